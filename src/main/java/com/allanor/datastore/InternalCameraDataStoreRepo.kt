package com.allanor.datastore

import com.allanor.camera.enums.Flash

/**
 * What the camera screen remembers between sessions: the flash mode per capture mode and whether
 * zero-shutter-lag capture failed on this device.
 */
interface InternalCameraDataStoreRepo {
    suspend fun getFlashPhoto(): Flash
    suspend fun setFlashPhoto(flash: Flash?)
    suspend fun getFlashVideo(): Flash
    suspend fun setFlashVideo(flash: Flash?)

    /** -300 until a capture has shown whether ZSL works; then 1 (it works) or -1 (fall back). */
    suspend fun getZslFallback(): Int
    suspend fun setZslFallback(value: Int)
}
