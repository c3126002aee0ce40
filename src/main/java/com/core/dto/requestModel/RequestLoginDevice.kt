/*
 * Describes a device for login with its key, nested DeviceInformation and two flags.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep
import com.core.dto.embedded.DeviceInformation

/**
 * is_tablet and device_type are nullable strings that default to "false" and "android", not
 * booleans.
 */
@Keep
data class RequestLoginDevice(
    @Keep
    val device_key: String,
    @Keep
    val is_tablet: String? = "false",
    @Keep
    val device_type: String? = "android",
    @Keep
    val device_information: DeviceInformation,
)
