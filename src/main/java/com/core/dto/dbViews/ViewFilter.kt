/*
 * Parcelable, searchable view of a saved filter that matches text against its name or creator and
 * copies its fields into the Filter and TempFilter table types.
 */
package com.core.dto.dbViews

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.embedded.FilterItems
import com.core.dto.tables.Filter
import com.core.dto.tables.TempFilter
import com.core.utils.extension.containsIgnoreCase
import com.allaNor.core.SearchableModel

import kotlinx.parcelize.Parcelize

@Keep
@SuppressLint("ParcelCreator")
@Parcelize
data class ViewFilter(
        var localId: Long = 0,
        var serverId: String,
        var name: String = "",
        var uuid: String = "",
        var visibility: Int = 0,
        var filters: FilterItems,
        var customerId: String = "",
        var userId: String = "",
        var projectId: String? = "",
        var visibleForProjects: Boolean = true,
        var creatorUserName: String? = null
):Parcelable, SearchableModel {
    /**
     * Key is serverId, customerId and projectId joined by underscores with a literal dollar sign
     * appended, e.g. a, c, p gives a_c_p$; a null projectId prints as null.
     */
    override fun uniqueKey(): String {
        return "${serverId}_${customerId}_$projectId${'$'}"
    }

    /**
     * Returns the same string as uniqueKey.
     */
    override fun comparable(): String {
        return "${serverId}_${customerId}_$projectId${'$'}"
    }

    fun hasQuery(text: String): Boolean {
        return name.containsIgnoreCase(text) || (creatorUserName?.containsIgnoreCase(text) == true)
    }

    fun toFilter() = Filter(localId, serverId, name, uuid, visibility, filters, customerId, userId, projectId, visibleForProjects)

    /**
     * A null projectId becomes an empty string here, while toFilter passes it through unchanged.
     */
    fun toTempFilter(saved: Boolean = false) = TempFilter(localId, serverId, name, uuid, visibility, filters, saved,
            false, customerId, userId, projectId ?: "", visibleForProjects)
}
