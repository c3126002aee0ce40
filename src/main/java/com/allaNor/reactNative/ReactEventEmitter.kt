/*
 * Sends named events from native code to JavaScript through the device event emitter. emit does
 * nothing while reactContext is null, so that field must be assigned first.
 */
package com.allaNor.reactNative

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

object ReactEventEmitter {

    var reactContext: ReactApplicationContext? = null

    fun emit(name: String, data: WritableMap) {
        reactContext
            ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            ?.emit(name, data)
    }
}
