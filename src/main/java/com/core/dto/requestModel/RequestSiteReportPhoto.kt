/*
 * Carries a photo's caption, empty by default but nullable, and its update time as a plain string.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RequestSiteReportPhoto(
    @Keep
    @SerializedName("image_caption")
    val imageCaption: String? = "",

    @Keep
    @SerializedName("updated_at")
    val updatedAt: String
)
