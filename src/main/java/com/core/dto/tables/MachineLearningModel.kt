/*
 * Describes a downloadable model file tied to a project, customer and ticket type. Gson maps the
 * server's JSON keys, such as "id" to serverId. localId, downloaded and localFileName default to
 * values for locally tracked state.
 */
package com.core.dto.tables

import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MachineLearningModel(
    @Keep
    var localId: Long = 0,
    @SerializedName("id") @Keep
    var serverId: String,
    var md5: String,
    var url: String,
    var downloaded: Boolean = false,
    @SerializedName("local_file_name") var localFileName: String? = "",
    @SerializedName("project-id") val projectId: String,
    var customerId: String,
    @SerializedName("ticket-type-id") val ticketTypeId: String
) : Parcelable, BaseEntity()
