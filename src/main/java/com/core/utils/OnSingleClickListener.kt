/*
 * Filters repeated taps: a click within 600 ms of the previous one is dropped, otherwise it goes
 * to onSingleClick.
 */
package com.core.utils

import android.os.SystemClock
import android.view.View
import timber.log.Timber

abstract class OnSingleClickListener : View.OnClickListener {
    private var mLastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        // Updated even for dropped clicks, so taps every 500 ms never get through after the first.
        mLastClickTime = currentClickTime
        if (elapsedTime <= 600) {
            Timber.e("::::INDIGO:: ABORTING THE CLICK:::::")
            return
        }
        Timber.e("::::INDIGO:: DOING THE ACTION :::::")
        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View)
}
