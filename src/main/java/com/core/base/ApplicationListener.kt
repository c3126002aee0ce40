/*
 * Declares bodiless callbacks for push, logout with a reason code, PIN lock, user setup,
 * attribution and analytics. submitEvent's bundle defaults to a new empty Bundle, so events can
 * carry no parameters.
 */
package com.core.base

import android.app.Activity
import android.os.Bundle
import com.adjust.sdk.AdjustAttribution

/**
 * Interface which is used by App -> Core interactions
 */
interface ApplicationListener {

    fun handlePush(handlePush: Boolean)

    fun logoutApp(activity: Activity?, reasonId: Int)

    fun optEnablePinLock()

    fun newUserCreated()

    fun loginAppConfig(email: String)

    fun pushAdjustData(attribution: AdjustAttribution?, childParams: MutableMap<String, String>)

    fun submitEvent(event: String, bundle: Bundle = Bundle())

}
