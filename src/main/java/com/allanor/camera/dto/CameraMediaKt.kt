@file:JvmName("CameraMediaKt")

package com.allanor.camera.dto

import android.net.Uri

/**
 * Every uri gets the same orientation, capturedAt and flags; Int.MAX_VALUE is the default
 * orientation. An empty list maps to an empty list.
 */
public fun List<Uri>.toCameraMedia(
    isMirror: Boolean,
    orientation: Int = Int.MAX_VALUE,
    capturedAt: Long? = null,
    isPriv: Boolean
): List<CameraMedia> {
    return this.map {
        CameraMedia(
            uri = it,
            orientation = orientation,
            isGalleryPick = isMirror,
            capturedAt = capturedAt,
            copyToGallery = isPriv
        )
    }
}

public fun Uri.toCameraMedia(
    isMirror: Boolean,
    orientation: Int = Int.MAX_VALUE,
    capturedAt: Long? = null,
    isPriv: Boolean
): CameraMedia {
    return CameraMedia(
        uri = this,
        orientation = orientation,
        isGalleryPick = isMirror,
        capturedAt = capturedAt,
        copyToGallery = isPriv
    )
}
