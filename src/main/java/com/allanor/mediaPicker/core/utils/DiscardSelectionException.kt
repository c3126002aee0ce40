/*
 * The error raised when the selection limit is reached, shown as a dialog.
 */
package com.allanor.mediaPicker.core.utils

import com.allanor.mediaPicker.R

class DiscardSelectionException : BaseException(
    title = R.string.lib_media_picker_discard_error_title,
    description = R.string.lib_media_picker_discard_error_title,
    msg = "max selection reached",
    showDialog = true
)
