/*
 * Declares how a login-device request is built from a given device key.
 */
package com.core.utils.helper

import com.core.dto.requestModel.RequestLoginDevice

interface DeviceHelper {
    fun getRequestLoginDevice(deviceKey: String) : RequestLoginDevice
}
