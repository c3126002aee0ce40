/*
 * Holds three media rights (create, edit caption and delete), derived from ticket details and
 * passed through a Parcel as integers.
 */
package com.allaNor.ui.imageViewer.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.relation.TicketDetails

@Keep
data class MediaPermission(
    val canCreate: Boolean = false,
    val canEdit: Boolean = false,
    val canDelete: Boolean = false
) : Parcelable {

    /**
     * Each flag comes from the matching TicketDetails check, so the rights reflect the ticket at
     * construction time and do not change afterwards.
     */
    constructor(details: TicketDetails) : this(
        canCreate = details.canCreateMedia(),
        canEdit = details.canEditMediaCaption(),
        canDelete = details.canDeleteMedia()
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canCreate) 1 else 0)
        parcel.writeInt(if (canEdit) 1 else 0)
        parcel.writeInt(if (canDelete) 1 else 0)
    }

    /**
     * Reads the three ints in the order writeToParcel wrote them, and any nonzero value becomes
     * true.
     */
    companion object CREATOR : Parcelable.Creator<MediaPermission> {
        override fun createFromParcel(parcel: Parcel) = MediaPermission(
            canCreate = parcel.readInt() != 0,
            canEdit = parcel.readInt() != 0,
            canDelete = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<MediaPermission>(size)
    }
}
