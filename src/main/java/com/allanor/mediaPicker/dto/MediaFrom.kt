/*
 * Lists where a media item came from, each with a string value equal to its name.
 */
package com.allanor.mediaPicker.dto

import androidx.annotation.Keep

@Keep
enum class MediaFrom(val value: String) {
    IMGLY("IMGLY"),
    NATIVE_CAM("NATIVE_CAM"),
    GALLERY("GALLERY"),
    TILEVIEW("TILEVIEW"),
    INTERNAL_CAMERA("INTERNAL_CAMERA");

    companion object {
        fun get(value: String): MediaFrom {
            // Matching is exact, so unknown or differently cased strings give INTERNAL_CAMERA.
            return values().firstOrNull { it.value == value } ?: INTERNAL_CAMERA
        }
    }
}
