/*
 * Collects tracker and campaign strings plus a free-form extraoptions map; @SerializedName gives
 * several fields hyphenated keys, and platform is "android" unless a caller passes another value
 * or null.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RegistrationData(
    @Keep
    val platform: String? = "android",
    @SerializedName("tracker-token")
    @Keep
    val trackerToken: String,
    @SerializedName("tracker-name")
    @Keep
    val trackerName: String,
    @Keep
    val network: String,
    @Keep
    val campaign: String,
    @Keep
    val adgroup: String,
    @Keep
    val creative: String,
    @SerializedName("click-label")
    @Keep
    val clickLabel: String,
    @SerializedName("extraoptions")
    @Keep
    val extraoptions: Map<String, String>

)
