/*
 * Implements parent-ticket selection for the ticket whose identifiers come from saved state. The
 * query held in _filter drives the paged candidate list: flatMapLatest cancels the previous search
 * on each new value and starts a fresh use-case query. save and clear both write the ParentTicket
 * temporary static field, save with the chosen ticket's uuid and clear with an empty string. On
 * success they post to _close so the screen can dismiss, and on failure they post to _error.
 * setStatus turns the list's refresh LoadState into an empty-page status whose content depends on
 * whether a filter is active.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.core.dto.StaticFieldType
import com.core.dto.relation.TicketListInfo
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.status
import com.lorsarix.R
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetails

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class TicketParentViewModelImpl(handle: SavedStateHandle, val useCase: UseCaseTicketDetails) :
    TicketParentViewModel() {

    val customerId: String = handle["customer_id_key"] ?: ""
    val projectId: String = handle["project_id_key"] ?: ""
    val ticketId: String = handle["bundle_ticket_uuid_key"] ?: ""

    /**
     * The flow starts as "", so unfiltered candidates load before any query. Because
     * MutableStateFlow drops a value equal to the current one, repeating the same query starts no
     * new search.
     */
    private val _filter = MutableStateFlow("")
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

                // getOrThrow makes a failed update skip the _close post and land in the catch, so
                // the screen stays open on error.
                useCase.updateTempStaticField(
                    ticketId,
                    StaticFieldType.ParentTicket,
                    info.uuid()
                ).getOrThrow()

                _close.postValue(Unit)

            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun clear() {
        viewModelScope.launch {
            try {
                // An empty string is written as the field value to drop the parent link, and
                // success and failure are handled as in save.
                useCase.updateTempStaticField(
                    ticketId,
                    StaticFieldType.ParentTicket,
                    ""
                ).getOrThrow()

                _close.postValue(Unit)

            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun filter(query: String) {
        _filter.value = query
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observableTicketList(): Flow<PagingData<TicketListInfo>> =
        _filter.flatMapLatest {
            // cachedIn applies to each inner flow, so every query gets its own PagingData cache
            // that lasts for the ViewModel's lifetime.
            useCase.potentialParent(customerId, projectId, ticketId, it).cachedIn(viewModelScope)
        }

    override fun errorHandler(): LiveData<Throwable> = _error

    override fun setStatus(index: Int, refresh: LoadState) {
        val emptyStatus = EmptyStatus(
            message = R.string.no_defect_available
            ,drawable = R.drawable.empty_status_ticket
        )
        // For a non-empty query, for example "abc" matching no rows, the default EmptyStatus
        // replaces the no-defect message and ticket drawable, which describe an empty unfiltered
        // list.
        val finalStatus = if (_filter.value.isNotEmpty()) EmptyStatus() else emptyStatus
        _status.postValue(status(refresh, index, finalStatus))
    }

    override fun status(): LiveData<BaseStatus> = _status

    override fun close(): LiveData<Unit> = _close

}
