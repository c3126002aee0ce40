/*
 * Adapts a ticket marker view and its asset counts to the list-row interfaces. Flags come from the
 * view or the counts, titles and search keys from ticket fields, and permission checks decide
 * media deletion and caption editing.
 */
package com.core.dto.relation

import android.content.Context

import androidx.annotation.Keep

import com.core.dto.baseClasses.MediaAsset
import com.core.dto.dbViews.ViewTicketAssets
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.embedded.ProjectPermission
import com.core.dto.enums.UserType
import com.lorsarix.R
import com.allaNor.core.Selectable

@Keep
data class TicketListInfo(
    @Keep var ticket: ViewTicketMarker,
    @Keep private val assets: ViewTicketAssets
) : TicketRelations , Selectable {

    fun uuid() = ticket.uuid

    override fun ticketView() = ticket

    fun hasMedia() = false

    override fun mediaList(): List<MediaAsset> = emptyList()

    /**
     * Counts only images and videos, not audio, documents or QR codes.
     */
    fun mediaSize() = assets.images + assets.videos

    override fun hasPlanPosition() = ticketView().hasPlanPosition()

    /**
     * Any asset kind counts, so zero images and one audio gives true.
     */
    override fun hasAttachment() = assets.audios + assets.documents + assets.images + assets.videos>0

    override fun hasLocation() = ticketView().hasLocation()

    override fun hasQrCodeLinked() = assets.qrCodes>0

    override fun isLocked() = ticketView().isLocked

    /**
     * Mode 4 limits deletion to the author or assignee whatever the user type; otherwise only
     * normal users may delete.
     */
    fun canDeleteMedia(userType: UserType, userIdentity: String, projectPermission: ProjectPermission): Boolean {
        if (projectPermission.issue_edit_mode == 4) {
            return ticket.isAuthorOrAssignee(userIdentity)
        } else {
            return userType == UserType.NormalUser
        }
    }

    /**
     * Watchers never edit captions and subcontractors always may; everyone else follows the mode-4
     * author-or-assignee rule.
     */
    fun canEditMediaCaption(userType: UserType, userIdentity: String, projectPermission: ProjectPermission): Boolean {
        return when (userType) {
            UserType.Watcher -> false
            UserType.SubContractor -> true
            else -> if (projectPermission.issue_edit_mode == 4)  ticket.isAuthorOrAssignee(userIdentity) else true
        }
    }

    /**
     * A null subject falls back to the localized no-title text after the sequential id.
     */
    override fun title(context: Context) = "${ticket.sequentialId} - ${ticket.subject?: context.getString(R.string.no_title_default_text)}"

    override fun subtitle(context: Context): String = ""

    override fun icon() = -1

    override fun uniqueId() = ticket.uuid

    /**
     * Search text joining number, subject, author and assignee; a null field shows as the text
     * "null" through the string template.
     */
    override fun contentKey() = "${ticket.sequentialId} ${ticket.subject} ${ticket.authorName} ${ticket.assignedName}"

    override fun itemKey() = ticket.uuid

    override fun getSectionHeader(context: Context) = ""

    override fun getSectionType() = ""

}
