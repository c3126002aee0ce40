/*
 * Parcelable pair of media type and leftover limit, defaulting to photo and 20; @Keep stops code
 * shrinking from removing it.
 */
package com.allanor.mediaPicker.dto

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GalleryRequest(
    val type: Media.MediaType = Media.MediaType.PHOTO,
    val leftOverLimit: Int = 20
) : Parcelable
