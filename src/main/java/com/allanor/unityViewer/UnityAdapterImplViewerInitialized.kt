/*
 * Handles the viewer-ready signal by storing the Unity bridge and handing it to the view
 * controller, which is marked ready. It then loads models if the adapter is still initializing.
 */
package com.allanor.unityViewer

import com.allanor.unityViewer.dto.LoadingState
import allanor.unity.android.AndroidToUnityBridge
import timber.log.Timber

internal fun UnityAdapterImpl.handleViewerInitialized(callback: AndroidToUnityBridge) {
    Timber.tag("UnityAdapter").d("viewerInitialized setUnityBridge: [${callback.hashCode()}]")
    _coreListener?.logs("UnityAdapter viewerInitialized, adapter state is:${_status.value}" + "UnityBridge: [${callback.hashCode()}]")
    _unityCallback = callback
    (_unityViewController as? UnityViewControllerInternals)?.updateBridgeAndViewStatus(callback, true)

    // Only in the Initializing state are the stored scene info and models loaded here. In any
    // other state the bridge is just stored.
    if (_status.value == LoadingState.Initializing) {
        Timber.tag("UnityAdapter").d("View initialized, loading models for layout ...")
        loadModels(_sceneInfo, _models)
    }
}
