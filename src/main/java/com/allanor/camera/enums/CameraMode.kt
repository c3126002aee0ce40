/*
 * Capture modes, where Flash treats VIDEO and VIDEO_RECORDING alike when deciding on the torch.
 */
package com.allanor.camera.enums

enum class CameraMode {
    PHOTO,
    VIDEO,
    VIDEO_RECORDING,
}
