/*
 * Declares what a sub-ticket add screen observes (candidate tickets, errors and an Int close
 * event) and its two actions: linking the chosen ids and filtering by a query.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.relation.TicketListInfoWithSubTickets

abstract class SubTicketAddViewModel : BaseViewModel() {
    abstract fun observableTickets(): LiveData<List<TicketListInfoWithSubTickets>>
    abstract fun observableErrorHandler(): LiveData<Throwable>
    abstract fun observableClose(): LiveData<Int>
    abstract fun linkSubTickets(ids: List<String>)
    abstract fun filter(query: String)
}
