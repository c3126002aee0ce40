/*
 * Base for bridge modules: constructing one hands its context to ReactEventEmitter, and subclasses
 * implement the two methods JavaScript can call.
 */
package com.allaNor.reactNative.modules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.allaNor.reactNative.ReactEventEmitter

abstract class BaseReactNativeModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    private val reactContext: ReactApplicationContext = reactContext
    init {
        // This is a shared field, so the most recently constructed module's context wins.
        ReactEventEmitter.reactContext = reactContext
    }

    @ReactMethod
    abstract fun backToNativeAppButtonPressed(value: Double)

    @ReactMethod
    abstract fun trackEvent(eventName: String)
}
