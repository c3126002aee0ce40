/*
 * Filter holds a saved filter record whose fields map to JSON keys through Gson, and it can copy
 * itself into TempFilter and ViewFilter forms. Parcelling writes the fields in one fixed order in
 * writeToParcel, and Creator reads them back in that same order, so the two must always change
 * together.
 */
package com.core.dto.tables

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.core.dto.dbViews.ViewFilter
import com.core.dto.embedded.FilterItems
import com.google.gson.annotations.SerializedName

@Keep
data class Filter(
    @Keep
    var localId: Long = 0,

    @Keep
    @SerializedName("id")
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
    @SerializedName("customer-id")
    var customerId: String = "",

    @Keep
    @SerializedName("user-id")
    var userId: String = "",

    @Keep
    @SerializedName("project-id")
    var projectId: String? = null,

    @Keep
    @SerializedName("visibile-for-projects")
    var visibleForProjects: Boolean = true
) : BaseEntity() {

    /**
     * Copies each field into a TempFilter, passes false for the two positional flags, and turns a
     * null projectId into an empty string.
     */
    fun toTemp(): TempFilter {
        return TempFilter(
            localId = localId,
            serverId = serverId,
            name = name,
            uuid = uuid,
            visibility = visibility,
            filters = filters,
            false,
            false,
            customerId = customerId,
            userId = userId,
            projectId = projectId ?: "",
            visibleForProjects = visibleForProjects
        )
    }

    /**
     * Builds a ViewFilter from the same fields. As in toTemp, a null projectId becomes "", so the
     * view cannot tell null apart from empty.
     */
    fun toView(): ViewFilter {
        return ViewFilter(
            localId = localId,
            serverId = serverId,
            name = name,
            uuid = uuid,
            visibility = visibility,
            filters = filters,
            customerId = customerId,
            userId = userId,
            projectId = projectId ?: "",
            visibleForProjects = visibleForProjects
        )
    }

    /**
     * The order of these writes is the parcel layout that Creator reads. Adding or reordering a
     * write without changing the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeString(serverId)
        parcel.writeString(name)
        parcel.writeString(uuid)
        parcel.writeInt(visibility)
        // FilterItems writes its own fields inline at this point, so Creator must read them at
        // exactly this position.
        filters.writeToParcel(parcel, flags)
        parcel.writeString(customerId)
        parcel.writeString(userId)
        parcel.writeString(projectId)
        // The Boolean is stored as 1 or 0, and Creator treats any nonzero value as true.
        parcel.writeInt(if (visibleForProjects) 1 else 0)
    }

    class Creator : Parcelable.Creator<Filter> {
        /**
         * Reads the fields in write order. Each read ending in !! throws if a null string was
         * written, while projectId stays nullable.
         */
        override fun createFromParcel(parcel: Parcel): Filter {
            return Filter(
                localId = parcel.readLong(),
                serverId = parcel.readString()!!,
                name = parcel.readString()!!,
                uuid = parcel.readString()!!,
                visibility = parcel.readInt(),
                filters = parcelableCreator<FilterItems>().createFromParcel(parcel),
                customerId = parcel.readString()!!,
                userId = parcel.readString()!!,
                projectId = parcel.readString(),
                visibleForProjects = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = Creator()
    }
}
