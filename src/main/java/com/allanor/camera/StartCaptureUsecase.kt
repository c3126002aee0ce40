/*
 * Suspending wrapper that binds the capture use case through bindCaptureUsecase.
 */
package com.allanor.camera

internal suspend fun CameraActivity.startCaptureUsecase() {
    bindCaptureUsecase()
}
