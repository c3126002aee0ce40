/*
 * Gson model for a named property set whose Data map and its values may be null.
 */
package com.allaNor.tickets.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IfcPropertySet(
  @SerializedName("Data")
  @Keep
  val data: Map<String, Any?>?,
  @SerializedName("Name")
  @Keep
  val name: String,
)
