/*
 * Declares the sub-ticket operations: two keyword searches that return flows of ticket lists, and
 * link and unlink calls that report their outcome as a BaseResult.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets.useCases

import com.core.base.BaseResult
import com.core.dto.dbViews.ViewTicketWithSubTickets
import com.core.dto.relation.TicketListInfoWithSubTickets
import kotlinx.coroutines.flow.Flow

interface UseCaseSubTicket {

	suspend fun potentialSubTickets(customerId: String, projectId: String, ticketId: String, keyword: String): Flow<List<TicketListInfoWithSubTickets>>

	suspend fun fetchSubTickets(ticketId: String, keyword: String): Flow<List<TicketListInfoWithSubTickets>>

	/**
	 * Attaches each id in childId to parentId.
	 */
	suspend fun linkSubTicket(parentId: String, childId: List<String>): BaseResult<Any>

	suspend fun unlinkSubTicket(ticket: ViewTicketWithSubTickets): BaseResult<Any>
}
