/*
 * Drives a tickets page from saved-state arguments: the customer and project ids and page info are
 * read once, and on create the page info is posted before layer loading starts. Loading chains
 * flow collectors: each selected-layer emission restarts a selected-filter collector, which writes
 * layer, filter and ids into one UI state flow. If no layer is available, a layer-count collector
 * reloads once a count above zero arrives. Navigation, export, error, highlight and page info go
 * out as single-shot events, while screen state stays in the flow exposed as LiveData.
 */
package com.allaNor.tickets.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.core.dto.DataRequest
import com.core.dto.ReportTemplate
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.Highlight
import com.core.dto.enums.LinkedToType
import com.core.dto.info.SelectedLayerInfo
import com.core.dto.tables.ExportPdf
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.NoLayerAvailableException
import com.lorsarix.ui.SettingManager
import com.allaNor.tickets.dto.NavigationTickets
import com.allaNor.tickets.dto.TicketPageInfo
import com.allaNor.tickets.dto.TicketsPageUIState
import com.allaNor.tickets.useCases.UseCaseTicketList

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class TicketsViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    val useCase: UseCaseTicketList,
    val settingManager: SettingManager,
) : TicketsViewModel() {
    /**
     * Held so each restart can cancel the previous collector and only one of each kind stays
     * active.
     */
    private var layerJob: Job? = null
    private var filterJob: Job? = null
    private var sizeJob: Job? = null
    /**
     * A missing key yields an empty string, which is then passed as the id to every use case call.
     */
    val customerId: String = handle.get<String>("customer_id_key") ?: ""
    val projectId: String = handle.get<String>("project_id_key") ?: ""
    /**
     * Without a saved bundle, a page info is built from the two ids above.
     */
    private val _info = handle.get<TicketPageInfo>("bundle_ticket_page_key") ?: TicketPageInfo(customerId, projectId)

    /**
     * Events are posted with postValue, so they are delivered on the main thread after the current
     * call returns.
     */
    private val _navigation = SingleLiveEvent<NavigationTickets>()
    private val _export = SingleLiveEvent<ExportPdf>()
    private val _highlight = SingleLiveEvent<Boolean>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _pageInfo = SingleLiveEvent<TicketPageInfo>()
    private val _uiState = MutableStateFlow(
        TicketsPageUIState()
    )

    /**
     * Page info is posted before loading begins, so observers receive the layout data ahead of any
     * state derived from the layer.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        _pageInfo.postValue(_info)
        load()
    }


    override fun observableUIState(): LiveData<TicketsPageUIState> =
        _uiState.asLiveData()

    override fun updateQuery(query: String) {
        _uiState.update {
            it.copy(userQuery = query)
        }
    }

    override fun updateShowLayerSelector(showLayerSelector: Boolean) {
        _uiState.update {
            it.copy(showLayerSelector = showLayerSelector)
        }
    }

    override fun load() {
        loadLayer(customerId, projectId)
    }

    /**
     * A failed or null QR feature lookup counts as disabled; the search mode is applied either
     * way.
     */
    override fun searchStatus(isEnable: Boolean) {
        viewModelScope.launch {
            useCase.qrCodeFeature(customerId).let { result ->
                val isQrEnable = result.getOrNull() ?: false
                _uiState.update {
                    it.copy(searchMode = isEnable, showQrCode = isQrEnable)
                }
            }
        }
    }


    /**
     * The analytic event is submitted before the export, so it is recorded even when the export
     * fails; a failed result is rethrown by getOrThrow and posted as an error.
     */
    override fun exportTickets(name: String, template: ReportTemplate?) {
        viewModelScope.launch {
            try {
                submitEvent(AnalyticEvent.EVENT_CREATED_PDF_EXPORT)
                val pdf = useCase.exportTickets(
                    customerId, projectId, _uiState.value.userQuery, name, template
                ).getOrThrow()
                _export.postValue(pdf)
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    /**
     * Every route is rebuilt from the current ids, query and layer rather than the caller's
     * values; with no layer selected, the component id is empty.
     */
    override fun navigate(destination: NavigationTickets) {

        viewModelScope.launch {
            val query = _uiState.value.userQuery
            val componentId = _uiState.value.layer?.componentId ?: ""

            val route = when (destination) {
                is NavigationTickets.PlanUpload -> NavigationTickets.PlanUpload(customerId, projectId, componentId = componentId)
                is NavigationTickets.ExportPDf -> NavigationTickets.ExportPDf(
                    DataRequest(
                        customerId = customerId, projectId = projectId, componentId = componentId, extraValue = query
                    )
                )

                is NavigationTickets.CreateReport -> {
                    // A failed name lookup leaves the report's default name empty.
                    val projectName = useCase.projectName(customerId, projectId).getOrNull()
                    val defaultName = projectName ?: ""
                    NavigationTickets.CreateReport(
                        DataRequest(customerId = customerId, projectId = projectId, extraValue = defaultName)
                    )
                }

                is NavigationTickets.FilterPage -> {
                    // With an active filter the details page opens; with no filter, or one without
                    // a server id, the filter list opens.
                    val filterId = _uiState.value.filter?.filter?.serverId ?: ""
                    if (filterId.isEmpty()) {
                        NavigationTickets.FilterPage(customerId, projectId, componentId)
                    } else {
                        NavigationTickets.FilterDetails(
                            DataRequest(customerId = customerId, projectId = projectId, componentId = componentId, filterId = filterId)
                        )
                    }
                }

                is NavigationTickets.Ticket -> NavigationTickets.Ticket(customerId, projectId, destination.uuid)
                is NavigationTickets.LayerSelection -> {
                    NavigationTickets.LayerSelection(customerId, projectId, destination.creationMode)
                }

                is NavigationTickets.LayerManagement -> NavigationTickets.LayerManagement(customerId, projectId)
                is NavigationTickets.CreateTicket -> NavigationTickets.CreateTicket(destination.data)
                else -> destination
            }
            _navigation.postValue(route)
        }
    }

    /**
     * An empty uuid is ignored. A single ticket link opens that ticket, and a single link of any
     * other type does nothing. Zero links or two or more show the link list; for example, an empty
     * result posts Links with an empty list.
     */
    override fun qrCode(uuid: String) {
        if (uuid.isNotEmpty()) {
            viewModelScope.launch {
                try {
                    val links = useCase.qrCodeLinks(uuid).getOrThrow()
                    if (links.size == 1) {
                        val code = links.first()
                        if (code.linkedToType == LinkedToType.Ticket) {
                            submitEvent(AnalyticEvent.TRACKING_EVENT_READ_TICKET_FROM_QR_CODE)
                            // The call to navigate launches its own coroutine, so the route is
                            // posted after this one continues.
                            navigate(NavigationTickets.Ticket(customerId, projectId, code.linkedId))
                        }
                    } else {
                        navigate(NavigationTickets.Links(links))
                    }
                } catch (error: Exception) {
                    _error.postValue(error)
                }
            }
        }
    }


    override fun deactivateFilter() {
        viewModelScope.launch {
            // The result is not inspected, and UI state is left unchanged here.
            useCase.deactivateFilter(customerId)
        }
    }

    override fun initLayout(): LiveData<TicketPageInfo> = _pageInfo

    override fun navigation(): LiveData<NavigationTickets> {
        return _navigation
    }

    override fun errorHandler(): LiveData<Throwable> {
        return _error
    }

    override fun exportTickets(): LiveData<ExportPdf> {
        return _export
    }

    override fun observableHighlight(): LiveData<Boolean> {
        return _highlight
    }

    /**
     * Both posts happen together, so hiding the hint always leads to layer selection without a
     * creation mode argument.
     */
    override fun hideHighlight() {
        _highlight.postValue(false)
        _navigation.postValue(NavigationTickets.LayerSelection(customerId, projectId))
    }

    /**
     * Cancelling the size watcher first stops a pending reload from racing the new layer
     * collector.
     */
    private fun loadLayer(customerId: String, projectId: String) {
        sizeJob?.cancel()
        layerJob?.cancel()
        layerJob = viewModelScope.launch {
            useCase.selectedLayer(customerId, projectId).collect { result ->
                try {
                    selectedLayer(result.getOrThrow())
                } catch (_: NoLayerAvailableException) {
                    _uiState.update {
                        it.copy(hasLayer = false)
                    }
                    checkLayerSize()
                } catch (e: Exception) {
                    _error.postValue(e)
                }
            }
        }
    }

    /**
     * A null layer or empty component id posts the stored highlight flag and then stores true, so
     * later calls post true.
     */
    private fun selectedLayer(selectedLayer: SelectedLayerInfo?) {
        // No layer chosen yet: show the layer selection hint once
        if ((selectedLayer?.componentId ?: "").isEmpty()) {
            _highlight.postValue(settingManager.getShowHighlight(Highlight.LayerSelection))
            settingManager.setShowHighlight(Highlight.LayerSelection, true)
        }
        // The previous filter collector is cancelled so the filter always matches the newest layer
        // emission.
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            // Without a user id, an empty string is passed to the filter lookup.
            val userId = useCase.userIdentity(customerId).getOrNull() ?: ""
            useCase.selectedFilter(customerId, projectId, selectedLayer?.componentId ?: "", userId).collect { result ->
                val filter = result.getOrNull()
                // Each filter emission sets hasLayer back to true, even when the layer is null.
                _uiState.update {
                    it.copy(
                        customerId = customerId,
                        projectId = projectId,
                        layer = selectedLayer,
                        filter = filter,

                        hasLayer = true
                    )
                }
            }
        }
    }

    /**
     * A failed or null count is treated as 0, so it never triggers a reload.
     */
    private fun checkLayerSize() {
        sizeJob?.cancel()
        sizeJob = viewModelScope.launch {
            useCase.selectLayerSize(customerId, projectId).collect {
                if ((it.getOrNull() ?: 0) > 0) {
                    // Cancelling first ends this collector before load starts a new layer
                    // collector; load also cancels sizeJob.
                    sizeJob?.cancel()
                    load()
                }
            }
        }
    }
}
