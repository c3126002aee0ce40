/*
 * Wraps a ticket that carries sub tickets, together with its asset counts, for a selectable and
 * searchable list. It answers the TicketRelations questions by converting the ticket to a
 * ViewTicketMarker. It carries no media rows, so the media list is empty. The permission rules
 * match the media variant of the list item.
 */
package com.core.dto.relation

import androidx.annotation.Keep
import com.core.dto.baseClasses.MediaAsset
import com.core.dto.dbViews.ViewTicketAssets
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.dbViews.ViewTicketWithSubTickets
import com.core.dto.embedded.ProjectPermission
import com.core.dto.enums.UserType
import com.allaNor.core.SearchableModel
import com.allaNor.core.SelectableBase

@Keep
data class TicketListInfoWithSubTickets(
    @Keep
    var ticket: ViewTicketWithSubTickets,
    @Keep
    private val assets: ViewTicketAssets,
) : TicketRelations, SelectableBase, SearchableModel {

    fun uuid() = ticket.uuid
    override fun uniqueId(): String = ticket.uuid
    /**
     * Joins the sequential id, subject, author and assignee with spaces. itemKey and comparable
     * reuse this string, so all three keys stay equal.
     */
    override fun contentKey(): String {
        return "${ticket.sequentialId} ${ticket.subject} ${ticket.authorName} ${ticket.assignedName}"
    }

    override fun itemKey(): String {
        return contentKey()
    }

    override fun uniqueKey(): String {
        return uniqueId()
    }
    override fun comparable(): String {
        return contentKey()
    }
    /**
     * Builds a new ViewTicketMarker on each call. hasPlanPosition and hasLocation therefore each
     * convert the ticket again.
     */
    override fun ticketView() = ViewTicketMarker(ticket)

    /**
     * No media rows are held here, so this is empty even when assets counts images or videos.
     */
    override fun mediaList(): List<MediaAsset> {
        return listOf()
    }

    override fun hasPlanPosition(): Boolean = ticketView().hasPlanPosition()


    override fun hasAttachment(): Boolean {
        return assets.let {
            it.audios + it.documents + it.images + it.videos > 0
        }
    }

    override fun hasLocation(): Boolean = ticketView().hasLocation()

    override fun hasQrCodeLinked(): Boolean {
        return assets.let {
            it.qrCodes > 0
        }
    }

    /**
     * Reads the lock state straight from the wrapped ticket, so no marker conversion is needed.
     */
    override fun isLocked(): Boolean = ticket.isLocked

    fun mediaSize() =  assets.let { it.images + it.videos }

    fun canDeleteMedia(
        userType: UserType,
        userIdentity: String,
        projectPermission: ProjectPermission
    ):Boolean{
        // With edit mode 4, only the author or assignee may delete. Otherwise only a NormalUser
        // may.
        return when (projectPermission.issue_edit_mode == 4){
            true-> ticket.isAuthorOrAssignee(userIdentity)
            else->userType==UserType.NormalUser
        }
    }
    fun canEditMediaCaption(
        userType: UserType,
        userIdentity: String,
        projectPermission: ProjectPermission
    ):Boolean{
        return when(userType){
            UserType.SubContractor->true
            UserType.Watcher->false
            else->{
                // Reached only for user types other than SubContractor and Watcher.
                when (projectPermission.issue_edit_mode == 4){
                    true->ticket.isAuthorOrAssignee(userIdentity)
                    else->true
                }
            }
        }
    }
    fun hasMedia(): Boolean {
        // Returns false even when mediaSize is above zero, because this class holds no media list.
        return false
    }
}
