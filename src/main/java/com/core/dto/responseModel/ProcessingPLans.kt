/*
 * Lists the IDs read from the plans_ids key of a response.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProcessingPLans(
    @Keep
    @SerializedName("plans_ids")
    val planIds: List<String>
)
