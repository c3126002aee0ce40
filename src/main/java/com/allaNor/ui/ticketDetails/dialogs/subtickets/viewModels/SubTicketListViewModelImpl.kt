/*
 * Shows the sub-tickets linked to one parent ticket and handles add and unlink actions. The init
 * block reads the customer, project and parent ids once. fetchTickets keeps one collecting job per
 * query and posts every emitted list. addSubTickets only posts a DataRequest built from those ids
 * for an observer to act on. unlinkSubTicket calls the use case and reports failures.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.core.dto.DataRequest
import com.core.dto.dbViews.ViewTicketWithSubTickets
import com.core.dto.relation.TicketListInfoWithSubTickets
import com.core.utils.SingleLiveEvent
import com.allaNor.ui.ticketDetails.dialogs.subtickets.useCases.UseCaseSubTicket

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber
import javax.inject.Inject

class SubTicketListViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    private val useCaseSubTicket: UseCaseSubTicket
) : SubTicketListViewModel() {

    private var customerId: String = ""
    private var projectId: String = ""
    private var parenId: String = ""

    private val _addSubTicket: SingleLiveEvent<DataRequest> =
        SingleLiveEvent()

    private val _error: SingleLiveEvent<Throwable> = SingleLiveEvent()

    var tickets: Job? = null
    private val _subTickets: SingleLiveEvent<List<TicketListInfoWithSubTickets>> =
        SingleLiveEvent()

    /**
     * This block runs after the property initializers above, so these assignments replace their
     * empty defaults. A missing key leaves that id empty.
     */
    init {
        customerId = handle["customer_id_key"] ?: ""
        projectId = handle["project_id_key"] ?: ""
        parenId = handle["bundle_ticket_uuid_key"] ?: ""
    }

    private fun fetchTickets(query: String = "") {
        // Cancelling the running job first stops an older query's flow from posting lists after a
        // newer filter. onCreate uses the empty default query.
        tickets?.cancel()
        tickets =
            viewModelScope.launch {
                useCaseSubTicket.fetchSubTickets(
                    parenId,
                    query
                ).collect {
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
        _addSubTicket.postValue(
            DataRequest(
                customerId = customerId,
                projectId = projectId,
                ticket_uuid = parenId
            )
        )
    }

    override fun unlinkSubTicket(ticket: ViewTicketWithSubTickets) {
        viewModelScope.launch {
            // Only a failure is posted here. On success nothing is posted, because _subTickets is
            // fed only by the fetchTickets collection.
            useCaseSubTicket.unlinkSubTicket(ticket).exceptionOrNull()?.let {
                _error.postValue(it)
            }
        }
    }

    override fun observableErrorHandler(): LiveData<Throwable> = _error
    override fun observableAddSubTickets(): LiveData<DataRequest> = _addSubTicket
    override fun observableSubTickets(): LiveData<List<TicketListInfoWithSubTickets>> =
        _subTickets
}
