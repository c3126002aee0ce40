/*
 * Builds CameraMedia records from Uris, for one Uri or a list of them. Flags and the timestamp are
 * copied unchanged; orientation falls back to Int.MAX_VALUE when omitted.
 */
@file:JvmName("CameraMediaKt")

package com.allanor.camera.dto

import android.net.Uri

public fun List<Uri>.toCameraMedia(
    isGalleryPick: Boolean,
    orientation: Int = Int.MAX_VALUE,
    capturedAt: Long? = null,
    copyToGallery: Boolean
): List<CameraMedia> {
    // Each Uri maps to one record in the same order, and every record gets the same flags; an
    // empty list gives an empty list.
    return this.map {
        CameraMedia(
            uri = it,
            orientation = orientation,
            isGalleryPick = isGalleryPick,
            capturedAt = capturedAt,
            copyToGallery = copyToGallery
        )
    }
}

public fun Uri.toCameraMedia(
    isGalleryPick: Boolean,
    orientation: Int = Int.MAX_VALUE,
    capturedAt: Long? = null,
    copyToGallery: Boolean
): CameraMedia {
    return CameraMedia(
        uri = this,
        orientation = orientation,
        isGalleryPick = isGalleryPick,
        capturedAt = capturedAt,
        copyToGallery = copyToGallery
    )
}
