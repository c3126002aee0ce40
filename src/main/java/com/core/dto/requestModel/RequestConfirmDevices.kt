/*
 * Holds device identifier strings under logout_devices, and an empty list is accepted.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class RequestConfirmDevices(
    @Keep
    val logout_devices: List<String>,
)
