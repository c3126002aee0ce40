package com.allanor.camera.interfaces

import com.allanor.camera.dto.CameraResult

/**
 * Receives the outcome of a camera session started through [com.allanor.camera.Camera].
 */
interface CameraListener {
    fun onMediaCaptured(result: CameraResult)
    fun onCameraCanceled()
}
