/*
 * Holds one subscriber of a ticket, either a user or a group, and moves it across Android parcels.
 * The secondary constructors build it from a project membership, a user or a project group,
 * setting type to USER or GROUP and localId to 0. writeToParcel and CREATOR must handle the nine
 * fields in the same order, and type goes through InvolveType's own parcel code.
 */
package com.core.dto.dbViews

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.embedded.InvolveType
import com.core.dto.tables.User

@Keep
data class ViewTicketSubscribers(
    var localId: Long = 0,

    var uuid: String,

    val customerId: String = "",

    val serverId: String = "",

    val type: InvolveType = InvolveType.NONE,

    val userName: String? = "",

    val company: String? = "",

    val groupName: String? = "",

    var deleted: Boolean = false
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ViewTicketSubscribers> {
            // Reads the fields in exactly the order writeToParcel writes them. A null uuid,
            // customerId or serverId makes the !! throw, while the three name fields may come back
            // null.
            override fun createFromParcel(parcel: Parcel) = ViewTicketSubscribers(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<InvolveType>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ViewTicketSubscribers?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * userName joins the first and last name with one space, so "A" and "B" give "A B".
     */
    constructor(uuid: String, user: ViewProjectMemberShip): this(
        0,
        uuid,
        user.customerId,
        user.userId,
        InvolveType.USER,
        "${user.firstName} ${user.lastName}",
        user.company
    )

    constructor(uuid: String, user: User): this(
        0,
        uuid,
        user.customerId,
        user.serverId,
        InvolveType.USER,
        "${user.firstName} ${user.lastName}",
        user.company
    )

    /**
     * Group subscribers keep userName and company at their empty defaults and put the group name
     * in groupName.
     */
    constructor(uuid: String, group: ViewProjectGroup): this(
        0,
        uuid,
        group.customerId,
        group.groupId,
        InvolveType.GROUP,
        groupName = group.name
    )

    // Only user subscribers carry a user id; groups get an empty one.
    val userId: String = if (type != InvolveType.USER) "" else serverId

    /**
     * For groups this returns the group id, because serverId holds it.
     */
    val id: String
        get() = serverId

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(uuid)
        out.writeString(customerId)
        out.writeString(serverId)
        type.writeToParcel(out, flags)
        out.writeString(userName)
        out.writeString(company)
        out.writeString(groupName)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if (deleted) 1 else 0)
    }
}
