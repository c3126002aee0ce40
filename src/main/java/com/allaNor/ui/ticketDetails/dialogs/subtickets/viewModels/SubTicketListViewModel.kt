/*
 * Declares what a sub-ticket list screen observes (sub-tickets, errors and DataRequest add
 * requests) and its actions: requesting an add, filtering by a query and unlinking one ticket.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.DataRequest
import com.core.dto.dbViews.ViewTicketWithSubTickets
import com.core.dto.relation.TicketListInfoWithSubTickets

abstract class SubTicketListViewModel: BaseViewModel() {
    abstract fun observableSubTickets(): LiveData<List<TicketListInfoWithSubTickets>>
    abstract fun observableErrorHandler(): LiveData<Throwable>
    abstract fun observableAddSubTickets(): LiveData<DataRequest>
    abstract fun addSubTickets()
    abstract fun filter(query: String)
    abstract fun unlinkSubTicket(ticket: ViewTicketWithSubTickets)
}
