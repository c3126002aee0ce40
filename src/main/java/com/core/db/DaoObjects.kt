/*
 * Applies a server delete response to the local database. For each id list in ResponseDeleteObject
 * it calls the matching removal, scoped to the customer except for users. Most rows are
 * hard-deleted. Layers and ticket layouts are only marked deleted=1, and then the tickets that
 * point at them have those references cleared. Sweep queries at fixed points drop subscribers,
 * typed values and report rows whose parents are gone. This ordering matters because several of
 * those queries only match rows already deleted or marked.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Query
import com.core.dto.responseModel.ResponseDeleteObject
import com.core.dto.tables.TicketLayoutProject

@Dao
interface DaoObjects {

    fun deleteObjects(
        customerId: String,
        deleteObjects: ResponseDeleteObject
    ) {
        // Tickets go first, so clearTicketSubscribers, which drops subscribers whose ticketId
        // matches no Ticket serverId, also catches the subscribers of tickets just deleted.
        deleteObjects.ticket.forEach {
            removeTickets(customerId, it)
        }
        // This runs before the layout loop below, so layouts marked deleted=1 later in this call
        // still count as live here. It deletes TicketTyped rows whose layout reference matches no
        // non-deleted TicketLayout.
        clearTicketTypedValues()
        clearTicketSubscribers()

        // Each layout is marked deleted=1 and then its form tickets are detached, through
        // removeTicketLayout.
        deleteObjects.ticketType.forEach {
            removeTicketLayout(customerId, it)
        }

        deleteObjects.ticketTypeProject.forEach {
            removeProjectTicketLayout(customerId, it)
        }
        deleteObjects.list.forEach {
            removeList(customerId, it)
        }
        deleteObjects.listEntry.forEach {
            removeListEntries(customerId, it)
        }
        // Users are deleted by serverId alone, for every customer.
        deleteObjects.user.forEach {
            removeUser(it)
        }
        deleteObjects.project.forEach {
            removeProjects(customerId, it)
        }
        deleteObjects.group.forEach {
            removeGroup(customerId, it)
        }
        deleteObjects.plan.forEach {
            removePlan(customerId, it)
        }
        deleteObjects.bimIFCModels.forEach {
            removeBIMIFCModel(customerId, it)
        }
        deleteObjects.bimIFCfiles.forEach {
            removeBIMIFCFile(customerId, it)
        }
        // Layers are marked deleted=1 rather than removed, and tickets that reference them get
        // layoutIdRefer cleared.
        deleteObjects.component.forEach {
            removeLayer(customerId, it)
        }
        // The image, audio, document and video removals all pick their rows through a Ticket
        // subquery on the given serverId.
        deleteObjects.ticketImage.forEach {
            removeImages(customerId, it)
        }
        deleteObjects.ticketAudio.forEach {
            removeAudios(customerId, it)
        }
        deleteObjects.document.forEach {
            removeDocument(customerId, it)
        }
        deleteObjects.member.forEach {
            removeMember(customerId, it)
        }
        deleteObjects.groupProject.forEach {
            removeGroupProject(customerId, it)
        }
        deleteObjects.siteReportTemplate.forEach {
            removeSiteReportTemplate(customerId, it)
        }
        // Both sweeps run after every single report delete, so a response naming three reports
        // runs each sweep three times.
        deleteObjects.siteReport.forEach {
            removeSiteReport(customerId, it)
            clearReportTicket()
            clearReportPhoto()
        }
        deleteObjects.siteReportTicket.forEach {
            removeSiteReportTicket(customerId, it)
        }
        deleteObjects.siteReportPhoto.forEach {
            removeSiteReportPhoto(customerId, it)
        }
        deleteObjects.ticketVideo.forEach {
            removeVideo(customerId, it)
        }
        deleteObjects.ganttTask.forEach {
            removeGanttTask(customerId, it)
        }
        deleteObjects.qrCodeLinks.forEach {
            removeQRCodeLink(customerId, it)
        }
        deleteObjects.filters.forEach {
            removeFilter(customerId, it)
        }
        deleteObjects.runs.forEach {
            removeRun(customerId, it)
        }
        deleteObjects.signatures.forEach {
            removeSignature(customerId, it)
        }
        // These final sweeps ignore customerId. They detach tickets from any layer or layout
        // marked deleted=1, including ones marked before this call.
        clearRemovedLayers()
        clearRemovedTicketLayouts()
    }

    @Query("SELECT * FROM TicketLayoutProject WHERE serverId=:serverId AND customerId=:customerId")
    fun fetchTicketLayoutProject(
        customerId: String,
        serverId: String
    ): TicketLayoutProject?

    @Query("UPDATE TicketLayout SET deleted=1 WHERE serverId=:id AND customerId=:customerId")
    fun markTicketLayoutAsRemoved(customerId: String, id: String)

    /**
     * Sets the soft-delete flag only; removeLayer pairs it with the ticket update.
     */
    @Query("UPDATE Layer SET deleted=1 WHERE serverId=:ibsId AND customerId=:customerId")
    fun markAsRemoved(customerId: String, ibsId: String)

    /**
     * The mark must come first: updateRemovedLayerTickets only matches layers that already have
     * deleted=1.
     */
    fun removeLayer(customerId: String, ibsId: String) {
        markAsRemoved(customerId, ibsId)
        updateRemovedLayerTickets(customerId, ibsId)
    }

    @Query("DELETE FROM Ticket WHERE serverId=:serverId AND customerId=:customerId")
    fun removeTickets(
        customerId: String,
        serverId: String
    )

    /**
     * Same order as removeLayer: updateRemovedFormsTickets only matches layouts that already have
     * deleted=1.
     */
    fun removeTicketLayout(
        customerId: String,
        serverId: String
    ) {
        markTicketLayoutAsRemoved(customerId, serverId)
        updateRemovedFormsTickets(customerId, serverId)
    }

    @Query("DELETE FROM TicketLayoutProject WHERE serverId=:serverId AND customerId=:customerId")
    fun removeTicketLayoutProject(
        customerId: String,
        serverId: String
    )

    /**
     * The row is read before the delete because it supplies projectId and ticketTypeId. If no row
     * matches, only the delete runs, and it removes nothing.
     */
    fun removeProjectTicketLayout(
        customerId: String,
        serverId: String
    ) {
        val layoutProject = fetchTicketLayoutProject(customerId, serverId)
        layoutProject?.let {
            updateRemovedProjectFormsTickets(
                customerId,
                it.projectId, it.ticketTypeId
            )
        }
        removeTicketLayoutProject(
            customerId,
            serverId
        )
    }

    @Query("DELETE FROM ListEntry WHERE serverId=:serverId AND customerId=:customerId")
    fun removeListEntries(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM ListName WHERE serverId=:serverId AND customerId=:customerId")
    fun removeList(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM User WHERE serverId=:serverId")
    fun removeUser(
        serverId: String
    )

    @Query("DELETE FROM Project WHERE serverId=:serverId AND customerId=:customerId")
    fun removeProjects(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM `Group` WHERE serverId=:serverId AND customerId=:customerId")
    fun removeGroup(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM Plan WHERE serverId=:serverId AND customerId=:customerId")
    fun removePlan(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM BIMIFCModel WHERE serverId=:serverId AND customerId=:customerId")
    fun removeBIMIFCModel(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM BIMIFCFile WHERE serverId=:serverId AND customerId=:customerId")
    fun removeBIMIFCFile(
        customerId: String,
        serverId: String
    )

    /**
     * Deletes the images of the ticket whose serverId matches, not an image with that serverId.
     */
    @Query("DELETE FROM ImageAsset WHERE ticketId IN (SELECT uuid FROM Ticket WHERE serverId=:serverId AND customerId=:customerId)")
    fun removeImages(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM Audio WHERE ticketId IN (SELECT uuid FROM Ticket WHERE serverId=:serverId AND customerId=:customerId)")
    fun removeAudios(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM Document WHERE ticketId IN (SELECT uuid FROM Ticket WHERE serverId=:serverId AND customerId=:customerId)")
    fun removeDocument(
        customerId: String,
        serverId: String
    )

    /**
     * Member rows are matched on their id column rather than serverId.
     */
    @Query("DELETE FROM Member WHERE id=:serverId AND customerId=:customerId")
    fun removeMember(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM GroupProject WHERE serverId=:serverId AND customerId=:customerId")
    fun removeGroupProject(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM ReportTemplate WHERE serverId=:serverId AND customerId=:customerId")
    fun removeSiteReportTemplate(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM Report WHERE serverId=:serverId AND customerId=:customerId")
    fun removeSiteReport(
        customerId: String,
        serverId: String
    )

    /**
     * ReportTicket rows are matched on ticketId and ReportPhoto rows on photoId, both against the
     * given id.
     */
    @Query("DELETE FROM ReportTicket WHERE ticketId=:serverId AND customerId=:customerId")
    fun removeSiteReportTicket(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM ReportPhoto WHERE photoId=:serverId AND customerId=:customerId")
    fun removeSiteReportPhoto(
        customerId: String,
        serverId: String
    )

    /**
     * A row goes when its customer has no non-deleted Report, or when no TicketTyped refers to its
     * uuid. The IS NOT NULL filter is needed: NOT IN against a set holding NULL is never true, so
     * the second test would never delete anything.
     */
    @Query("DELETE FROM ReportTicket WHERE customerId NOT IN (SELECT r.customerId FROM Report AS r WHERE r.deleted=0) OR (uuid NOT IN (SELECT t.reportTicketUUIDRefer FROM TicketTyped AS t WHERE t.reportTicketUUIDRefer IS NOT NULL))")
    fun clearReportTicket()

    /**
     * A row goes when its customer has no non-deleted Report, or when its refImageAssetUuid
     * matches no stored ImageAsset.
     */
    @Query("DELETE FROM ReportPhoto WHERE customerId NOT IN (SELECT r.customerId FROM Report AS r WHERE r.deleted=0) OR (refImageAssetUuid NOT IN (SELECT a.uuid FROM ImageAsset AS a))")
    fun clearReportPhoto()

    @Query("DELETE FROM Video where ticketId IN (select uuid from Ticket where serverId=:serverId AND customerId=:customerId)")
    fun removeVideo(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM GanttTask WHERE serverId=:serverId AND customerId=:customerId")
    fun removeGanttTask(
        customerId: String,
        serverId: String
    )

    /**
     * QR codes are removed by linkedId, so every link attached to that id goes.
     */
    @Query("DELETE FROM QRCode WHERE linkedId=:serverId AND customerId=:customerId")
    fun removeQRCodeLink(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM Filter WHERE serverId=:serverId AND customerId=:customerId")
    fun removeFilter(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM Run WHERE serverId=:serverId AND customerId=:customerId")
    fun removeRun(
        customerId: String,
        serverId: String
    )

    @Query("DELETE FROM Signature WHERE serverId=:serverId AND customerId=:customerId")
    fun removeSignature(
        customerId: String,
        serverId: String
    )

    /**
     * Keeps only typed values whose layout reference is a TicketLayout serverId with deleted=0.
     */
    @Query("DELETE FROM TicketTyped WHERE layoutTypeUUIDRefer NOT IN (SELECT tl.serverId FROM TicketLayout AS tl WHERE tl.deleted=0)")
    fun clearTicketTypedValues()

    @Query("DELETE FROM TicketSubscriber WHERE ticketId NOT IN (SELECT t.serverId FROM Ticket AS t)")
    fun clearTicketSubscribers()

    /**
     * Clears the layout reference and status of tickets with ticketType=5 that point at this
     * layout, but only once the layout has deleted=1.
     */
    @Query("UPDATE Ticket SET layoutTypeUUIDRefer=null, status=null WHERE ticketType=5 AND layoutTypeUUIDRefer IN (SELECT serverId FROM TicketLayout WHERE deleted=1 AND customerId=:customerId AND serverId=:serverId) AND customerId=:customerId")
    fun updateRemovedFormsTickets(customerId: String, serverId: String)

    /**
     * The subquery takes any project-layout row whose TicketLayout is marked deleted, from any
     * project, together with this exact project and layout pair if that row is itself deleted=1.
     * Only this customer's tickets are changed.
     */
    @Query("UPDATE Ticket SET layoutTypeUUIDRefer=null, status=null WHERE ticketType=5 AND layoutTypeUUIDRefer IN ( SELECT tlp.ticketTypeId FROM TicketLayoutProject as tlp WHERE ((SELECT deleted FROM TicketLayout WHERE TicketLayout.serverId=tlp.ticketTypeId AND TicketLayout.customerId=tlp.customerId) = 1) OR (tlp.deleted=1 AND tlp.projectId=:projectId AND tlp.ticketTypeId=:ticketTypeId AND tlp.customerId=:customerId)) AND customerId=:customerId")
    fun updateRemovedProjectFormsTickets(customerId: String,projectId: String, ticketTypeId: String)

    /**
     * Matches layouts marked deleted for every customer.
     */
    @Query("UPDATE Ticket SET layoutTypeUUIDRefer=null, status=null WHERE ticketType=5 AND layoutTypeUUIDRefer IN (SELECT serverId FROM TicketLayout WHERE deleted=1)")
    fun clearRemovedTicketLayouts()

    /**
     * Clears layoutIdRefer only when the named layer already has deleted=1.
     */
    @Query("UPDATE Ticket SET layoutIdRefer=null WHERE layoutIdRefer IN (SELECT serverId FROM Layer WHERE deleted=1 AND customerId=:customerId AND serverId=:serverId ) AND customerId=:customerId")
    fun updateRemovedLayerTickets(customerId: String,serverId: String)

    /**
     * Matches layers marked deleted for every customer.
     */
    @Query("UPDATE Ticket SET layoutIdRefer=null WHERE layoutIdRefer IN (SELECT serverId FROM Layer WHERE deleted=1 )")
    fun clearRemovedLayers()
}
