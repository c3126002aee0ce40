/*
 * Holds five document permission flags for a ticket, derived from its project permissions and lock
 * state, and sends them through a Parcel as ints.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.relation.TicketDetails

@Keep
data class DocumentPermissions(
    @Keep val canDelete: Boolean = false,
    @Keep val canCreate: Boolean = false,
    @Keep val canEdit: Boolean = false,
    @Keep val canView: Boolean = false,
    @Keep val canSync: Boolean = false,
) : Parcelable {
    /**
     * Derives each flag from TicketDetails. Delete needs document_delete_mode to be exactly 1, so
     * a mode of 2 gives canDelete false. Create, edit and sync each need their own check, and all
     * four are forced false while the ticket is locked. View only needs document_view_mode above
     * 0, so a locked ticket can still be viewable.
     */
    constructor(ticketDetails: TicketDetails) : this(
        ticketDetails.project.permission.document_delete_mode == 1 && !ticketDetails.isLocked(),
        ticketDetails.hasDocumentCreationPermission() && !ticketDetails.isLocked(),
        ticketDetails.hasDocumentEditPermission() && !ticketDetails.isLocked(),
        ticketDetails.project.permission.document_view_mode > 0,
        ticketDetails.ticket.isCreated() && !ticketDetails.isLocked(),
    )

    /**
     * Each Boolean is written as 1 or 0 in declaration order; createFromParcel reads them back in
     * that same order and treats any nonzero int as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canDelete) 1 else 0)
        parcel.writeInt(if (canCreate) 1 else 0)
        parcel.writeInt(if (canEdit) 1 else 0)
        parcel.writeInt(if (canView) 1 else 0)
        parcel.writeInt(if (canSync) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentPermissions> {
        override fun createFromParcel(parcel: Parcel): DocumentPermissions {
            val canDelete = parcel.readInt() != 0
            val canCreate = parcel.readInt() != 0
            val canEdit = parcel.readInt() != 0
            val canView = parcel.readInt() != 0
            val canSync = parcel.readInt() != 0
            return DocumentPermissions(canDelete, canCreate, canEdit, canView, canSync)
        }

        override fun newArray(size: Int): Array<DocumentPermissions?> {
            return arrayOfNulls(size)
        }
    }
}
