package com.core.base

import android.app.Activity
import android.os.Bundle
import com.core.dto.enums.AnalyticEvent
import timber.log.Timber

/**
 * Forwards the enum's string value to the String overload.
 */
fun Activity.submitEvent(event: AnalyticEvent, bundle: Bundle = Bundle()) {
    submitEvent(event.value, bundle)
}

/**
 * Casts application to BaseApp, so this throws ClassCastException in any app whose Application is
 * not a BaseApp.
 */
fun Activity.submitEvent(event: String, bundle: Bundle) {
    Timber.v("::::::::: LOGGING EVENT BEFORE SUBMIT IN BASEACTIVITY: $event")
    (application as BaseApp).submitEvent(event, bundle)
}
