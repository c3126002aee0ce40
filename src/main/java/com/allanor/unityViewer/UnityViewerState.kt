/*
 * Reports viewer initialization, read from UnityCallbackManager on each call.
 */
package com.allanor.unityViewer

import allanor.unity.android.UnityCallbackManager

object UnityViewerState {
    fun viewerInitialized(): Boolean = UnityCallbackManager.viewerInitialized
}
