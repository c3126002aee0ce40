/*
 * Carries a ticket page's identity, the chosen page, the image toggle, the list position and the
 * plan position across Android parcel boundaries. writeToParcel and createFromParcel must handle
 * the fields in the same order.
 */
package com.allaNor.tickets.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TicketPageInfo (
    val customerId: String = "",
    val projectId: String = "",
    var pageInfo: TicketPage = TicketPage.List,
    var showImages: Boolean = true,
    val listPosition: Int = 0,
    val planPosition: PositionData = PositionData(),
) : Parcelable {
    /**
     * Copies only the customer and project ids from the UI state, so every other field takes its
     * default.
     */
    constructor(info: TicketsPageUIState) : this(
        info.customerId,
        info.projectId,
    )
    companion object CREATOR : Parcelable.Creator<TicketPageInfo> {
        override fun createFromParcel(parcel: Parcel): TicketPageInfo {
            // Reads the values in exactly the order writeToParcel writes them. A missing string,
            // or a page name that matches no TicketPage entry, throws.
            return TicketPageInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                TicketPage.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt(),
                PositionData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TicketPageInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerId)
        out.writeString(projectId)
        out.writeString(pageInfo.name)
        // The flag is stored as an int, and createFromParcel reads any nonzero value back as true.
        out.writeInt(if (showImages) 1 else 0)
        out.writeInt(listPosition)
        // The position data is written inline after the other fields, so PositionData.CREATOR
        // reads it back from the same parcel.
        planPosition.writeToParcel(out, flags)
    }
}
