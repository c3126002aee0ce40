/*
 * Implements the plan-position use case as thin wrappers over ticket, component and layout DAOs
 * plus a plan loader. Every method except load switches to Dispatchers.IO and wraps its DAO work
 * in runCatching, so database exceptions come back as a failed Result instead of being thrown.
 * fetchTicketView reads a temp ticket by uuid, makes up to three more lookups for the form,
 * assignee and author names, and merges them into one ViewTicketMarker. The class keeps no state
 * beyond the injected dependencies, so calls need no particular order.
 */
package com.lorsarix.ui.plan.useCases

import com.core.db.DaoComponent
import com.core.db.DaoTicket
import com.core.db.DaoTicketLayout
import com.core.dto.dbViews.ViewComponents
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.embedded.InvolveType
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.core.dto.enums.UserType
import com.core.dto.tables.Plan
import com.core.useCase.UseCasePlan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCasePlanPositionImpl(
    private val daoTicket: DaoTicket,
    private val daoComponent: DaoComponent,
    private val daoTicketLayout: DaoTicketLayout,
    private val useCasePlan: UseCasePlan,
) : UseCasePlanPosition {

    /**
     * Passes straight through to useCasePlan with no dispatcher switch or extra runCatching, so
     * the caller gets that use case's Result unchanged.
     */
    override suspend fun load(customerId: String, projectId: String, layerId: String): Result<Plan?> {
        return useCasePlan.load(customerId, projectId, layerId)
    }

    override suspend fun fetchTicketView(uuid: String): Result<ViewTicketMarker> = withContext(Dispatchers.IO) {
        runCatching {
            val ticket = daoTicket.fetchTempTicket(uuid)
            // A null or empty formId skips the layout query and gives an empty name; the `?: ""`
            // only satisfies the nullable type, since this branch runs only when formId is
            // non-empty.
            val formName = if (ticket.formId.isNullOrEmpty()) ""
            else daoTicketLayout.fetchName(ticket.customerId, ticket.formId ?: "")

            // When an assignee id is present but its type is null, the lookup runs with
            // InvolveType.NONE rather than failing.
            val assignedUserName = if (ticket.assignedUserId.isNullOrEmpty()) ""
            else daoTicket.assigneeName(
                ticket.customerId,
                ticket.assigneeType ?: InvolveType.NONE,
                ticket.assignedUserId
            )

            // Without an author id the name is empty and no user query runs.
            val authorName = if (ticket.authorId.isNullOrEmpty()) ""
            else daoTicket.userFullName(
                ticket.customerId,
                ticket.authorId ?: ""
            )

            // Null statusId and priorityId fall back to UNDEFINE; other fields are copied as-is,
            // with layerId exposed as componentId, formId as ticketLayoutId and parent_uuid as
            // parentId.
            ViewTicketMarker(
                localId = ticket.localId,
                serverId = ticket.serverId,
                customerId = ticket.customerId,
                projectId = ticket.projectId,
                componentId = ticket.layerId,
                ticketLayoutId = ticket.formId,
                uuid = ticket.uuid,
                parentId = ticket.parent_uuid,
                subject = ticket.subject,
                ticketLayout = formName,
                planX = ticket.planX,
                planY = ticket.planY,
                planZ = ticket.planZ,
                lat = ticket.lat,
                lng = ticket.lng,
                isLocked = ticket.isLocked,
                statusId = ticket.statusId ?: TicketStatus.UNDEFINE,
                priority = ticket.priorityId ?: TicketPriority.UNDEFINE,
                progress = ticket.progress,
                ticketHasChanged = ticket.hasChanged,
                dueDateChangeCount = ticket.dueDateChangeCount,
                assignedUserId = ticket.assignedUserId,
                assigneeType = ticket.assigneeType,
                assignedName = assignedUserName,
                authorUserId = ticket.authorId,
                authorName = authorName,
                sequentialId = ticket.sequentialId,
                updatedByUserId = ticket.updatedUserId,
                dueDate = ticket.dueDate,
                extensionDate = ticket.extensionDate,
                ifcEntityUUID = ticket.ifcEntityUUID,
                metaOptions = ticket.metaOptions,
                bimIFCModel = ticket.bimIfcModelId,
                syncable = ticket.syncable,
                extUri = ticket.extUri,
                serverUpdatedAt = ticket.serverUpdatedAt,
            )
        }
    }

    override suspend fun userType(customerId: String): Result<UserType> = withContext(Dispatchers.IO) {
        runCatching {
            daoTicket.userType(customerId)
        }
    }

    override suspend fun layer(customerId: String, layerId: String): Result<ViewComponents?> = withContext(Dispatchers.IO) {
        runCatching {
            daoComponent.fetchViewComponent(customerId, layerId)
        }
    }

    override suspend fun layerPermission(customerId: String, projectId: String): Result<Boolean> =
        withContext(Dispatchers.IO) {
            runCatching {
                daoComponent.layerPermission(customerId, projectId)
            }
        }

    override suspend fun updatePlanPosition(uuid: String, layerId: String, x: Double, y: Double): Result<Unit> =
        withContext(Dispatchers.IO) {
            // Only layerId, x and y are written; planZ is not touched by this update.
            runCatching { daoTicket.updateTempPlanPosition(uuid, layerId, x, y) }
        }
}
