/*
 * Watches camera state; on an error, or when the bound camera reports no ZSL support, it stores a
 * ZSL fallback of -1, clears the image capture and rebinds it in the activity's lifecycle scope.
 */
package com.allanor.camera

import androidx.camera.core.CameraState
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

internal class CaptureStateObserver(private val activity: CameraActivity) : Observer<CameraState> {
    override fun onChanged(state: CameraState) {
        // With no camera the ZSL check yields null rather than false, so only an error triggers
        // the fallback.
        if (state.error != null || activity.camera?.cameraInfo?.isZslSupported == false) {
            Timber.e("::: ERROR: ${state.error}   ZSL SUP: ${activity.camera?.cameraInfo?.isZslSupported}")
            activity.lifecycleScope.launch {
                activity.cameraDataStore.setZslFallback(-1)
                activity.imageCapture = null
                activity.bindCaptureUsecase()
                cancel()
            }
        }
    }
}
