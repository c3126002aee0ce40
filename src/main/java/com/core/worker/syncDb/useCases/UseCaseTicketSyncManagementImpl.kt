/*
 * Refreshes the stored data tied to one ticket by fetching it from ApiTickets and saving it
 * through the DAOs. invoke loads the ticket by uuid, then handles each requested SyncLogType in
 * list order. Each handled kind calls its matching endpoint, casts the response data to the table
 * type, sets the ticket's customerId on a copy and upserts that copy.
 */
package com.core.worker.syncDb.useCases

import android.content.res.Resources
import com.core.api.ApiTickets
import com.core.db.DaoTicket
import com.core.db.DaoTicketLayout
import com.core.db.DaoTicketLayoutProject
import com.core.dto.tables.TicketLayout
import com.core.dto.tables.TicketLayoutProject
import com.core.dto.tables.Tickets
import com.core.worker.syncDb.SyncLogType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.apache.hc.core5.http.NotImplementedException

class UseCaseTicketSyncManagementImpl(
    private val apiTickets: ApiTickets,
    private val daoTicket: DaoTicket,
    private val daoTicketLayout: DaoTicketLayout,
    private val daoTicketLayoutProject: DaoTicketLayoutProject
) : UseCaseTicketSyncManagement {

    /**
     * Runs in the caller scope's coroutine context. An empty items list only checks that the
     * ticket exists.
     */
    override suspend operator fun invoke(scope: CoroutineScope, uuid: String, items: List<SyncLogType>) =
        withContext(scope.coroutineContext) {
            // Any exception stops the loop and is returned as a failed Result. This covers a
            // missing ticket, a failed cast or an unhandled kind. Items saved before the failure
            // stay saved.
            runCatching {
                // This ticket's customerId, projectId and formId key every API call below.
                val ticket = daoTicket.fetch(uuid) ?: throw Resources.NotFoundException("Ticket not found")
                items.forEach { item ->
                    when(item) {
                        SyncLogType.TicketLayout -> {
                            daoTicketLayout.insertOrUpdate(
                                (apiTickets.form(ticket.customerId, ticket.formId).data as TicketLayout).copy(
                                    customerId = ticket.customerId
                                )
                            )
                        }
                        SyncLogType.TicketLayoutProject -> {
                            daoTicketLayoutProject.insertOrUpdate(
                                (apiTickets.formProjects(
                                    ticket.customerId,
                                    ticket.projectId,
                                    ticket.formId
                                ).data as TicketLayoutProject).copy(customerId = ticket.customerId)
                            )
                        }
                        // Re-fetches this same ticket by uuid and saves the copy with local =
                        // false.
                        SyncLogType.ProjectTickets -> {
                            daoTicket.insertOrUpdate(
                                (apiTickets.ticketInfo(
                                    ticket.customerId,
                                    ticket.projectId,
                                    uuid).data as Tickets).copy(customerId = ticket.customerId),
                                local = false
                            )
                        }
                        else -> throw NotImplementedException(item.name)
                    }
                }
            }
        }
}
