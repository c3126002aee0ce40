/*
 * Stores the photo flash mode, the video flash mode and a ZSL fallback value as integers in the
 * preferences DataStore taken from the context. Each getter reads one snapshot and falls back to a
 * default, and each setter writes through a single edit.
 */
package com.allanor.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.allanor.camera.FLASH_PHOTO
import com.allanor.camera.FLASH_VIDEO
import com.allanor.camera.ZSL_FALLBACK_SUPPORT
import com.allanor.camera.enums.Flash
import kotlinx.coroutines.flow.first

/**
 * Flash modes are kept by ordinal and read back through [Flash.getFlash], so an unknown value
 * reads as OFF.
 */
class CameraDataStoreRepo(private val context: Context) : InternalCameraDataStoreRepo {

    /**
     * Only the first emitted snapshot is taken, so this returns the value stored at call time, or
     * defaultValue when the key is absent.
     */
    private suspend fun getInt(name: String, defaultValue: Int): Int =
        context.getDataStore().data.first()[intPreferencesKey(name)] ?: defaultValue

    private suspend fun putInt(name: String, value: Int) {
        context.getDataStore().edit { it[intPreferencesKey(name)] = value }
    }

    override suspend fun getFlashPhoto(): Flash = Flash.getFlash(getInt(FLASH_PHOTO, Flash.OFF.ordinal))

    /**
     * A null flash is stored as the ordinal of OFF.
     */
    override suspend fun setFlashPhoto(flash: Flash?) = putInt(FLASH_PHOTO, (flash ?: Flash.OFF).ordinal)

    override suspend fun getFlashVideo(): Flash = Flash.getFlash(getInt(FLASH_VIDEO, Flash.OFF.ordinal))

    override suspend fun setFlashVideo(flash: Flash?) = putInt(FLASH_VIDEO, (flash ?: Flash.OFF).ordinal)

    /**
     * When no value has been stored yet, -300 is returned unchanged.
     */
    override suspend fun getZslFallback(): Int = getInt(ZSL_FALLBACK_SUPPORT, -300)

    override suspend fun setZslFallback(value: Int) = putInt(ZSL_FALLBACK_SUPPORT, value)
}
