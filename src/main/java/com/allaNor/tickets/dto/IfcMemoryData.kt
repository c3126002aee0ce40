/*
 * Mesh and total allocated memory as doubles, which Gson reads from capitalized JSON names.
 */
package com.allaNor.tickets.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IfcMemoryData(
    @SerializedName("MeshMemory")
    @Keep
    val meshMemory: Double,
    @SerializedName("TotalAllocated")
    @Keep
    val totalAllocated: Double
)
