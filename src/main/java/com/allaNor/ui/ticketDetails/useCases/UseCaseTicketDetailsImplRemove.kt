/*
 * Deletes a ticket. A ticket not yet created on the server is removed only from local tables and
 * assets. A created one is first deleted through the API, and its local rows are removed only
 * after a successful response. Any error is returned as Result.failure.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.dto.tables.TempTicket

import kotlinx.coroutines.CoroutineScope

import retrofit2.HttpException

internal suspend fun CoroutineScope.removeTicketFromStores(
    ticket: TempTicket,
    impl: UseCaseTicketDetailsImpl
): Result<Unit> {
    return try {
        if (!ticket.isCreated()) {
            impl.daoTicketDetails.removeTempTicket(ticket.uuid)
            impl.daoTicket.removeTicket(ticket.uuid)
            impl.daoReportTicket.removeByTicket(ticket.uuid)
            impl.useCaseAssets.removeTicketAssets(ticket.uuid).getOrThrow()
        } else {
            val response = impl.apiTickets.remove(
                ticket.customerId,
                ticket.projectId,
                ticket.uuid
            )
            // A non-2xx response becomes an HttpException, so the local rows stay when the server
            // refuses the delete.
            if (!response.isSuccessful)
                throw HttpException(response)

            impl.daoTicketDetails.removeTempTicket(ticket.uuid)
            impl.daoTicket.removeTicket(ticket.uuid)
            impl.daoReportTicket.removeByTicket(ticket.uuid)
        }
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
