/*
 * Holds one journal record property as read by Gson, with its old, current and original values,
 * and can be passed between Android components as a Parcelable.
 */
package com.core.dto.tables

import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class JournalDetails(@Keep @SerializedName("id") var serverId: String = "",
                          @Keep val property: String,
                          @Keep @SerializedName(value = "prop-key", alternate = arrayOf("prop_key")) val prop_key: String,
                          @Keep @SerializedName(value = "old-value", alternate = arrayOf("old_value")) val old_value: String? = "",
                          @Keep val value:  String? = "",
                          @Keep val is_typed_field:  Int? = 0,
                          @Keep @SerializedName(value = "readable-name", alternate = arrayOf("readable_name")) var readableName: String? = "",
                          @Keep @SerializedName(value = "resources-id", alternate = arrayOf("resources_id")) val resourceId: String? = "",
                          @Keep @SerializedName(value = "original-value", alternate = arrayOf("original_value")) val originalValue: String? = ""): Parcelable, BaseEntity()
