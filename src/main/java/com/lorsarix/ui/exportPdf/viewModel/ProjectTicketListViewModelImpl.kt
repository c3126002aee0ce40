/*
 * Loads a paged ticket list for the customer and project read from saved state, and reports which
 * ticket the user picks. Each filter call puts a query into a conflated channel, and tickets()
 * turns every query into a fresh use-case paging flow. Picking a ticket posts its uuid and a
 * result bundle, while a null pick is posted as an error instead. onCreate first posts the
 * preselected ticket uuid and then sends filter's default query, so the list loads without user
 * input.
 */
package com.lorsarix.ui.exportPdf.viewModel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.core.dto.dbViews.ViewTicketMarker
import com.core.utils.SingleLiveEvent
import com.lorsarix.ui.exportPdf.useCases.UseCaseProjectTicketList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ProjectTicketListViewModelImpl @Inject constructor(handle: SavedStateHandle, private var useCase: UseCaseProjectTicketList):
    ProjectTicketListViewModel() {
    /**
     * A missing key falls back to an empty string, so these ids are never null.
     */
    val customerId: String = handle.get<String>("customer_id_key") ?: ""
    val projectId: String = handle.get<String>("project_id_key") ?: ""
    val componentId: String = ""
    val userIdentity: String = ""
    val ticketUUID: String = handle.get<String>("bundle_ticket_uuid_key") ?: ""

    private val _finished: SingleLiveEvent<Bundle> = SingleLiveEvent()
    private val _selected = SingleLiveEvent<String>()
    private val _error = SingleLiveEvent<Throwable>()
    /**
     * CONFLATED keeps only the newest unread query, so a burst of filter calls collapses to the
     * last one and trySend never fails because the buffer is full.
     */
    private val _request: Channel<String> = Channel(Channel.CONFLATED)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            // Posting the saved uuid first lets the view mark the preselected row before any page
            // arrives.
            _selected.postValue(ticketUUID)
            filter()
        }
    }

    override fun filter(query: String) {
        _request.trySend(query)
    }

    override fun select(marker: ViewTicketMarker?) {
        viewModelScope.launch {
            try {
                when (marker) {
                    null -> {
                        // Throwing here sends a missing marker through the catch block, so it
                        // reaches error() the same way any other failure would.
                        throw NullPointerException()
                    }
                    else -> {
                        _selected.postValue(marker.uuid)
                        // The result uses the same key as the incoming ticketUUID, so a caller can
                        // read it back just as this class reads its own input.
                        _finished.postValue(bundleOf("bundle_ticket_uuid_key" to marker.uuid))
                    }
                }
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun tickets(): Flow<PagingData<ViewTicketMarker>> {
        // receiveAsFlow hands each query to only one collector, and flatMapLatest cancels the
        // previous paging flow as soon as a newer query arrives.
        return _request.receiveAsFlow().flatMapLatest {
            useCase(customerId, projectId, it, false)
        }
    }

    override fun finished(): LiveData<Bundle> {
        return _finished
    }

    override fun selectedItem(): LiveData<String> {
        return _selected
    }

    override fun error(): LiveData<Throwable> {
        return _error
    }
}
