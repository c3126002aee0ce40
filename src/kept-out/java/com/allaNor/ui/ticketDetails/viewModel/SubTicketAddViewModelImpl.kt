/*
 * Loads candidate sub-tickets for one parent ticket and links the chosen ones. Identifiers come
 * from the saved-state handle at construction. onCreate starts an unfiltered search, and each
 * filter call cancels the running search job, so only the latest query keeps posting results.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.dto.relation.TicketListInfoWithSubTickets
import com.core.utils.SingleLiveEvent
import com.allaNor.ui.ticketDetails.useCases.UseCaseSubTicket
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubTicketAddViewModelImpl(
    handle: SavedStateHandle,
    private val useCaseSubTicket: UseCaseSubTicket,
) :
    SubTicketAddViewModel() {

    /**
     * Holds the current search collection so fetch can cancel it; null until the first fetch.
     */
    var ticket: Job? = null

    /**
     * A missing key falls back to an empty string, which is still passed to the use case.
     */
    val customerId: String = handle["customer_id_key"] ?: ""
    val projectId: String = handle["project_id_key"] ?: ""
    val uuid: String = handle["bundle_ticket_uuid_key"] ?: ""
    private val _tickets : SingleLiveEvent<List<TicketListInfoWithSubTickets>> = SingleLiveEvent()

    private val _error: SingleLiveEvent<Throwable> = SingleLiveEvent()

    private val _close: SingleLiveEvent<Int?> = SingleLiveEvent()

    // Cancels any running search before starting a new one
    private fun fetch(query: String = "") {
        ticket?.cancel()
        ticket = viewModelScope.launch {
            useCaseSubTicket.potentialSubTickets(customerId, projectId, uuid, query).collect {
                _tickets.postValue(it)
            }
        }
    }



    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fetch()
    }


    override fun linkSubTickets(ids: List<String>) {
        viewModelScope.launch {
            // A failed link posts the error. On success the close event carries the number of
            // linked ids, for example 3 for three tickets.
            useCaseSubTicket.linkSubTicket(uuid, ids).exceptionOrNull()?.let {
                _error.postValue(it)
            } ?: _close.postValue(ids.size)
        }
    }

    override fun filter(query: String) {
        fetch(query)
    }

    override fun observableTickets(): LiveData<List<TicketListInfoWithSubTickets>> = _tickets

    override fun observableErrorHandler(): LiveData<Throwable> = _error

    override fun observableClose(): LiveData<Int?> = _close
}
