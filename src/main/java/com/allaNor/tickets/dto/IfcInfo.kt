/*
 * Holds IFC memory figures, with and without combination, plus a unit string, all mapped from Gson
 * names.
 */
package com.allaNor.tickets.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IfcInfo(
    @SerializedName("MemoryData")
    @Keep
    val memoryData: IfcMemoryData,
    @SerializedName("MemoryDataNoCombination")
    @Keep
    val memoryDataNoCombination: IfcMemoryData,
    @SerializedName("Unit")
    @Keep
    val unit: String
)
