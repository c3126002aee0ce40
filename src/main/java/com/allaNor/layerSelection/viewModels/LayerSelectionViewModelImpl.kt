/*
 * Loads a project's info and its layer list, filters that list, and turns layer picks into
 * selection calls, analytic events and navigation events. onCreate fetches the project first,
 * stores it with the page in the UI state, and only then starts the layer stream. filter restarts
 * that stream with a query. The page read from saved state decides whether a pick selects a run
 * layer, selects a ticket layer or opens ticket creation. Events go out through SingleLiveEvent
 * holders, while list state lives in a MutableStateFlow exposed as LiveData.
 */
package com.allaNor.layerSelection.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.LayerType
import com.core.dto.info.LayerInfo
import com.core.dto.info.ProjectInfo
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.SiteViewLayerSelectionException
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.ErrorStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.ui.SettingManager
import com.allaNor.layerSelection.dto.LayerInfoPage
import com.allaNor.layerSelection.dto.NavigationLayers
import com.allaNor.layerSelection.ui.dto.LayerSelectionUIState
import com.allaNor.layerSelection.useCases.UseCaseLayerSelection
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class LayerSelectionViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val settingManager: SettingManager,
    private val useCase: UseCaseLayerSelection
): LayerSelectionViewModel() {

    /**
     * Holds the running layer collection so loadLayers can cancel it before starting another;
     * without this, results for an older query could overwrite those for a newer one.
     */
    private var layerJob: Job? = null
    /**
     * Missing keys fall back to empty strings, which are passed to every use case call as they
     * are.
     */
    private val customerId = handle.get<String>("customer_id_key") ?: ""
    private val projectId = handle.get<String?>("project_id_key") ?: ""
    /**
     * Falls back to FeatureTickets() when the bundle has no page; the value never changes
     * afterwards, so every branch of navigate sees the same page.
     */
    private val page = handle.get<LayerInfoPage>("bundle_layer_selection_page") ?: LayerInfoPage.FeatureTickets()

    private val _info = SingleLiveEvent<ProjectInfo>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _uiState = MutableStateFlow(LayerSelectionUIState())
    private val _navigation = SingleLiveEvent<NavigationLayers>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            try {
                // If this throws, control jumps to the catch, the error status is set, and
                // loadLayers never runs.
                val info = useCase.project(customerId, projectId).getOrThrow()
                _info.postValue(info)
                _uiState.update { it.copy(page = page, projectInfo = info) }
                loadLayers()
            } catch (e: Exception) { _uiState.update { it.copy(status = ErrorStatus(e)) } }
        }
    }

    override fun navigate(navigation: NavigationLayers) {
        viewModelScope.launch {
            // For ShowMore, the manage flag is true only when canManageLayer succeeds with true,
            // since a failure counts as false, and the page is tickets or a runs page not in
            // create mode; any navigation without its own branch is forwarded unchanged.
            when (navigation) {
                is NavigationLayers.Layer -> {
                    val info = navigation.info
                    val layerId = info?.layerId ?: ""
                    try {
                        // Site view runs only accept layers that can be shown there
                        if (page is LayerInfoPage.FeatureRuns && info?.acceptableSiteViewLayer() != true && layerId.isNotEmpty()) {
                            // Reached only on a runs page for a specific layer that fails the
                            // check; for example, an uncalibrated Bim layer gives isBim and
                            // calibrationMissing both true. An empty layerId, meaning all runs,
                            // skips this check.
                            _error.postValue(SiteViewLayerSelectionException(
                                isBim = info?.layerType == LayerType.Bim,
                                calibrationMissing = info?.calibration?.scale != true,
                                notDownloaded = info?.activeDownloadedPlans == 0)
                            )
                        } else {
                            when (page) {
                                is LayerInfoPage.FeatureRuns -> {
                                    // An empty layerId means all runs were chosen, so the all-runs
                                    // event is sent instead of the layer-changed event.
                                    submitEvent(if (layerId.isEmpty()) AnalyticEvent.TRACKING_EVENT_SITE_VIEW_ALL_RUNS_SELECTED else AnalyticEvent.TRACKING_EVENT_SITE_VIEW_LAYER_CHANGED)
                                    useCase.selectRunLayer(customerId, projectId, layerId).getOrThrow()
                                } else -> {
                                    when {
                                        // In ticket create mode the pick is not saved.
                                        // CreateTicket is posted instead, or nothing if info is
                                        // null, and return@launch skips the switch event and the
                                        // back navigation below.
                                        page is LayerInfoPage.FeatureTickets && page.isCreateMode -> {
                                            navigation.info?.let { _navigation.postValue(NavigationLayers.CreateTicket(it)) }
                                            return@launch
                                        }
                                        else -> useCase.selectLayer(customerId, projectId, layerId).getOrThrow()
                                    }
                                }
                            }
                            // Reached only after the selection call succeeded, because getOrThrow
                            // sends any failure to the catch.
                            submitEvent(AnalyticEvent.EVENT_SWITCHED_COMPONENT)
                            _navigation.postValue(NavigationLayers.BackPressed(info))
                        }
                    } catch (e: Exception) { _uiState.update { it.copy(status = ErrorStatus(e)) } }
                }
                is NavigationLayers.ShowMore -> _navigation.postValue(NavigationLayers.ShowMore(
                    (useCase.canManageLayer(customerId, projectId).getOrNull() ?: false) &&
                            (page is LayerInfoPage.FeatureTickets || (page is LayerInfoPage.FeatureRuns && !page.isCreateMode)),
                    settingManager.layerViewType))
                is NavigationLayers.UpdateView -> {
                    // Saved in settings first, because loadLayers rereads it on every emission and
                    // would otherwise undo the choice.
                    settingManager.layerViewType = navigation.selected
                    _uiState.update { it.copy(viewType = navigation.selected) }
                }
                is NavigationLayers.LayerManagement -> _navigation.postValue(NavigationLayers.LayerManagement(customerId, projectId))
                else -> _navigation.postValue(navigation)
            }
        }
    }

    override fun expand(info: LayerInfo, isExpand: Boolean) {
        viewModelScope.launch {
            try { useCase.expandedLayer(info, isExpand).getOrThrow() } catch (e: Exception) { _uiState.update { it.copy(status = ErrorStatus(e)) } }
        }
    }

    /**
     * Each query cancels the current layer stream and starts a new one.
     */
    override fun filter(query: String) { loadLayers(query) }

    override fun projectInfo(): LiveData<ProjectInfo> = _info
    override fun layers(): LiveData<LayerSelectionUIState> = _uiState.asLiveData()
    override fun error(): LiveData<Throwable> = _error

    override fun navigation(): LiveData<NavigationLayers> = _navigation

    private fun loadLayers(filter: String = "")  {
        layerJob?.cancel()
        layerJob = viewModelScope.launch {
            _uiState.update { it.copy(status = LoadingStatus(0)) }
            // Each emission is unwrapped on its own, so a failed result sets ErrorStatus and later
            // emissions can still replace it.
            useCase.layers(customerId, projectId, filter, page).collect { result->
                try {
                    val value = result.getOrThrow()
                    val layerView = settingManager.layerViewType
                    // An empty list gives EmptyStatus and a non-empty list gives NoStatus; the
                    // filter is stored with the list, so the state records which query produced
                    // it.
                    _uiState.update { it.copy(
                        status = if (value.isNotEmpty()) NoStatus else EmptyStatus(),
                        layers = value,
                        filter = filter,
                        viewType = layerView)
                    }
                } catch (e: Exception) { _uiState.update { it.copy(status = ErrorStatus(e)) } }
            }
        }
    }
}
