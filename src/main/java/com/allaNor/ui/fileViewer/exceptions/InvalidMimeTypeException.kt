package com.allaNor.ui.fileViewer.exceptions

import androidx.annotation.Keep
import com.core.utils.exception.BaseException

/**
 * Exception for a MIME type that is not valid.
 */
@Keep
class InvalidMimeTypeException(
    val mimeType: String? = null
) : BaseException(message = "Mime type not valid: $mimeType")
