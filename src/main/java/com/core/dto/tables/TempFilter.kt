/*
 * Holds a saved or draft ticket filter scoped to a customer, user and project, with its list of
 * filter criteria. A filter starts as an interactive draft or a copy, and is edited through
 * removeCriteria and updateCriteria, which both set hasChanged. The edited filter is turned into a
 * JSON request body or a TicketQueryMaker. It is also passed through a Parcel, where writeToParcel
 * and Creator.createFromParcel must keep the same field order.
 */
package com.core.dto.tables

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.embedded.Criteria
import com.core.dto.embedded.FilterCriteria
import com.core.dto.embedded.FilterItems
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.VisibilityStatus
import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.requestModel.toBaseRequest
import com.lorsarix.R
import com.lorsarix.ui.main.dto.TicketQueryMaker
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.UUID

@Keep
data class TempFilter(
    @Keep
    var localId: Long = 0L,
    @Keep
    var serverId: String,
    @Keep
    var name: String = "",
    @Keep
    var uuid: String = "",
    @Keep
    var visibility: Int = 0,
    @Keep
    var filters: FilterItems,
    @Keep
    var isSelected: Boolean = false,
    @Keep
    var hasChanged: Boolean = false,
    @Keep
    var customerId: String = "",
    @Keep
    var userId: String = "",
    @Keep
    var projectId: String = "",
    @Keep
    var visibleForProjects: Boolean = true
) : Parcelable {

    /**
     * Joins the ids and the uuid with underscores; the last part is the string form of
     * FilterItems, so the criteria count toward the key only as far as that string shows them.
     */
    fun key() = "${customerId}_${projectId}_${serverId}_${uuid}_${filters}"

    companion object {
        const val INTERACTIVE_FILTER = "interactive"
        const val allProjectKey = "visibility_projects_all"
        const val currentProjectKey = "visibility_projects_current"

        @JvmField
        val CREATOR: Parcelable.Creator<TempFilter> = Creator()

        /**
         * Marks the draft with serverId INTERACTIVE_FILTER, gives it a fresh random uuid, and
         * seeds four empty criteria: Assigned, Author, Status and Form. It is visible only to its
         * author and not visible for projects.
         */
        fun createInteractiveFilter(customerId: String, userId: String, projectId: String = ""): TempFilter {
            val uuid: String = UUID.randomUUID().toString()
            return TempFilter(
                serverId = INTERACTIVE_FILTER,
                name = "",
                uuid = uuid,
                visibility = VisibilityStatus.OnlyAuthor.index,
                visibleForProjects = false,
                filters = FilterItems(
                    listOf(
                        FilterCriteria(CriteriaType.Assigned),
                        FilterCriteria(CriteriaType.Author),
                        FilterCriteria(CriteriaType.Status),
                        FilterCriteria(CriteriaType.Form)
                    )
                ),
                customerId = customerId,
                userId = userId,
                projectId = projectId

            )
        }
    }

    /**
     * Maps the given status to a string resource id; it reads the argument, not this filter's own
     * visibility field.
     */
    fun getVisibilityStatus(visibility: VisibilityStatus): Int {
        return when (visibility) {
            VisibilityStatus.AllUsers -> R.string.visibility_users_all_users
            VisibilityStatus.OnlyInHouse -> R.string.visibility_users_in_house
            VisibilityStatus.OnlyAuthor -> R.string.visibility_users_only_me
        }

    }

    /**
     * Builds the request body. "project-id" is sent only when projectId is non-empty, and each
     * criterion becomes a JSON array stored under its key string.
     */
    fun toRequest(): BaseObjectRequest {
        val ticket: JsonObject = JsonObject()
        ticket.addProperty("name", name)
        ticket.addProperty("uuid", uuid)
        ticket.addProperty("visibility", visibility)
        if (projectId.isNotEmpty()) {
            ticket.addProperty("project-id", projectId)
        }
        ticket.addProperty("visibile_for_projects", visibleForProjects)

        val filtersObject: JsonObject = JsonObject()
        filters.items.forEach { criteria: FilterCriteria ->
            val array = JsonArray()

            if (criteria.values.isNotEmpty()) {
                criteria.values.forEach { value ->
                    val json = value.toJson(criteria.key.dataType)
                    array.add(json)
                }
            } else {
                // A criterion with no values still sends a one-element array holding its type's
                // default JSON, so no key is left out.
                array.add(criteria.key.defaultJson())
            }

            filtersObject.add(criteria.key.key, array)
        }

        ticket.add("filters", filtersObject)
        return ticket.toBaseRequest()
    }

    fun toQuery(
        projectId: String,
        componentId: String,
        userId: String
    ): TicketQueryMaker {
        // Uses the stored customerId, but the project and user ids come from the arguments and not
        // from this filter's fields.
        return TicketQueryMaker(
            customerId,
            projectId,
            componentId,
            userId,
            "",
            filters.items
        )
    }

    fun has(type: CriteriaType) = filters.has(type)


    fun sortedFilters(): MutableList<FilterCriteria> {
        // Returns a new list in stored order without sorting, so adding or removing entries does
        // not change filters.items.
        return filters.items.toMutableList()
    }

    fun removeCriteria(type: CriteriaType) {
        // Matches on the key string and replaces the whole list; hasChanged is set even when
        // nothing matched.
        filters.items = filters.items.filter { it.key.key != type.key }.toMutableList()
        hasChanged = true
    }

    fun updateCriteria(
        type: CriteriaType,
        criteria: List<Criteria>
    ) {
        // Updates matching criteria in place. A type that is not present is not added, yet the
        // filter is still marked changed and deselected.
        filters.items.filter { it.key.key == type.key }.forEach {
            it.values = criteria
        }
        hasChanged = true
        isSelected = false
    }

    fun isCreateMode(): Boolean {
        // A copy made by copyFilter has serverId equal to uuid, so copies count as create mode
        // just like interactive drafts.
        return serverId == INTERACTIVE_FILTER || serverId == uuid
    }

    fun isInteractive() = serverId == INTERACTIVE_FILTER

    fun isUpdated() = hasChanged

    fun isUpdatedOrHasValue() = hasChanged || filters.items.any { it.values.isNotEmpty() }

    /**
     * When no criterion has this key, returns a new empty one built from CriteriaType.get; it is
     * not added to the list.
     */
    fun criteria(uniqueKey: String) =
        filters.items.firstOrNull { it.key.key == uniqueKey } ?: FilterCriteria(
            CriteriaType.get(uniqueKey),
            listOf()
        )

    /**
     * Copies of data classes are shallow, so the criteria are rebuilt as new FilterCriteria
     * objects. Setting serverId to the new uuid puts the copy in create mode.
     */
    fun copyFilter(
        uuid: String,
        projectId: String,
        userId: String
    ) = copy(
        serverId = uuid,
        uuid = uuid,
        filters = FilterItems(filters.items.map { FilterCriteria(it.key, it.values) }),
        hasChanged = true,
        projectId = projectId,
        userId = userId
    )


    /**
     * Booleans are written as ints 1 or 0, in the exact order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeString(serverId)
        parcel.writeString(name)
        parcel.writeString(uuid)
        parcel.writeInt(visibility)
        filters.writeToParcel(parcel, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (hasChanged) 1 else 0)
        parcel.writeString(customerId)
        parcel.writeString(userId)
        parcel.writeString(projectId)
        parcel.writeInt(if (visibleForProjects) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<TempFilter> {

        /**
         * Each readString is force-unwrapped, which holds because writeToParcel writes non-null
         * strings for every string field.
         */
        override fun createFromParcel(parcel: Parcel): TempFilter {
            return TempFilter(
                localId = parcel.readLong(),
                serverId = parcel.readString()!!,
                name = parcel.readString()!!,
                uuid = parcel.readString()!!,
                visibility = parcel.readInt(),
                filters = parcelableCreator<FilterItems>().createFromParcel(parcel),
                isSelected = parcel.readInt() != 0,
                hasChanged = parcel.readInt() != 0,
                customerId = parcel.readString()!!,
                userId = parcel.readString()!!,
                projectId = parcel.readString()!!,
                visibleForProjects = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TempFilter?> {
            return arrayOfNulls(size)
        }
    }


}
