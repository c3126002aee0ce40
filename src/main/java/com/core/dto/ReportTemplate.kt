/*
 * Models a report template whose JSON keys are mapped through Gson's SerializedName. After
 * loading, the caller fills the transient tokens and selectUsers fields. hasTokenInfo checks that
 * the number of entries matches what the template asks for, and the toJson extension turns the
 * template plus optional uuid filters into a request object. The companion object builds default
 * report file names, and DiffUtils lets RecyclerView lists match templates by server id.
 */
package com.core.dto

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.dto.embedded.StaticFields
import com.core.utils.extension.removeInvalidSignsForFilename
import com.core.utils.extension.toLongString
import com.core.utils.extension.validFileName
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

@Keep
data class ReportTemplate(
    @SerializedName("id")
    @Keep
    var serverId: String = "",
    @Keep
    val name: String = "",
    @SerializedName("customer-id")
    @Keep
    val customerId: String = "",
    @Keep
    val visibility: Int = 0,
    @SerializedName("sequential-id")
    @Keep
    val sequentialId: Int = 0,
    @SerializedName("title-html")
    @Keep
    val titleHtml: String? = null,
    @SerializedName("appendix-html")
    @Keep
    val appendixHtml: String? = null,
    @SerializedName("order-by")
    @Keep
    val orderBy: String = "",
    @SerializedName("order-how")
    @Keep
    val orderHow: String = "",
    @SerializedName("include-documents")
    @Keep
    val includeDocuments: Int = 0,
    @SerializedName("map-type")
    @Keep
    val mapType: Int = 0,
    @SerializedName("protocol-type")
    @Keep
    val protocolType: Int = 0,
    @SerializedName("include-photos")
    @Keep
    val includePhotos: Int = 0,
    @SerializedName("has-custom-user")
    @Keep
    val hasCustomUser: Boolean = false,
    @SerializedName("is-advanced-template")
    @Keep
    val isAdvancedTemplate: Boolean = false,
    @SerializedName("count-of-custom-users")
    @Keep
    val countOfCustomUsers: Int = 0,
    val settings: Setting = Setting(),
    val fields: StaticFields = StaticFields(listOf()),
    val headerImage: ImageHeader = ImageHeader(),
    @SerializedName("ticket-type-fields")
    val ticketTypeFields: HashMap<String, StaticFields> = HashMap(),
    @SerializedName("template-type")
    @Keep
    val templateType: Int = 0,
    @SerializedName("replacement-tokens")
    @Keep
    val replacementTokens: List<String> = listOf(),
    @SerializedName("pdf-title-url")
    @Keep
    val pdfTitleUrl: String? = null,
    @SerializedName("pdf-end-url")
    @Keep
    val pdfEndUrl: String? = null,
    @SerializedName("user-id")
    @Keep
    val userId: String = ""
) : BaseEntity() {
    // Transient, so Gson skips it. It holds the values entered for replacementTokens, keyed by
    // token, and is sent by toJson under "replacement-tokens".
    @Keep
    @Transient
    var tokens: HashMap<String, String> = hashMapOf()

    // Transient. Holds the chosen custom users, which toJson sends as numbered "custom-user-id"
    // properties.
    @Keep
    @Transient
    var selectUsers: List<ViewProjectMemberShip> = ArrayList()

    // Compares sizes only, not keys. For example, two replacementTokens with any two token entries
    // and one selected user when countOfCustomUsers is 1 returns true.
    fun hasTokenInfo(): Boolean = replacementTokens.size == tokens.size && selectUsers.size == countOfCustomUsers

    companion object {
        /**
         * Builds "Report_<name>_<date>", or "Report_<name>_<temp>_<date>" when tempName is not
         * empty. The date is the current time formatted by toLongString with "_" separators.
         */
        fun default(name: String, tempName: String = "") : String {
            val fileName = "Report_" + name.validFileName()
            val fileDate = Date().toLongString("_").validFileName()
            val fileTemp = tempName.removeInvalidSignsForFilename().validFileName()
            return if (tempName.isEmpty()) "${fileName}_${fileDate}" else "${fileName}_${fileTemp}_${fileDate}"
        }
    }

    // Items are matched only by serverId, so templates that share an empty default id count as the
    // same item.
    class DiffUtils : DiffUtil.ItemCallback<ReportTemplate>() {
        override fun areItemsTheSame(oldItem: ReportTemplate, newItem: ReportTemplate): Boolean {
            return oldItem.serverId == newItem.serverId
        }

        // Contents are always treated as changed
        override fun areContentsTheSame(oldItem: ReportTemplate, newItem: ReportTemplate): Boolean {
            // As a result, every matched item is rebound on each list update.
            return false
        }
    }
}

/**
 * Works on a null receiver too. A null template yields only the filter, or an empty object when no
 * filters are given. The filter is added only when filters is not empty.
 */
fun ReportTemplate?.toJson(filters : List<String> = listOf()) : JsonObject{
    val json = JsonObject()
    if(filters.isNotEmpty()){
        val filter = JsonObject()
        val uuidArray = JsonArray()
        for (item in filters) uuidArray.add(item)
        filter.add("uuid", uuidArray)
        json.add("filter", filter)
    }
    if (this != null) {
        json.addProperty("template-id", serverId)
        if(selectUsers.isNotEmpty()){
            // The first user gets "custom-user-id" and later ones get a suffix. For example, three
            // users give custom-user-id, custom-user-id2 and custom-user-id3, with no
            // "custom-user-id1".
            var count = 0
            for (item in selectUsers) {
                count ++
                if (count == 1) json.addProperty("custom-user-id", item.userId)
                else json.addProperty("custom-user-id$count", item.userId)
            }
        }

        // Token values are nested in their own object, and the key is omitted entirely when no
        // tokens were set.
        if(tokens.isNotEmpty()){
            val tokensJson = JsonObject()
            for (item in tokens) tokensJson.addProperty(item.key, item.value)
            json.add("replacement-tokens", tokensJson)
        }
    }
    return json
}
