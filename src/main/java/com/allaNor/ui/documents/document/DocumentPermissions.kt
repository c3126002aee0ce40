/*
 * Holds five document permission flags and moves them between components as a Parcelable. The
 * flags come either from ViewProjectInfo, by comparing its mode numbers, or from TicketDetails,
 * partly through its own permission checks. The Parcel constructor and writeToParcel share one
 * field order, with one int per flag. @Keep stops code shrinking from removing or renaming the
 * class and its fields.
 */
package com.allaNor.ui.documents.document

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.dbViews.ViewProjectInfo
import com.core.dto.relation.TicketDetails

@Keep
data class DocumentPermissions(
    @Keep val canDelete: Boolean = false,
    @Keep val canCreate: Boolean = false,
    @Keep val canEdit: Boolean = false,
    @Keep val canView: Boolean = false,
    @Keep val canSync: Boolean = false
) : Parcelable {

    /**
     * Delete and edit need mode 1, while create and view need mode 2. For example,
     * document_view_mode 1 gives canView false here. canSync is always true on this path.
     */
    constructor(projectInfo: ViewProjectInfo) : this(
        projectInfo.document_delete_mode == 1,
        projectInfo.document_creation_mode == 2,
        projectInfo.document_edit_mode == 1,
        projectInfo.document_view_mode == 2,
        true
    )

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Unlike the project-info path, any view mode above 0 grants viewing, and canSync follows
     * whether the ticket isCreated.
     */
    constructor(ticketDetails: TicketDetails) : this(
        ticketDetails.project.permission.document_delete_mode == 1,
        ticketDetails.hasDocumentCreationPermission(),
        ticketDetails.hasDocumentEditPermission(),
        ticketDetails.project.permission.document_view_mode > 0,
        ticketDetails.ticket.isCreated()
    )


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
            return DocumentPermissions(parcel)
        }

        override fun newArray(size: Int): Array<DocumentPermissions?> {
            return arrayOfNulls(size)
        }
    }
}
