package com.core.useCase

import com.core.dto.embedded.ProjectPermission
import com.core.dto.relation.TicketData
import com.core.dto.tables.TicketLayout
import kotlinx.coroutines.CoroutineScope

/***
 * UseCaseCreateUpdateTicket:
 * # This interface used for perform
 * the create & update operation for the ticket
 *
 * One entry point loads the data, layout and permission from the uuid. The other takes them
 * preloaded. Both report errors through Result.
 */
interface UseCaseCreateUpdateTicket {

    /**
     * Syncs the ticket identified by uuid.
     */
    suspend operator fun invoke(scope: CoroutineScope, uuid: String): Result<Unit>

    /**
     * Creates or updates a ticket from its data, layout and the project permission.
     */
    suspend operator fun invoke(
        scope: CoroutineScope,
        data: TicketData,
        layout: TicketLayout?,
        permission: ProjectPermission
    ): Result<Unit>
}
