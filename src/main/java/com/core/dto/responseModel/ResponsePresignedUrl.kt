/*
 * Gives a presigned upload URL and how many seconds it stays valid, from the seconds_valid_for
 * key.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponsePresignedUrl(
    @Keep
    @SerializedName("presigned_upload_url")
    val presignedUploadUrl: String,
    @Keep
    @SerializedName("seconds_valid_for")
    val secondsValidFor: Int
)
