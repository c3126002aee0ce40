/*
 * Suspending contract to read a ticket's status, list its allowed statuses and save one, with
 * failures returned inside Result.
 */
package com.allaNor.dialogs.ticketStatus.useCase

import com.core.dto.enums.TicketStatus

interface UseCaseTicketStatus {

    suspend fun status(uuid: String): Result<TicketStatus?>

    suspend fun statusItems(
        customerId: String,
        projectId: String,
        uuid: String
    ): Result<List<TicketStatus>>

    suspend fun save(uuid: String, status: TicketStatus): Result<Unit>
}
