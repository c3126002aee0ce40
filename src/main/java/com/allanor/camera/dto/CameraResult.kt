/*
 * Parcelable bundle of the media items of one media type; withDiscard defaults to false.
 */
package com.allanor.camera.dto

import android.os.Parcelable
import com.allanor.camera.enums.MediaType
import kotlinx.parcelize.Parcelize

@Parcelize
public data class CameraResult(val uris: List<CameraMedia>, val type: MediaType,
                               val withDiscard: Boolean = false
) :
    Parcelable
