/*
 * Carries the rejected format; the string resource is for display, and msg names the format, such
 * as "we don't support format xyz for document".
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class UnAcceptableFileFormat(val format: String) : BaseException(
    unlocalizedMessage = R.string.file_extension_is_not_acceptable,
    msg = "we don't support format $format for document",
)
