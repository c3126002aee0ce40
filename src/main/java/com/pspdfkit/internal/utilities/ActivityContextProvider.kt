/*
 * Keeps a weak reference to a single activity so callers can reach it without keeping it alive.
 * The getter returns null before any activity is set or after the activity is collected.
 */
package com.pspdfkit.internal.utilities

import android.app.Activity
import java.lang.ref.WeakReference

internal object ActivityContextProvider {
    private var activityContext: WeakReference<Activity?>? = null

    fun setActivityContext(activity: Activity?) {
        this.activityContext = WeakReference(activity)
    }

    fun getActivityContext(): Activity? = activityContext?.get()
}
