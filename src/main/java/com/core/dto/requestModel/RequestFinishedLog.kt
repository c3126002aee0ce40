/*
 * Holds a url and a manual flag that defaults to false when omitted.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class RequestFinishedLog(
    @Keep
    val url: String,
    @Keep
    val manual: Boolean = false
)
