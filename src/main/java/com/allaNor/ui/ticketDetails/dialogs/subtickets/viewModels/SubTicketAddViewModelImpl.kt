/*
 * Loads candidate sub-tickets for one parent ticket and links the chosen ones to it. The customer,
 * project and parent ids are read once from the SavedStateHandle when the view model is built.
 * fetch keeps a single collecting job per query and posts every list the use case emits to the
 * tickets stream. Linking posts either the failure or the number of linked ids, never both.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.core.dto.relation.TicketListInfoWithSubTickets
import com.core.utils.SingleLiveEvent
import com.allaNor.ui.ticketDetails.dialogs.subtickets.useCases.UseCaseSubTicket

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class SubTicketAddViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCaseSubTicket: UseCaseSubTicket
) : SubTicketAddViewModel() {

    /**
     * A missing key falls back to an empty string, so the use case is still called with that value
     * instead of this line failing.
     */
    val customerId: String = handle.get<String>("customer_id_key") ?: ""
    val projectId: String = handle.get<String>("project_id_key") ?: ""
    val uuid: String = handle["bundle_ticket_uuid_key"] ?: ""
    private val _tickets: SingleLiveEvent<List<TicketListInfoWithSubTickets>> =
        SingleLiveEvent()
    var ticket: Job? = null

    private val _error: SingleLiveEvent<Throwable> = SingleLiveEvent()
    private val _close: SingleLiveEvent<Int> = SingleLiveEvent()

    private fun fetch(query: String = "") {
        // Cancelling the running job first stops an older query's flow from posting lists after a
        // newer filter. onCreate passes the default empty query.
        ticket?.cancel()
        ticket =
            viewModelScope.launch {
                useCaseSubTicket.potentialSubTickets(
                    customerId,
                    projectId,
                    uuid,
                    query
                ).collect { _tickets.postValue(it) }
            }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fetch()
    }

    override fun linkSubTickets(ids: List<String>) {
        viewModelScope.launch {
            // postValue returns Unit, so the elvis branch runs only when the result holds no
            // exception. For example, linking three ids with no error posts 3 to close.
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
    override fun observableClose(): LiveData<Int> = _close
}
