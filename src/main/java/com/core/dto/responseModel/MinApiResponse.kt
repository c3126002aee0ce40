/*
 * Carries ios and android version strings and each platform's minimum client version, mapped from
 * snake_case JSON keys, plus a mutable update value whose default is UpdateApplication.None.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep
import com.core.dto.enums.UpdateApplication
import com.google.gson.annotations.SerializedName

@Keep
data class MinApiResponse(
    @Keep
    val ios: String,
    @Keep
    val android: String,
    @Keep
    @SerializedName("ios_minclient_version")
    val iosMinClientVersion: String,
    @Keep
    @SerializedName("uwp_minclient_version")
    val uwpMinClientVersion: String,
    @Keep
    @SerializedName("android_minclient_version")
    val androidMinClientVersion: String,
    var update: UpdateApplication? = UpdateApplication.None
)
