package com.core.useCase

import com.core.dto.embedded.ProjectPermission
import com.core.dto.relation.TicketData
import com.core.dto.tables.TicketLayout
import kotlinx.coroutines.CoroutineScope

/***
 * UseCaseCreateUpdateTicket:
 * # This interface used for perform
 * the create & update operation for the ticket
 */
interface UseCaseCreateUpdateTicket {

    /**
     * Creates or updates a ticket from its data, layout and the project permission.
     */
    suspend operator fun invoke(
        scope: CoroutineScope,
        ticketData: TicketData,
        ticketLayout: TicketLayout,
        permission: ProjectPermission
    ): Result<Unit>

    /**
     * Syncs the ticket identified by ticketId.
     */
    suspend operator fun invoke(
        scope: CoroutineScope,
        ticketId: String
    ): Result<Unit>
}
