/*
 * Holds a BimIFCType record whose fields map to JSON keys through SerializedName. It can be
 * parcelled and serves as both a SearchableModel and a Selectable list item.
 */
package com.core.dto.tables

import android.content.Context
import androidx.annotation.Keep
import com.core.dto.BaseEntity
import com.core.dto.interfaces.SearchableModel
import com.lorsarix.ui.dialog.dto.Selectable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BimIFCType(
    @Keep
    var localId : Long = 0L,

    @SerializedName("name")
    @Keep
    var name: String,

    @SerializedName("parent")
    @Keep
    var parent: String = "",

    @SerializedName("customer-id")
    @Keep
    var customerId: String,

    @SerializedName("project-id")
    @Keep
    var projectId: String = "",

    @SerializedName("component-id")
    @Keep
    var componentId: String,

    @SerializedName("bim-model-id")
    @Keep
    var modelId: String = "",

    @Keep
    @Transient
    var shown: Boolean = true

) : BaseEntity(), SearchableModel, Selectable {

    /**
     * Identity joins customerId, modelId, parent and name with underscores, so c1, m2, p and wall
     * give c1_m2_p_wall. The shown flag is left out.
     */
    override fun uniqueKey(): String = "${customerId}_${modelId}_${parent}_${name}"

    /**
     * Puts name before parent and appends shown, so toggling shown changes this value and
     * contentKey() but not the identity keys.
     */
    override fun comparable(): String = "${customerId}_${modelId}_${name}_${parent}_${shown}"

    //region Selectable impl

    override fun uniqueId(): String {
        // Builds the same string as uniqueKey(), so the two must be changed together.
        return "${customerId}_${modelId}_${parent}_${name}"
    }

    override fun contentKey(): String {
        return comparable()
    }

    override fun title(context: Context): String {
        return name
    }

    override fun subtitle(context: Context): String {
        return ""
    }

    override fun icon(): Int {
        return -1
    }

    override fun getSectionHeader(context: Context): String {
        return ""
    }

    override fun itemKey(): String {
        return uniqueKey()
    }

    override fun getSectionType(): String {
        return ""
    }
    //endregion
}
