/*
 * Gets the UnityPlayer through the Application, which must implement UnityPlayerProvider; any
 * other application throws Resources.NotFoundException.
 */
package com.allanor.unityViewer.ui

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import com.unity3d.player.UnityPlayer

internal interface UnityPlayerProvider {

    fun unityPlayer(activity: Activity): UnityPlayer

}

/**
 * The calling activity itself is passed on to the application's provider.
 */
internal fun Activity.unityPlayer(): UnityPlayer = application.unityPlayer(this)

internal fun Application.unityPlayer(activity: Activity): UnityPlayer {
    val application = this
    if (application !is UnityPlayerProvider) {
        throw Resources.NotFoundException()
    }
    return (application as UnityPlayerProvider).unityPlayer(activity)
}
