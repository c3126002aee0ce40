/*
 * Drives a map screen that shows either a 2D plan or BIM models for the project's selected layer,
 * along with ticket markers. loadData collects the selected layer and Unity filter resets. Each
 * layer change goes to layerSelected, which cancels the previous layer and plan jobs, refreshes
 * the UI state with the create permission, then branches into BIM file loading, processing plans,
 * plan loading or an empty status. Ticket inputs (filter, query, customer, project, layer) live in
 * one state flow that tickets() reloads from on every change. One-shot events such as navigation,
 * errors, plans and models go out through SingleLiveEvent, while screen state goes through
 * _uiState.
 */
package com.allaNor.tickets.viewModels.map

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.embedded.BimNodeInfo
import com.core.dto.info.SelectedLayerInfo
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.BimIFCNode
import com.core.dto.tables.Plan
import com.core.dto.tables.TempFilter
import com.core.useCase.UseCaseBim
import com.core.utils.SingleLiveEvent
import com.core.utils.extension.collector
import com.core.utils.extension.toCameraModelParser
import com.lorsarix.ui.SettingManager
import com.allaNor.layerSelection.dto.LayerInfoPage
import com.allaNor.tickets.dto.BimMenuItemAction
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.NavigationBIMDetails
import com.allaNor.tickets.dto.NavigationMap
import com.allaNor.tickets.dto.PositionData
import com.allaNor.tickets.dto.TicketPageInfo
import com.allaNor.tickets.ui.MapViewTicketLoad
import com.allaNor.tickets.ui.MapViewUIState
import com.allaNor.tickets.useCases.UseCaseMap
import com.allanor.unityViewer.Filter
import com.allanor.unityViewer.UnityViewController
import com.allanor.unityViewer.dto.BIMViewerFile
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import allanor.unity.android.PinData
import timber.log.Timber
import javax.inject.Inject

/**
 * Dependencies arrive by constructor injection; the ids and page info are read once from the
 * SavedStateHandle, so they stay fixed for this instance's lifetime.
 */
class MapViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    internal val useCase: UseCaseMap,
    private val useCaseBim: UseCaseBim,
    private val settingManager: SettingManager,
    private val unityController: UnityViewController,
    internal val _basePath: String,
) : MapViewModel() {
    /**
     * Holds the current layer's work so a newer layer selection can cancel it before starting its
     * own.
     */
    private var layerJob: Job? = null
    /**
     * Holds the running plan collection; loadPlan and layerSelected both cancel it so only one
     * plan flow is collected at a time.
     */
    private var planJob: Job? = null
    internal var ticketJob : Job? = null
    /**
     * Falls back to an empty string when the key is missing, so every use case below may receive
     * "" as a customer or project id.
     */
    internal val _customerId = handle["customer_id_key"] ?: ""
    internal val _projectId = handle["project_id_key"] ?: ""

    /**
     * Without a bundled page info, a default one is built from the two ids read above.
     */
    internal val _info : TicketPageInfo = handle["bundle_ticket_page_key"] ?: TicketPageInfo(_customerId, _projectId)

    /**
     * Single source of screen state; layerId, isBim and files are read from its current value by
     * many methods below.
     */
    internal val _uiState = MutableStateFlow(MapViewUIState())
    override fun uiState(): StateFlow<MapViewUIState> = _uiState
    private val _error = SingleLiveEvent<String>()
    override fun observableError(): LiveData<String> = _error

    private val _bimLayerSelected = SingleLiveEvent<Boolean>()
    override fun bimLayerSelected(): LiveData<Boolean> = _bimLayerSelected
    /**
     * Pairs a plan with its position data and is exposed through plan().
     */
    internal val _plan = SingleLiveEvent<Pair<Plan, PositionData>>()
    private val _clearLayer = SingleLiveEvent<Boolean>()

    override fun clearLayer(): LiveData<Boolean> = _clearLayer

    private val _navigation = SingleLiveEvent<NavigationMap>()
    override fun observableNavigation(): LiveData<NavigationMap> = _navigation

    private val _bimMenuNavigation = SingleLiveEvent<NavigationBIMDetails>()
    override fun bimMenuNavigation(): LiveData<NavigationBIMDetails> = _bimMenuNavigation

    internal val _models = SingleLiveEvent<List<BIMViewerFile>>()
    private val _positioningState = SingleLiveEvent<Boolean>()
    override fun observablePositioningStarted(): LiveData<Boolean>  = _positioningState

    /**
     * Every field update here makes tickets() reload markers; StateFlow drops an update equal to
     * the current value, so setting the same query twice causes no reload.
     */
    private val _tickets = MutableStateFlow(MapViewTicketLoad())

    override fun plan(): LiveData<Pair<Plan, PositionData>> = _plan
    override fun models(): LiveData<List<BIMViewerFile>> = _models

    /**
     * Opens ticket creation for a new random UUID at the pin's spot; a missing position makes both
     * coordinates 0.0.
     */
    override fun pinCreated(pinData: PinData) {
        _navigation.value = NavigationMap.TicketDetails(
                _customerId, _projectId, _uiState.value.layerId, UUID.randomUUID().toString(), pinData.position?.GetX()?.toDouble() ?: .0, pinData.position?.GetY()?.toDouble() ?: .0, pinData.toCameraModelParser(), createMode = true
        )
    }

    /**
     * An override inherits default arguments, so loadData() here uses the bimIncluded default
     * declared in MapViewModel.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Timber.tag(TAG).d("On create")

        loadData()
    }

    /**
     * Each call starts two new collections in viewModelScope and does not cancel those from
     * earlier calls.
     */
    override fun loadData(bimIncluded: Boolean) {
        viewModelScope.launch {
            // Starts with a null layer, and LayerSelectedCollector receives bimIncluded together
            // with this coroutine's scope.
            collector(
                flow = useCase.selectedLayer(_customerId, _projectId),
                scope = this,
                initial = null,
                collector = LayerSelectedCollector(this@MapViewModelImpl, bimIncluded, this)
            )
        }
        viewModelScope.launch {
            //Listen for filter reset events from UnityViewer
            unityController.resetFilterFlow()
                .collect(ResetFilterCollector(this@MapViewModelImpl))
        }
    }

    /**
     * Mirrors a filter reset from the Unity viewer into stored visibility state. Every branch
     * passes false as its last argument, and unknown filter types do nothing.
     */
    internal suspend fun handleUnityFilterReset(filter: Filter) {
        Timber.tag(TAG).d("Handling filter reset: $filter")
        when (filter) {
            is Filter.HideAllModels -> {
                useCase.showHideAll(
                    _customerId,
                    _uiState.value.layerId,
                    true,
                    false
                )
            }

            is Filter.HideModels -> {
                // Each model in the reset filter is stored as selected again, one suspend call per
                // model in list order.
                filter.models.forEach() { f ->
                    useCase.saveModelSelection(f.fileUuid, selected = true)
                }
            }

            is Filter.HideAllStoreysForAllModels -> {
                // Only the first entry's customer and component ids are used; an empty list skips
                // the call.
                filter.filters.firstOrNull()?.let {
                    useCaseBim.showHideAllStoreysForAllModels(
                        customerId = it.customerId,
                        projectId = it.componentId,
                        hide = true,
                        false
                    )
                }
            }

            is Filter.HideAllStoreysForModel -> {
                useCaseBim.showHideAllStoreysForModel(
                    customerId = filter.filter.customerId,
                    projectId = filter.filter.componentId,
                    modelId = filter.filter.modelId,
                    hide = true,
                    false
                )
            }

            is Filter.ToggleStorey -> {
                // Builds a node record from the filter's node with isShowing set to false and
                // passes it to showHideNode.
                useCaseBim.showHideNode(
                    node = BimIFCNode(
                        customerId = filter.node.core.customerId,
                        componentId = filter.node.core.componentId,
                        modelId = filter.node.core.modelId,
                        compressedGuid = filter.node.nodeId,
                        serverId = filter.node.serverId,
                        isShowing = false,
                    ),
                    false
                )
            }

            else -> {}
        }
    }

    /**
     * Replaces only the filter and keeps the query and layer, so tickets() reloads with the new
     * filter.
     */
    override fun filter(filter: TempFilter?) {
        _tickets.update { it.copy(filter = filter) }
    }

    override fun filter(query: String) {
        _tickets.update { it.copy(userQuery = query) }
    }

    override fun searchModeEnabled(searchMode: Boolean) {
        _uiState.update { it.copy(searchMode = searchMode) }
    }


    /**
     * When resetFilters is true, viewer filters are cleared before the stored model filters are
     * reset, and only then are files collected. A null layerId becomes "" for both use case calls.
     */
    private suspend fun loadBIMFiles(layerId: String?, resetFilters: Boolean) {
        if (resetFilters) {
            Timber.tag(TAG)
                .d("New layer selected, resetting filters to initial state for layer: $layerId")
            unityController.clearFilters()
            useCase.resetModelsFiltersToInitialState(_customerId, layerId ?: "")
        }

        useCase.loadableIFCIgnoringSelectedStateUpdates(_customerId, layerId ?: "")
            .collect(LoadBimFilesCollector(this, layerId ?: ""))
    }

    /**
     * Yields true only when the result succeeds and holds true; a failure or a false value both
     * give false.
     */
    private suspend fun hasCreateTicketPermission(customerId: String, projectId: String): Boolean =
        useCase.createTicketPermission(customerId, projectId).getOrNull() == true

    /**
     * Reacts to a new selected layer. With no layer id, tickets reload for an empty layer right
     * away, before any job work.
     */
    internal fun layerSelected(info: SelectedLayerInfo? = null, bimIncluded: Boolean) {
        val readyLayerId = info?.componentId ?: ""
        if (readyLayerId.isEmpty()) {
            loadTickets()
        }

        // Cancelling both jobs stops an older layer's BIM or plan flow from writing state after
        // the new layer takes over.
        layerJob?.cancel()
        planJob?.cancel()
        Timber.tag(TAG).d("Layer selected, canceling previous layer for current: ${readyLayerId} isBim:${info?.isBim()} planSize:${info?.planSize}")
        layerJob = viewModelScope.launch {
            val canCreate = hasCreateTicketPermission(_customerId, _projectId)

            // The clear signal is posted before the new status, so the view drops the old layer
            // first.
            _clearLayer.postValue(true)
            _uiState.update { it.setStatus(canCreate, info, settingManager.showMiniMap) }

            // A null layer still gets the cleared view and updated status but loads nothing.
            if (info == null) return@launch

            // Order matters: the BIM check wins first, then any plans, otherwise the layer is
            // empty. For example, planSize 3 with isProcessing() true goes to processing plans
            // rather than loadPlan.
            when {
                info.isBim() -> {
                    _bimLayerSelected.postValue(true)
                    try {
                        loadBIMFiles( readyLayerId, bimIncluded)
                    } catch(e: CancellationException) {
                        Timber.tag(TAG).d(e, "Layer selected job was cancelled")
                    }
                }

                info.planSize > 0 -> {
                    if (info.isProcessing()) {
                        try {
                            // getOrThrow turns a failed result into an exception, so the catch
                            // below sets an Error status.
                            val list = useCase.processingPlans(_customerId, _projectId).getOrThrow()
                            _uiState.update { ui ->
                                ui.copy(
                                    status = LayerStatus.Processing(_customerId, _projectId, list, false)
                                )
                            }
                        } catch (e: Exception) {
                            Timber.tag(TAG).e(e, "Failed to load processing plans for customer:"+ _customerId+ " project:"+ _projectId)
                            _uiState.update { ui ->
                                ui.copy(
                                    status = LayerStatus.Error( e)
                                )
                            }
                        }
                    } else {
                        loadPlan(readyLayerId)
                    }
                }

                else -> {
                    Timber.tag(TAG).d( "No plan size for layer: $readyLayerId, updating status...")
                    // A failed permission lookup counts as cannot manage, and ticket creation is
                    // turned off for an empty layer.
                    val canManage = useCase.canManageLayer(_customerId, _projectId).getOrNull() == true
                    _uiState.update { it.copy(status = LayerStatus.Empty(canManage), canCreateTicket = false) }
                }
            }
        }
    }

    /**
     * Maps a BIM menu action to navigation for the current layer; ElementInfo carries its own
     * model and element ids, and any other action is ignored.
     */
    override fun bimMenuSelected(item: BimMenuItemAction) {
        when (item) {
            BimMenuItemAction.Models ->
                _bimMenuNavigation.value = NavigationBIMDetails.IFCModels(
                    _customerId,
                    _projectId,
                    _uiState.value.layerId,
                )

            BimMenuItemAction.Floors ->
                _bimMenuNavigation.value = NavigationBIMDetails.FloorPlan(
                    _customerId,
                    _projectId,
                    _uiState.value.layerId,
                )

            BimMenuItemAction.Objects -> {
                _bimMenuNavigation.value = NavigationBIMDetails.Tree(
                    _customerId,
                    _projectId,
                    _uiState.value.layerId,
                )
            }

            is BimMenuItemAction.ElementInfo ->
                _bimMenuNavigation.value = NavigationBIMDetails.Node(
                    BimNodeInfo(_customerId, _projectId, item.modelId, item.elementId)
                )

            else -> {}
        }
    }

    /**
     * Only acts in BIM mode; on a 2D plan the call does nothing.
     */
    override fun flyToTicket(ticketUUID: String, animate: Boolean) {
        if (isBim()) {
            unityController.flyToPin(ticketUUID, animate)
        }
    }

    /**
     * Rebuilds the requested navigation with this model's customer, project and current layer ids,
     * then posts it from a coroutine.
     */
    override fun navigation(navigation: NavigationMap) {
        viewModelScope.launch {
            val layerId = _uiState.value.layerId
            _navigation.postValue(
                when (navigation) {
                    is NavigationMap.TicketDetails ->
                        when {
                            // The first match wins. For example, an empty uuid, no camera, no
                            // position and layerId "" fall through to layer selection for the
                            // tickets feature.
                            navigation.uuid.isNotEmpty() -> NavigationMap.TicketDetails(_customerId, _projectId, uuid = navigation.uuid, createMode = navigation.createMode)
                            navigation.camera != null -> NavigationMap.TicketDetails(navigation.camera, _customerId, _projectId, layerId, UUID.randomUUID().toString())
                            navigation.hasPosition() -> NavigationMap.TicketDetails(navigation.positionX, navigation.positionY, _customerId, _projectId, layerId, UUID.randomUUID().toString(), navigation.createMode)
                            layerId.isNotEmpty() -> NavigationMap.TicketDetails(_customerId, _projectId, layerId, UUID.randomUUID().toString(), createMode = true)
                            else -> NavigationMap.LayerSelection(_customerId, _projectId, LayerInfoPage.FeatureTickets(true))
                        }

                    is NavigationMap.LayerSelection -> NavigationMap.LayerSelection(_customerId, _projectId)
                    is NavigationMap.LayerManagement -> NavigationMap.LayerManagement(_customerId, _projectId)
                    is NavigationMap.PlanVersion -> NavigationMap.PlanVersion(_customerId, _projectId, layerId, runCatching { useCase.compareUrl(_customerId).getOrThrow() }.getOrElse {
                        // Returning from launch here means nothing is posted when the compare URL
                        // cannot be loaded.
                        Timber.tag(TAG).e(it, "Failed to load compare url for customer: $_customerId")
                        return@launch
                    })
                    is NavigationMap.PlanUpload -> NavigationMap.PlanUpload(_customerId, _projectId, layerId, navigation.chooseFile)
                    is NavigationMap.PlanComparison -> NavigationMap.PlanComparison(_customerId, _projectId, layerId, navigation.planId)
                    else -> NavigationMap.Undefine
                }
            )
        }
    }

    /**
     * postValue lets this be called from any thread; the value reaches observers on the main
     * thread.
     */
    override fun positioningState(positioning: Boolean) {
        _positioningState.postValue(positioning)
    }

    /**
     * Marks the plan active before collecting its download flow; DownloadPlanFailureCollector gets
     * the plan and this instance.
     */
    override fun download(plan: Plan) {
        viewModelScope.launch {
            plan.active = true
            useCase.download(plan).collect(DownloadPlanFailureCollector(plan, this@MapViewModelImpl))
        }
    }

    /**
     * Only Loaded, Loading and Error change the UI state; other statuses are just logged.
     */
    override fun setStatus(status: LayerStatus) {
        val layerId = _uiState.value.layerId

        when (status) {
            LayerStatus.Loaded -> {
                viewModelScope.launch {
                    _uiState.update { it.copy(status = LayerStatus.Loaded) }
                    // Loaded also reloads tickets for the layer id read when setStatus was called,
                    // not when the coroutine runs.
                    layerId.apply { loadTickets(layerId) }
                }
            }

            LayerStatus.Loading -> {
                viewModelScope.launch {
                    _uiState.update { it.copy(status = LayerStatus.Loading) }
                }
            }

            is LayerStatus.Error -> {
                viewModelScope.launch {
                    _uiState.update { it.copy(status = status) }
                }
            }

            else -> {
                Timber.d("$TAG unhandled status is $status")
            }
        }
    }

    /**
     * Cancels any earlier plan load, sets Loading with BIM off, then hands each plan emission to
     * PlanLoadCollector.
     */
    private fun loadPlan(layerId: String) {
        planJob?.cancel()
        planJob = viewModelScope.launch {
            // A shared mutable holder for a Job, passed into the collector so the reference
            // persists across emissions.
            val job = Ref.ObjectRef<Job?>()
            _uiState.update { it.copy(status = LayerStatus.Loading, isBim = false) }
            useCase.plan(
                _customerId,
                layerId
            ).collect(PlanLoadCollector(job, this@MapViewModelImpl, layerId))
        }
    }

    /**
     * Runs PlanPositionPoster for this plan, invoked with the new coroutine's scope.
     */
    internal fun planEmit(plan: Plan) {
        viewModelScope.launch { PlanPositionPoster(this@MapViewModelImpl, plan)(this) }
    }

    /**
     * collectLatest cancels an unfinished load when new ticket inputs arrive, so only the newest
     * inputs emit markers into this LiveData.
     */
    override fun tickets(): LiveData<List<ViewTicketMarker>> = liveData {
        _tickets.collectLatest { load -> loadTickets(load, this@liveData) }
    }

    override fun isBim(): Boolean = _uiState.value.isBim
    /**
     * Reports the files count from the current UI state.
     */
    override fun planSize(): Int = _uiState.value.files

    /**
     * Sets customer, project and layer but keeps the existing filter and user query; the default
     * "" is used when no layer is chosen.
     */
    internal fun loadTickets(layerId: String = "") {
        viewModelScope.launch {
            _tickets.update {
                it.copy(
                    customerId = _customerId,
                    projectId = _projectId,
                    layerId = layerId,
                )
            }
        }
    }

    /**
     * Downloads the given IFC files for the current layer; DownloadIfcFailureCollector collects
     * the resulting flow.
     */
    internal fun download(files: List<BimIFCFile>) {
        viewModelScope.launch {
            useCase.download(_customerId, _projectId, _uiState.value.layerId, files).collect(DownloadIfcFailureCollector(this@MapViewModelImpl))
        }
    }

    companion object{
        /**
         * Log tag shared by all Timber calls in this class.
         */
        private const val TAG = "MapViewModel-debug"
    }
}
