/*
 * Callbacks through which the controller receives its bridge, window-attach state and reset-hidden
 * notices.
 */
package com.allanor.unityViewer

import allanor.unity.android.AndroidToUnityBridge

interface UnityViewControllerInternals {

    fun onResetHiddenIsCalled()

    fun updateBridgeAndViewStatus(bridge: AndroidToUnityBridge, attachedToWindow: Boolean)

    fun updateViewStatus(attachedToWindow: Boolean)
}
