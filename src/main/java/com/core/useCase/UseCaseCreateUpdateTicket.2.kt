package com.core.useCase

import com.core.dto.embedded.ProjectPermission
import com.core.dto.relation.TicketData
import com.core.dto.tables.TicketLayout
import kotlinx.coroutines.CoroutineScope

/**
 * One entry point loads the data, layout and permission from the uuid. The other takes them
 * preloaded. Both report errors through Result.
 */
interface UseCaseCreateUpdateTicket {
    suspend fun invoke(scope: CoroutineScope, uuid: String): Result<Unit>

    suspend fun invoke(
        scope: CoroutineScope,
        data: TicketData,
        layout: TicketLayout?,
        permission: ProjectPermission
    ): Result<Unit>
}
