/*
 * Implements the ticket-status use case over the ticket and project DAOs, running each call on
 * Dispatchers.IO and turning any Exception into Result.failure rather than throwing it. Reads and
 * saves use the ticket's temp status, and the allowed list depends on the customer's user type.
 */
package com.allaNor.dialogs.ticketStatus.useCase

import com.core.db.DaoProject
import com.core.db.DaoTicket
import com.core.dto.embedded.StaticFieldType
import com.core.dto.enums.TicketStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCaseTicketStatusImpl(val daoTicket: DaoTicket, val daoProject: DaoProject) : UseCaseTicketStatus {

    override suspend fun status(uuid: String): Result<TicketStatus?> {
        return withContext(Dispatchers.IO) {
            try {
                Result.success(daoTicket.fetchTempStatus(uuid))
            } catch (exception: Exception) {
                Result.failure(exception)
            }
        }
    }

    override suspend fun statusItems(
        customerId: String,
        projectId: String,
        uuid: String
    ): Result<List<TicketStatus>> {
        return withContext(Dispatchers.IO) {
            try {
                val userType = daoTicket.userType(customerId)

                // In-house users get statuses depending on authorship and project permissions
                val itemList = if (userType.isInHouse()) {
                    val isAuthor = daoTicket.isAuthor(uuid)
                    // Permissions are looked up per customer and project, so one user can get
                    // different lists in different projects.
                    val permissionTickets = daoProject.fetchPermissionTickets(customerId, projectId)
                    TicketStatus.get(userType, isAuthor, permissionTickets)
                } else {
                    // Other user types get a list chosen by user type alone, with no authorship or
                    // permission lookup.
                    TicketStatus.get(userType)
                }
                Result.success(itemList)
            } catch (exception: Exception) {
                Result.failure(exception)
            }
        }
    }

    override suspend fun save(uuid: String, status: TicketStatus): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // The two updates run one after the other, so if the second throws, the status is
                // already written but Failure is returned.
                daoTicket.updateTempStatus(uuid, status)
                // Stores the Status field type's value as the ticket's temp input alongside the
                // new status.
                daoTicket.updateTempInput(uuid, StaticFieldType.Status.value)
                Result.success(Unit)
            } catch (exception: Exception) {
                Result.failure(exception)
            }
        }
    }
}
