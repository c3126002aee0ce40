/*
 * Keeps at most one UnityPlayer per holder and builds it from the given activity on the first
 * call. Every later call returns that same player. The lifecycle callbacks handed to the player
 * only log quit and unload events.
 */
package com.allanor.unityViewer.ui

import android.app.Activity
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer
import timber.log.Timber

internal class UnityPlayerHolder {

    companion object {
        private const val TAG = "UnityPlayerHolder-Debug"
    }

    @Volatile
    private var _unityPlayer: UnityPlayer? = null

    // lazily creates a single player instance (double-checked locking)
    fun unityPlayer(activity: Activity): UnityPlayer {
        var value = _unityPlayer
        if (value == null) {
            synchronized(this) {
                value = _unityPlayer
                if (value == null) {
                    val player = UnityPlayer(
                        activity,
                        object : IUnityPlayerLifecycleEvents {
                            override fun onUnityPlayerQuitted() {
                                Timber.tag(TAG).d(" ==== onUnityPlayerQuitted ==== ")
                            }

                            override fun onUnityPlayerUnloaded() {
                                Timber.tag(TAG).d(" ==== onUnityPlayerUnloaded ==== ")
                            }
                        }
                    )
                    _unityPlayer = player
                    value = player
                }
            }
        }
        // The activity passed on later calls is ignored, so the player stays built on the first
        // caller's activity.
        return value!!
    }

}
