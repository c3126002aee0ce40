/*
 * Pairs a reassignable, nullable device key with a required, immutable device identifier.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class RequestAccountValidate(
    @Keep
    var device_key: String?,
    @Keep
    val device_id: String
)
