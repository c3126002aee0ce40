/*
 * Declares sub-ticket operations: streaming linked and candidate sub-tickets as flows, and linking
 * or unlinking them with a one-shot BaseResult.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.base.BaseResult
import com.core.dto.dbViews.ViewTicketWithSubTickets
import com.core.dto.relation.TicketListInfoWithSubTickets
import kotlinx.coroutines.flow.Flow

interface UseCaseSubTicket {
    suspend fun fetchSubTickets(customerId: String, ticketId: String) : Flow<List<TicketListInfoWithSubTickets>>
    suspend fun unlinkSubTicket(ticket: ViewTicketWithSubTickets) : BaseResult<Any>
    /**
     * Takes several sub-ticket ids for one ticketId in a single call, whereas unlinking takes one
     * ticket view row.
     */
    suspend fun linkSubTicket(ticketId: String, subTicketIds: List<String>) : BaseResult<Any>
    suspend fun potentialSubTickets(
        customerId: String,
        ticketId: String,
        componentId: String,
        search: String
    ) : Flow<List<TicketListInfoWithSubTickets>>
}
