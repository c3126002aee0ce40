/*
 * Shown in a dialog when the capture or selection limit is reached.
 */
package com.allanor.mediaPicker.core.utils

import com.allanor.mediaPicker.R

class MaxSelectionReachedException : BaseException(
    title = R.string.lib_camera_capture_limit_reached,
    description = R.string.lib_media_picker_limit_error_desc,
    msg = "max selection reached",
    showDialog = true,
)
