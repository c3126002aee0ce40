package com.core.dto.responseModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An answer that carries one address, e.g. the registration page or a file to download.
 */
@Keep
data class ResponseUrl(
    @Keep
    @SerializedName("url")
    val url: String = ""
)
