/*
 * Parcelable record of one media item; capturedAt is null unless given.
 */
package com.allanor.camera.dto

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class CameraMedia(
    val uri: Uri,
    val orientation: Int,
    val isGalleryPick: Boolean,
    val copyToGallery: Boolean,
    val capturedAt: Long? = null
) : Parcelable
