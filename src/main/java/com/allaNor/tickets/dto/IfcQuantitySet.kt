/*
 * Gson model for a named quantity set whose Data map and its values may be null.
 */
package com.allaNor.tickets.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IfcQuantitySet(
  @SerializedName("Data")
  @Keep
  val data: Map<String, Any?>?,
  @SerializedName("Name")
  @Keep
  val name: String,
)
