/*
 * Builds Media objects from URIs and infers a URI's media type from its content resolver MIME
 * type. Both builders allow multiple selection only for non-video types. The list form sets the
 * gallery-pick flag from the source. The single form sets the gallery-pick and save-to-gallery
 * flags as opposites.
 */
@file:JvmName("MediaKt")

package com.allanor.mediaPicker.dto

import android.content.Context
import android.net.Uri
import com.allanor.mediaPicker.dto.Media.MediaType.NONE
import com.allanor.mediaPicker.dto.Media.MediaType.PHOTO
import com.allanor.mediaPicker.dto.Media.MediaType.VIDEO
import com.allanor.mediaPicker.dto.MediaFrom.GALLERY

fun List<Uri>.toMedia(type: Media.MediaType, from: MediaFrom, time: Long? = null) =
    map {
        Media(
            uri = it,
            mediaType = type,
            isMulti = type != VIDEO,
            isGalleryPick = from == GALLERY,
            comingFrom = from,
            capturedDate = time,
            rotation = Int.MAX_VALUE
        )
    }

fun Uri.toMedia(gallerySelection: Boolean, type: Media.MediaType, from: MediaFrom, time: Long? = null, rotation: Int = Int.MAX_VALUE) = Media(
    uri = this,
    mediaType = type,
    isMulti = type != VIDEO,
    isGalleryPick = gallerySelection,
    saveInGallery = !gallerySelection,
    comingFrom = from,
    capturedDate = time,
    rotation = rotation
)

internal fun Uri?.toMediaType(context: Context): Media.MediaType {
    return if (this == null) NONE else {
        with(context.contentResolver.getType(this)) {
            // A type such as "video/mp4" gives VIDEO, matched without regard to case, while
            // "image/png" gives PHOTO.
            if (this != null && startsWith("video", true)) VIDEO else PHOTO
        } ?: NONE
    }
}
