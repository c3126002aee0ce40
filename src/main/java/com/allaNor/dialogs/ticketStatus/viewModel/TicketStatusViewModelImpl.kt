/*
 * Drives the ticket status picker through a use case, using ids read from saved state. The status
 * loaded in onCreate feeds _status, which selected() exposes and status() watches to fetch
 * selectable items; select saves a choice and then signals either close or an error.
 */
package com.allaNor.dialogs.ticketStatus.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.core.dto.enums.TicketStatus
import com.core.utils.SingleLiveEvent
import com.allaNor.dialogs.ticketStatus.useCase.UseCaseTicketStatus
import kotlinx.coroutines.launch
import javax.inject.Inject

class TicketStatusViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val useCase: UseCaseTicketStatus
) : TicketStatusViewModel() {

    /**
     * Missing keys fall back to empty strings rather than failing.
     */
    val customerId: String = handle["customer_id_key"] ?: ""
    val projectId: String = handle["project_id_key"] ?: ""
    val uuid: String = handle["bundle_ticket_uuid_key"] ?: ""

    private val _status = SingleLiveEvent<TicketStatus>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _close = SingleLiveEvent<Unit>()

    override fun onCreate(owner: LifecycleOwner) {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed result into an exception, so the catch posts UNDEFINE
                // instead.
                _status.postValue(useCase.status(uuid).getOrThrow())
            } catch (e: Exception) {
                // Fall back to an undefined status when loading fails
                _status.postValue(TicketStatus.UNDEFINE)
            }
        }
    }

    override fun select(status: TicketStatus) {
        viewModelScope.launch {
            try {
                useCase.save(uuid, status).getOrThrow()
                // Close is signalled only after the save succeeds; any failure goes to _error and
                // no close is posted.
                _close.postValue(Unit)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    // Reloads the selectable items whenever the current status changes
    override fun status(): LiveData<List<TicketStatus>> = _status.switchMap {
        // Until _status receives a value, switchMap emits nothing, so this list stays unset; a
        // failed fetch yields an empty list.
        liveData {
            val data = useCase.statusItems(customerId, projectId, uuid)
            emit(data.getOrNull() ?: listOf())
        }
    }

    override fun errorHandler(): LiveData<Throwable> = _error

    override fun selected(): LiveData<TicketStatus> = _status

    override fun close(): LiveData<Unit> = _close

}
