/*
 * Describes a finished export record parsed from JSON, with snake_case keys mapped to camelCase
 * properties and every field nullable. updatedOn stays a raw string, while createdOn is read as a
 * Date, and url comes from generate_download_url.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class PdfFinished(
    val id: String? = "",
    @SerializedName("project_id")
    val projectId: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("author_id")
    val authorId: String? = "",
    @SerializedName("uuid")
    val uuid: String? = "",
    @SerializedName("export_type")
    val exportType: String? = "",
    @SerializedName("updated_on")
    val updatedOn: String? = null,
    @SerializedName("created_on")
    val createdOn: Date? = null,
    @SerializedName("generate_download_url")
    val url: String? = ""
)
