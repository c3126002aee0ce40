/*
 * Contract for the sub-ticket list under a parent ticket: the view observes the list, add-request
 * events and errors, and calls filter, addSubTickets and unlinkSubTicket.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.DataRequest
import com.core.dto.dbViews.ViewTicketWithSubTickets
import com.core.dto.relation.TicketListInfoWithSubTickets

abstract class SubTicketListViewModel : BaseViewModel() {
    abstract fun observableSubTickets(): LiveData<List<TicketListInfoWithSubTickets>>

    abstract fun observableAddSubTickets(): LiveData<DataRequest>

    abstract fun observableErrorHandler(): LiveData<Throwable>

    abstract fun filter(query: String)
    abstract fun addSubTickets()

    abstract fun unlinkSubTicket(ticket: ViewTicketWithSubTickets)
}
