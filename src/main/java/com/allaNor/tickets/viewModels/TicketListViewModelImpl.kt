/*
 * Drives a paged ticket list screen: on creation it collects the selected layer for the customer
 * and project, and each layer emission rebuilds the UI state and the ticket load parameters. Two
 * state flows are kept: _uiState feeds the screen through LiveData, while _loadTickets drives
 * _tickets, which restarts the paging query whenever the load info changes and caches pages in
 * viewModelScope. Query and filter changes update both flows, so the screen and the query stay in
 * step. Navigation and errors are posted as single events.
 */
package com.allaNor.tickets.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.relation.TicketListInfoWithMedia
import com.core.dto.tables.TempFilter
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.NoLayerAvailableException
import com.core.widget.emptyPage.status
import com.lorsarix.ui.SettingManager
import com.allaNor.tickets.dto.NavigationTickets
import com.allaNor.tickets.dto.TicketListUIState
import com.allaNor.tickets.dto.TicketLoadInfo
import com.allaNor.tickets.useCases.UseCaseTicketList

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

import timber.log.Timber
import javax.inject.Inject

class TicketListViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCaseTicketList,
    private val settingManager: SettingManager,
) : TicketListViewModel() {

    /**
     * Missing keys become empty strings, so every use-case call below receives a non-null id even
     * when the argument was not passed.
     */
    private val customerId: String = handle.get<String>("customer_id_key").orEmpty()
    private val projectId: String = handle.get<String>("project_id_key").orEmpty()

    private val _navigation = SingleLiveEvent<NavigationTickets>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _uiState = MutableStateFlow(TicketListUIState.loading())
    private val _loadTickets = MutableStateFlow(TicketLoadInfo())
    private var selectLayerJob: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        viewModelScope.launch {
            useCase
                .selectedLayer(customerId, projectId)
                .collect { result ->
                    runCatching {
                        // A null layer or component id is passed on as an empty layer id, while
                        // getOrThrow rethrows a failed result so the onFailure branch below
                        // handles it.
                        selectLayer(result.getOrThrow()?.componentId.orEmpty())
                    }.onFailure { e ->
                        when (e) {
                            is NoLayerAvailableException -> _uiState.update {
                                // A missing layer replaces the whole state instead of copying it,
                                // so the earlier query, filter and search mode held in _uiState
                                // are dropped.
                                TicketListUIState.noLayer(settingManager.showImage)
                            }
                            else -> _error.postValue(e)
                        }
                    }
                }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Re-reading the setting on resume picks up a change made while the screen was in the
        // background.
        _uiState.update { it.copy(showImages = settingManager.showImage) }
    }

    override fun listSize(size: Int, status: LoadState) {
        // The load state and the item count together decide the status, and emptyStatus(it)
        // supplies the empty variant that fits the current state.
        _uiState.update { it.copy(status = status.status(size, TicketListUIState.emptyStatus(it))) }
    }

    override fun searchMode(enabled: Boolean) {
        _uiState.update { it.copy(searchMode = enabled) }
    }

    override fun filter(query: String) {
        _uiState.update { it.copy(userQuery = query) }
        // A new query in _loadTickets makes transformLatest in _tickets cancel the running paging
        // flow and start a new one.
        _loadTickets.update { it.copy(userQuery = query) }
    }

    override fun filter(filter: TempFilter?) {
        _uiState.update { it.copy(filter = filter) }
        _loadTickets.update { it.copy(filter = filter) }
    }

    override fun showTicket(ticket: ViewTicketMarker) {
        val info = NavigationTickets.Ticket(customerId, projectId, ticket.uuid)
        _navigation.postValue(info)
    }

    override fun actionClicked() {
        try {
            // Building the navigation target from the current state may throw, and the catch turns
            // that into an error event.
            val navigationInfo = _uiState.value
                .navigation(
                    customerId = customerId,
                    projectId = projectId,
                )
            _navigation.postValue(navigationInfo)
        } catch (e: Exception) {
            _error.postValue(e)
        }
    }

    /**
     * Each emission of the selected layer launches its own coroutine and cancels the previous one,
     * so only the newest layer selection is applied.
     */
    private fun selectLayer(layerId: String) {
        // Cancelling first keeps a slow permission lookup for an older layer from overwriting the
        // state built for a newer one.
        selectLayerJob?.cancel()
        selectLayerJob = viewModelScope.launch {
            val permission = useCase.createPermission(customerId, projectId, layerId)
            val show = settingManager.showImage
            _uiState.update {
                TicketListUIState(
                    it.status,
                    layerId,
                    true,
                    permission,
                    it.userQuery,
                    it.filter,
                    it.searchMode,
                    show,
                )
            }
            // Failed identity or filter lookups fall back to an empty identity and a null filter,
            // so the load still goes ahead.
            val userIdentity = useCase.userIdentity(customerId).getOrNull().orEmpty()
            val filter = useCase.selectedFilter(customerId).getOrNull()
            // The filter comes from the stored selection, not from the previous load info, so a
            // filter set through filter() is replaced here and only the user query is carried
            // over.
            _loadTickets.update {
                TicketLoadInfo(
                    refresh = true,
                    layerId = layerId,
                    permission = permission,
                    filter = filter,
                    userIdentity = userIdentity,
                    showImages = show,
                    userQuery = it.userQuery,
                )
            }
        }
    }

    /**
     * paged tickets, reloaded whenever the load info changes
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val _tickets: Flow<PagingData<TicketListInfoWithMedia>> =
        _loadTickets.transformLatest {
            Timber.d("=============================== uiState ticketList ticket load ${it.layerId} ===== status $it")
            // Pages from the use case are forwarded until the next load info arrives, and
            // transformLatest then cancels this collection.
            emitAll(useCase.ticketListPaging(
                customerId,
                projectId,
                it.layerId,
                it.userIdentity,
                it.userQuery,
                it.filter
            ))
        }.cachedIn(viewModelScope)

    /**
     * The same cached flow is returned on every call, so collectors share the loaded pages instead
     * of starting a new query.
     */
    override fun tickets(): Flow<PagingData<TicketListInfoWithMedia>> = _tickets

    /**
     * navigation events
     */
    override fun navigation(): LiveData<NavigationTickets> = _navigation

    /**
     * error handler
     */
    override fun errorHandler(): LiveData<Throwable> = _error

    /**
     * update ui
     */
    override fun uiState(): LiveData<TicketListUIState> = _uiState.asLiveData()
}
