/*
 * Wraps a single caption string in an immutable value with generated equality.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class RequestCaptionEdit(
    @Keep
    val caption: String
)
