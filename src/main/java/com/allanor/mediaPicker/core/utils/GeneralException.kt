/*
 * A generic error with the default title and an error description.
 */
package com.allanor.mediaPicker.core.utils

import com.allanor.mediaPicker.R

class GeneralException : BaseException(
    description = R.string.dialog_error,
    msg = "General Error",
)
