/*
 * Holds a site report for sending: its identity, title, template reference, status, and field
 * values and annotations as free-form Gson JSON objects, plus created and updated timestamps.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

import com.core.dto.enums.ReportState
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Gson writes the exact keys given in SerializedName, which mix hyphens and underscores
 * (template-id versus template_version); when built in Kotlin with arguments left out, status is
 * Draft, version is 1, both JSON objects are empty and both dates are the construction time.
 */
@Keep
data class RequestSiteReport(
    @SerializedName("uuid")
    @Keep
    val uuid: String,

    @SerializedName("title")
    @Keep
    val title: String,

    @SerializedName("template-id")
    @Keep
    val template_id: String = "",

    @SerializedName("template_version")
    @Keep
    val template_version: Int = 1,

    @SerializedName("status")
    @Keep
    val status: ReportState = ReportState.Draft,

    @SerializedName("fields-values")
    @Keep
    val fieldValues: JsonObject = JsonObject(),

    @SerializedName("annotations")
    @Keep
    val annotations: JsonObject = JsonObject(),

    @SerializedName("created-at")
    @Keep
    var createdDate: Date? = Date(),

    @SerializedName("updated-at")
    @Keep
    var updatedDate: Date? = Date()
)
