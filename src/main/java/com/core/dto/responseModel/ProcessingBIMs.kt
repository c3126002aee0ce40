/*
 * Lists IDs read from the models_ids key under the property name planIds.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProcessingBIMs(
    @Keep
    @SerializedName("models_ids")
    val planIds: List<String>
)
