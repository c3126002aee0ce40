/*
 * Implements the parent-ticket view model on top of a paging use case and a static-field update
 * use case. The customer, project and ticket ids are read once from the saved state, and each
 * falls back to an empty string. Each filter() value restarts the paged query. save() and clear()
 * write the ParentTicket field of the current ticket, then either signal close or post the error.
 */
package com.allaNor.ui.ticketDetails.dialogs.parent.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.core.dto.embedded.StaticFieldType
import com.core.dto.relation.TicketListInfo
import com.core.useCase.UseCaseUpdateStaticFields
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.status
import com.lorsarix.R
import com.allaNor.ui.ticketDetails.dialogs.parent.useCases.UseCasePotentialParentTicket

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class TicketParentViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val useCase: UseCasePotentialParentTicket,
    private val staticFields: UseCaseUpdateStaticFields,
) : TicketParentViewModel() {
    val customerId: String =
        handle.get<String>("customer_id_key").orEmpty()
    val projectId: String =
        handle.get<String>("project_id_key").orEmpty()
    val ticketId: String =
        handle.get<String>("bundle_ticket_uuid_key").orEmpty()

    /**
     * Holds the current search text and starts empty, so the first collection loads the unfiltered
     * list. Being a StateFlow, it does not re-emit an equal value.
     */
    private val _filter: MutableStateFlow<String> = MutableStateFlow("")

    private val _close = SingleLiveEvent<Unit>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _status = SingleLiveEvent<BaseStatus>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        _filter.tryEmit("")
    }

    override fun save(info: TicketListInfo) {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed Result into an exception, so the catch reports it
                // through errorHandler instead of closing.
                staticFields.invoke(
                    ticketId,
                    StaticFieldType.ParentTicket,
                    info.uuid()
                ).getOrThrow()
                _close.postValue(Unit)
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun clear() {
        viewModelScope.launch {
            try {
                // This follows the same path as save(), but it stores an empty value as the parent
                // ticket id.
                staticFields.invoke(
                    ticketId,
                    StaticFieldType.ParentTicket,
                    ""
                ).getOrThrow()
                _close.postValue(Unit)
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun filter(query: String) {
        _filter.value = query
    }

    override fun setStatus(position: Int, refresh: LoadState) {
        // position is passed as the list size. For example, with position 0 and filter "abc",
        // status() gets a blank EmptyStatus; with no filter it gets the no_defect_available
        // message and icon.
        val status = EmptyStatus(R.string.no_defect_available, icon = R.drawable.empty_status_ticket)

        // The "no tickets" empty page is only shown when no filter is active
        _status.postValue(refresh.status(size = position, emptyStatus = if (_filter.value.isNotEmpty()) EmptyStatus() else status))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observableTicketList(): Flow<PagingData<TicketListInfo>> {
        // transformLatest cancels the previous query's scope when the filter changes, which also
        // drops the cache built by cachedIn(this), so each new filter starts a fresh load.
        return _filter.transformLatest { query ->
            coroutineScope {
                emitAll(
                    useCase.potentialParent(customerId, projectId, ticketId, query).cachedIn(this)
                )
            }
        }
    }

    /**
     * Each getter hands out its event as read-only LiveData.
     */
    override fun errorHandler(): LiveData<Throwable> { return _error }

    override fun status(): LiveData<BaseStatus> { return _status }

    override fun close(): LiveData<Unit> { return _close }
}
