/*
 * Shows the sub-tickets of one parent ticket and lets the user filter them, unlink them or ask to
 * add more. Identifiers are read once from the saved-state handle. onCreate starts an unfiltered
 * collection, and filter cancels and restarts it, so only the newest query feeds the list. Adding
 * does no work here: it only emits a request for the observer to handle.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.dto.DataRequest
import com.core.dto.dbViews.ViewTicketWithSubTickets
import com.core.dto.relation.TicketListInfoWithSubTickets
import com.core.utils.SingleLiveEvent
import com.allaNor.ui.ticketDetails.useCases.UseCaseSubTicket
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class SubTicketListViewModelImpl(
    val handle: SavedStateHandle,
    private val useCaseSubTicket: UseCaseSubTicket,
) :
    SubTicketListViewModel() {

    /**
     * Current collection job; it is replaced on every fetch.
     */
    var tickets: Job? = null

    private var customerId: String = handle.get<String>("customer_id_key") ?: ""
    private var projectId: String = handle.get<String>("project_id_key") ?: ""
    /**
     * Parent ticket id; empty if the key is absent.
     */
    private var parenId: String = handle.get<String>("bundle_ticket_uuid_key") ?: ""

    private val _addSubTicket: SingleLiveEvent<DataRequest> = SingleLiveEvent<DataRequest>()

    private val _error: SingleLiveEvent<Throwable> = SingleLiveEvent<Throwable>()

    private val _subTickets: SingleLiveEvent<List<TicketListInfoWithSubTickets>> = SingleLiveEvent()

    // Cancels any running search before starting a new one
    private fun fetchTickets(query: String = "") {
        tickets?.cancel()
        tickets = viewModelScope.launch {
            useCaseSubTicket.fetchSubTickets(parenId, query).collect {
                Timber.d(":::::::::::::::: fetchSubTickets ${it.size}")
                _subTickets.postValue(it)
            }
        }
    }
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fetchTickets()
    }

    override fun filter(query: String) {
        fetchTickets(query)
    }

    override fun addSubTickets() {
        // Packs the customer, project and this parent id so the receiver can add tickets under the
        // same parent.
        _addSubTicket.postValue(
            DataRequest(
                customerId,
                projectId,
                parent_id = parenId
            )
        )
    }

    override fun unlinkSubTicket(ticket: ViewTicketWithSubTickets) {
        viewModelScope.launch {
            // Only failures are reported. On success nothing is posted here, and the list changes
            // only if the running fetch collection emits again.
            useCaseSubTicket.unlinkSubTicket(ticket).exceptionOrNull()?.let {
                _error.postValue(it)
            }
        }
    }

    override fun observableSubTickets(): LiveData<List<TicketListInfoWithSubTickets>> = _subTickets
    override fun observableAddSubTickets(): LiveData<DataRequest> = _addSubTicket

    override fun observableErrorHandler(): LiveData<Throwable> = _error

}
