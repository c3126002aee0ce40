package com.allaNor.tickets.viewModels.map

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import com.core.dto.dbViews.ViewTicketMarker
import com.allaNor.tickets.ui.MapViewTicketLoad
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * LiveData block that handles ticket loading with automatic job management and cancellation.
 *
 * This function is designed to be used as a LiveData coroutine block that:
 * - Cancels any previous ticket loading job when new load parameters arrive
 * - Resolves the current user's identity (empty string if unavailable)
 * - Loads tickets via UseCase for the layer, user query and filter of the load
 * - Emits an empty list immediately if the load is not loadable
 * - Handles CancellationException gracefully
 *
 * @param load The MapViewTicketLoad containing layer ID, user query (search text), and filter IDs
 * @param liveData The LiveData scope for emitting the ticket list results
 */
suspend fun MapViewModelImpl.loadTickets(load: MapViewTicketLoad, liveData: LiveDataScope<List<ViewTicketMarker>>) {
    // Cancel the previous launch first, even when this load is not loadable, so stale tickets from
    // an earlier layer or query cannot reach the LiveData after the empty list.
    ticketJob?.cancel()
    Timber.tag("MapViewModel-debug").d("Load tickets is loadable:${load.loadable()} for layer: ${load.layerId}")

    if (!load.loadable()) {
        liveData.emit(emptyList())
        return
    }
    ticketJob = viewModelScope.launch {
        try {
            // If the identity is unavailable, an empty string is passed on as the user id instead
            // of aborting the load.
            val userId = useCase.userIdentity(_customerId).getOrNull() ?: ""
            val result = useCase.loadTickets(
                _customerId,
                _projectId,
                load.layerId,
                userId,
                load.userQuery,
                load.filter
            )
            result.collect {
                Timber.tag("MapViewModel-debug").d("Tickets loaded: ${it.size} send them to UI")
                liveData.emit(it)
            }
        } catch (ce: CancellationException) {
            Timber.tag("MapViewModel-debug").d(ce, "Tickets job was cancelled")
        }
    }
}
