/*
 * Maps flash settings to CameraX ImageCapture flash modes and cycles through them, switching the
 * torch directly while a video mode is active.
 */
package com.allanor.camera.enums

import androidx.camera.core.ImageCapture

import com.allanor.camera.CameraActivity

enum class Flash(val flashMode: Int) {
    ON(ImageCapture.FLASH_MODE_ON),
    OFF(ImageCapture.FLASH_MODE_OFF),
    AUTO(ImageCapture.FLASH_MODE_AUTO);

    /**
     * In VIDEO or VIDEO_RECORDING mode the cycle is OFF to ON to OFF, turning the torch on and off
     * to match. Otherwise it is OFF to ON to AUTO to OFF, and the torch is left alone.
     */
    fun next(cameraActivity: CameraActivity): Flash {
        return when (this) {
            ON -> {
                if (cameraActivity.viewBinding.currentCameraMode == CameraMode.VIDEO || cameraActivity.viewBinding.currentCameraMode == CameraMode.VIDEO_RECORDING) {
                    cameraActivity.camera?.cameraControl?.enableTorch(false)
                    OFF
                } else {
                    AUTO
                }
            }

            OFF -> {
                if (cameraActivity.viewBinding.currentCameraMode == CameraMode.VIDEO || cameraActivity.viewBinding.currentCameraMode == CameraMode.VIDEO_RECORDING) {
                    cameraActivity.camera?.cameraControl?.enableTorch(true)
                }
                ON
            }

            else -> OFF
        }
    }

    companion object {
        fun getFlash(flashMode: Int): Flash {
            // Matches on ordinal, not on the flashMode value, so 0 gives ON, 1 gives OFF and 2
            // gives AUTO, and any other number falls back to OFF.
            return entries.find { it.ordinal == flashMode } ?: OFF
        }
    }
}
