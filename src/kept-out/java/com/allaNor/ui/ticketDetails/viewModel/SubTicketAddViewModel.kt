/*
 * Contract for choosing tickets to link as sub-tickets: the view observes candidates, errors and a
 * close signal, and drives filtering and linking.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.relation.TicketListInfoWithSubTickets

abstract class SubTicketAddViewModel : BaseViewModel() {
    abstract fun observableTickets(): LiveData<List<TicketListInfoWithSubTickets>>
    abstract fun observableErrorHandler(): LiveData<Throwable>
    abstract fun observableClose(): LiveData<Int?>

    abstract fun linkSubTickets(tickets: List<String>)
    abstract fun filter(filter: String)
}
