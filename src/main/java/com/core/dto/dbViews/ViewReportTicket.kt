/*
 * Holds one row linking a customer's ticket to a site report, with server and local identifiers
 * and an unlinked flag. It is Parcelable, so it can pass between Android components: writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.core.dto.dbViews

import android.os.Parcel
import android.os.Parcelable

data class ViewReportTicket(
    val serverId: String = "",
    val uuid: String = "",
    val customerId: String = "",
    val ticketId: String = "",
    val ticketUUID: String = "",
    val reportId: String = "",
    val siteReportUUID: String = "",
    val isUnlinked: Boolean = false
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them; any null string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    fun isCreated(): Boolean {
        // True whenever the two ids differ, e.g. serverId "42" with uuid "a1b".
        return serverId != uuid
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serverId)
        dest.writeString(uuid)
        dest.writeString(customerId)
        dest.writeString(ticketId)
        dest.writeString(ticketUUID)
        dest.writeString(reportId)
        dest.writeString(siteReportUUID)
        // Parcel stores the Boolean as 1 or 0, and the constructor reads any nonzero value as
        // true.
        dest.writeInt(if (isUnlinked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewReportTicket> {
        override fun createFromParcel(parcel: Parcel): ViewReportTicket {
            return ViewReportTicket(parcel)
        }

        override fun newArray(size: Int): Array<ViewReportTicket?> {
            return arrayOfNulls(size)
        }
    }
}
