/*
 * Wraps a list of UUID strings under the Gson key uuids.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RequestUUIDApi(
    @SerializedName("uuids")
    @Keep
    val uuids: List<String>
)
