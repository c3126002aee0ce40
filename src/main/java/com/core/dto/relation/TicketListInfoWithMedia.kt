/*
 * Wraps a ticket marker view, its asset counts and its media rows for the ticket list. It answers
 * the TicketRelations questions from these three values. It also decides media permissions from
 * the user type and the project edit mode. isSubTicketOf writes its result into the transient
 * viewSubTicket flag, so later calls that pass this object as the parent depend on the order of
 * earlier calls.
 */
package com.core.dto.relation

import androidx.annotation.Keep
import com.core.dto.baseClasses.MediaAsset
import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.dbViews.ViewTicketAssets
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.embedded.ProjectPermission
import com.core.dto.enums.UserType

@Keep
data class TicketListInfoWithMedia(
    @Keep
    var ticket: ViewTicketMarker,
    @Keep
    private val assets: ViewTicketAssets,
    @Keep
    private val medias:List<ViewMediaAssets> = emptyList()
):TicketRelations {
    /**
     * Holds the result of the last isSubTicketOf call on this object. A later call that passes
     * this object as parent reads it to let siblings count as visible.
     */
    @Transient
    private var viewSubTicket:Boolean  = false
    fun uuid() = ticket.uuid
    override fun ticketView() = ticket
    override fun mediaList():List<MediaAsset>{
        // Returns a new list sorted newest first by createdDate, so the medias order given to the
        // constructor does not matter.
        return medias.sortedByDescending { ticket->
            ticket.createdDate
        }

    }
    override fun hasPlanPosition(): Boolean = ticketView().hasPlanPosition()



    override fun hasAttachment(): Boolean {
        // Counts every asset kind except QR codes. A ticket with only a QR code linked therefore
        // has no attachment.
        return assets.let {
            it.audios + it.documents + it.images + it.videos > 0
        }
    }
    fun hasMedia():Boolean{
        return assets.let { it.images + it.videos>0 }
    }
    /**
     * Counts only images and videos, the same sum that hasMedia tests against zero.
     */
    fun mediaSize() =  assets.let { it.images + it.videos }
    override fun hasLocation(): Boolean = ticketView().hasLocation()

    override fun hasQrCodeLinked(): Boolean {
        return assets.let {
            it.qrCodes > 0
        }
    }

    override fun isLocked(): Boolean = ticketView().isLocked
    fun canDeleteMedia(
        userType: UserType,
        userIdentity: String,
        projectPermission: ProjectPermission
    ):Boolean{
        // With edit mode 4, only the ticket's author or assignee may delete, whatever the user
        // type. In any other mode, only a NormalUser may delete.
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
        // SubContractor and Watcher are decided before the edit mode is read. Every other user
        // type may edit captions unless the mode is 4, which limits it to the author or assignee.
        return when(userType){
            UserType.SubContractor->true
            UserType.Watcher->false
            else->{
                when (projectPermission.issue_edit_mode == 4){
                    true->ticket.isAuthorOrAssignee(userIdentity)
                    else->true
                }
            }
        }
    }
    fun isSubTicketOf(parent :TicketListInfoWithMedia,viewSubTicket: Boolean = false):Boolean{
        // True when this ticket's parentId is the parent's own uuid. For example, parent uuid "a"
        // and this parentId "a" match.
        val isParent = ticketView().parentId == parent.ticketView().uuid
        // Two tickets that both have a null parentId also compare equal here. The null-or-empty
        // check below keeps them from counting as siblings.
        val isChild = ticketView().parentId==parent.ticketView().parentId
        // a sibling only counts when it shares a real parent and sub tickets are shown
        val isVisibleSibling = isChild && !ticketView().parentId.isNullOrEmpty() &&
                (parent.viewSubTicket || viewSubTicket)
        return (isParent || isVisibleSibling) .let {
            // Storing the result lets a chain of calls work. If B is a child of A, B's flag
            // becomes true, and a later check of C against B passes as a sibling when C shares B's
            // parent.
            this.viewSubTicket = it
            it
        }

    }



}
