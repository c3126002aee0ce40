/*
 * Drives a map of run points and the viewer for the selected point. On create, a run key from the
 * saved state makes it load that run's component plan; with no run key it follows the
 * selected-layer stream instead. Loading a plan builds a new map state through the tile loader and
 * then streams the component's points into it, filling a lookup by server id and an ordered list.
 * The selected point id is held in a single-shot event. Viewer state, the DataRequest,
 * next/previous, angle updates and run navigation all resolve that id against the lookup, so they
 * find a point only once loading has filled it.
 */
package com.allaNor.siteView.viewmodels

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.core.dto.DataRequest
import com.core.dto.tables.Plan
import com.core.dto.tables.RunPoint
import com.core.dto.tables.RunState
import com.core.useCase.UseCasePlan
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.NoLayerAvailableException
import com.allaNor.siteView.dto.NavigationRunMap
import com.allaNor.siteView.dto.PointViewerUIState
import com.allaNor.siteView.dto.RunsMapUIState
import com.allaNor.siteView.useCases.UseCasePoint
import com.allaNor.siteView.useCases.UseCaseRun
import com.allaNor.siteView.utils.MapTilesLoader
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.RunLayerStatus
import com.allaNor.tickets.useCases.UseCaseMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ovh.plrapps.mapcompose.api.centerOnMarker
import ovh.plrapps.mapcompose.api.removeAllMarkers
import ovh.plrapps.mapcompose.api.removeAllPaths
import ovh.plrapps.mapcompose.api.setInitialScaleMode
import ovh.plrapps.mapcompose.ui.layout.Fill
import ovh.plrapps.mapcompose.ui.state.MapState
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

class RunsMapViewModelImpl @Inject constructor(val handle: SavedStateHandle,
                           private val useCase: UseCaseMap,
                           private val useCasePlan: UseCasePlan,
                           private val useCaseRun: UseCaseRun,
                           private val useCasePoint: UseCasePoint,
                           private val mapTileLoader: MapTilesLoader): RunsMapViewModel() {

    /**
     * Holds the running points collection so that each new loadPoints cancels the previous one
     * before the shared lookup and list are cleared.
     */
    private var _pointsJob: Job? = null
    private var loadingPointJob: Job? = null

    /**
     * Missing saved-state keys fall back to empty strings; an empty runUUID makes onCreate take
     * the layer-selection path.
     */
    private var customerId: String = handle["customer_id_key"] ?: ""
    private var projectId: String = handle["project_id_key"] ?: ""
    private var runUUID: String = handle["run_key"] ?: ""

    /**
     * Set from the run or the selected layer; selectLayer compares against it to skip reloading,
     * and point fetches and reloadPoints reuse it.
     */
    private var componentId = ""
    /**
     * Stays empty in layer mode; a non-empty value marks the viewer as a run view and filters the
     * point flow.
     */
    private var runId = ""

    // runs / run points
    private var points = HashMap<String, RunPoint>()
    /**
     * Keeps points in arrival order; its indexes drive next/previous and the position reported to
     * the viewer.
     */
    private var sortedPointsList: MutableList<RunPoint> = mutableListOf()
    /**
     * Tracks first and latest point ids: for points A, B, C the pair goes (A,"") then (A,B) then
     * (A,C).
     */
    private var runPoints = Pair("", "")

    /**
     * Selected point id; an empty string means nothing is selected.
     */
    private val _point = SingleLiveEvent<String>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _uiState = MutableStateFlow(RunsMapUIState())
    private val _state = MutableStateFlow<MapState?>(null)
    private val _navigation = SingleLiveEvent<NavigationRunMap>()
    private val _viewerYaw = SingleLiveEvent<Float>()
    /**
     * Compose states handed to the tile loader, so the marker selection and angle on the map
     * follow these values.
     */
    private val selectedPoint = mutableStateOf<RunPoint?>(null)
    private val selectedPointAngle = mutableFloatStateOf(0f)

    // region - Override LifecycleObserver
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        viewModelScope.launch {
            if (runUUID.isEmpty()) {
                selectLayer()
                return@launch
            }
            // A missing or failed fetch and a run whose state is not SUCCESS are both reported as
            // a loading error, and no plan is loaded.
            val run = useCaseRun.fetchRunView(customerId, projectId, runUUID).getOrNull()
            if (run == null || run.state != RunState.SUCCESS) {
                _uiState.update { it.copy(status = RunLayerStatus.RunLoadingError) }
                return@launch
            }
            // Stored before loadPlan so that later point loads and fetches use the run's component
            // and server id.
            componentId = run.componentId
            runId = run.serverId
            loadPlan(run.componentId)
        }
    }
    // endregion

    private fun loadPlan(componentId: String) {
        viewModelScope.launch {
            try {
                // A failed result throws here and ends in the catch below, so the status becomes
                // RunLoadingError even in layer mode.
                val plan = useCasePlan.load(customerId, projectId, componentId).getOrThrow()
                if (plan != null) {
                    // An identical plan leaves the current map and points untouched; the plan is
                    // stored in the UI state before the map is built.
                    if(!plan.isTheSame(_uiState.value.plan)) {
                        _uiState.update { it.plan(plan, false) }
                        loadMap(plan)
                    }
                } else {
                    _uiState.update { it.copy(status = LayerStatus.NoLayer()) }
                }
            } catch (exception: Exception) {
                _uiState.update { it.copy(status = RunLayerStatus.RunLoadingError) }
                Timber.e(exception)
            }
        }
    }

    /**
     * Collects for the whole life of viewModelScope, so every layer emission re-evaluates the
     * state below.
     */
    private fun selectLayer() {
        viewModelScope.launch {
            useCase
                .selectedLayer(customerId, projectId, true)
                .collect { result ->
                    try {
                        val layer = result.getOrThrow()
                        // No selected layer also clears componentId, so selecting the same layer
                        // later passes the component check and reloads its plan.
                        if (layer == null) {
                            componentId = ""
                            _uiState.update { it.notSelected() }
                            return@collect
                        }
                        // A layer is only usable with at least one plan and a non-empty active
                        // plan; otherwise the empty state is shown.
                        if (layer.planSize > 0 && !layer.activePlan.isNullOrEmpty()) {
                            // Processing is checked before error, so a layer reporting both shows
                            // as processing.
                            if (layer.isProcessing()) {
                                _uiState.update { it.processing(layer) }
                                return@collect
                            }
                            if (layer.hasError()) {
                                _uiState.update { it.error(layer) }
                                return@collect
                            }
                            // Repeated emissions for the same component do not rebuild the map.
                            if (layer.componentId != componentId) {
                                componentId = layer.componentId
                                loadPlan(layer.componentId)
                            }
                            return@collect
                        }
                        // A failed permission check counts as not manageable.
                        val canManage = useCase.canManageLayer(customerId, projectId).getOrNull()
                        _uiState.update { it.emptyState(canManage == true) }
                    } catch (error: NoLayerAvailableException) {
                        val canManage = useCase.canManageLayer(customerId, projectId).getOrNull()
                        _uiState.update { it.noLayer(canManage == true) }
                        Timber.e(error)
                    } catch (error: Exception) {
                        _uiState.update { it.error() }
                        Timber.e(error)
                    }
                }
        }
    }

    // region - Map points
    private fun loadMap(plan: Plan) {
        // Each plan gets a fresh map state; isRunningPoint reads points when it is called, so it
        // sees points loaded after this call.
        _state.update {
            mapTileLoader.initMapState(
                scope = viewModelScope,
                plan = plan,
                selectedPoint = selectedPoint,
                selectedPointAngle = selectedPointAngle,
                isRunningPoint = { id ->
                    points.containsKey(id) && points[id]?.hasHistory == true
                },
                onPointSelected = { id -> _point.postValue(id) }
            )
        }

        loadPoints(plan.componentId)
    }

    private fun loadPoints(componentId: String) {

        // Cancelling first stops an older collection from appending to the lists that are cleared
        // below.
        _pointsJob?.cancel()
        _pointsJob = viewModelScope.launch {
            _uiState.update { it.copy(pointsLoaded = false, pointsFailed = false) }

            // Clears markers and paths of the current map before the new points are drawn.
            _state.value?.let { state ->
                state.removeAllMarkers()
                state.removeAllPaths()
            }

            try {
                runPoints = Pair("", "")
                points.clear()
                sortedPointsList.clear()

                // Each emission appends its batch, then walks the whole list again to refresh the
                // lookup and runPoints and hands the full list to the tile loader; a failed result
                // throws and marks the points as failed.
                useCasePoint.flowPoints(customerId, projectId, componentId, runId).collect { result ->
                    sortedPointsList.addAll(result.getOrThrow())
                    sortedPointsList.forEach { point ->
                        runPoints = if (runPoints.first == "")
                            Pair(point.serverId, "") else
                            Pair(runPoints.first, point.serverId)
                        points[point.serverId] = point
                    }
                    _state.value?.let {
                        mapTileLoader.loadPointIntoMap(
                            mapState = it,
                            runId = runId,
                            sortedPointsList = sortedPointsList,
                            selectedPoint = selectedPoint,
                            selectedPointAngle = selectedPointAngle
                        )
                    }
                }
                // Set only after the flow completes, not per batch.
                _uiState.update { it.copy(pointsLoaded = true) }
            } catch (exception: CancellationException) {
                Timber.e(exception)
            } catch (exception: Exception) {
                Timber.e(exception)
                _uiState.update { it.copy(pointsFailed = true) }
            }
        }
    }
    // endregion

    // region - Override RunsMapViewModel
    override fun navigate(navigation: NavigationRunMap) {
        viewModelScope.launch {
            when (navigation) {
                is NavigationRunMap.LayerSelection -> {
                    _navigation.postValue(NavigationRunMap.LayerSelection(customerId, projectId))
                }

                is NavigationRunMap.LayerManagement -> {
                    _navigation.postValue(NavigationRunMap.LayerManagement(customerId, projectId))
                }

                is NavigationRunMap.RunDetails -> {
                    // With no selection the run id is empty; a run that cannot be fetched opens
                    // the sync dialog instead of the details.
                    val point = points[_point.value]
                    val runId = point?.runId ?: ""
                    val run = useCasePoint.fetchRun(customerId, projectId, runId).getOrNull()
                    _navigation.postValue(if (run != null) {
                        NavigationRunMap.RunDetails(customerId, projectId, runId)
                    } else {
                        NavigationRunMap.SyncDialog
                    })
                }

                is NavigationRunMap.RunPointCompare -> {
                    // Uses the point's own ids; with no selected point the result is Undefine.
                    val point = points[_point.value]
                    _navigation.postValue(if (point != null) {
                        NavigationRunMap.RunPointCompare(
                            customerId = point.customerId,
                            projectId = point.projectId,
                            componentId = point.componentId,
                            runId = point.runId,
                            pointId = point.serverId
                        )
                    } else {
                        NavigationRunMap.Undefine
                    })
                }
                else -> _navigation.postValue(navigation)
            }
        }
    }

    override fun zoomOut() {
        // Resets the map scale to fill the view.
        _state.value?.setInitialScaleMode(Fill)
    }

    override fun navigation(): LiveData<NavigationRunMap> {
        return _navigation
    }

    override fun updateViewerYaw(): LiveData<Float> {
        return _viewerYaw
    }

    override fun unSelectPoint() {
        // An empty id makes pointUiState clear the selected point on the map.
        _point.postValue("")
    }

    override fun refreshPoint() {
        // Re-posting the same id re-runs the switchMap, so the point is fetched again.
        _point.postValue(_point.value)
    }

    override fun viewerFinishedLoading() {
        // Set angle
        val point = points[_point.value] ?: return
        // The yaw is the negated view angle, e.g. a viewAngle of 90 gives -90; the viewer gets the
        // yaw and the marker gets the point's converted angle.
        val yaw = -point.viewAngle.toFloat()
        selectedPointAngle.floatValue = point.getAngle(yaw)
        _viewerYaw.postValue(yaw)
    }

    override fun updatePointAngle(angle: Float?) {
        val point = points[_point.value]
        // Ignored when the viewer sends no angle or no point is selected.
        if (angle == null || point == null) { return }
        selectedPointAngle.floatValue = point.getAngle(angle)
    }

    override fun reloadPoints() {
        loadPoints(componentId)
    }
    // endregion

    // region - LiveData
    override fun errorHandler(): LiveData<Throwable> = _error

    override fun pointUiState(): LiveData<PointViewerUIState> {
        // Each selection runs a new block: it emits a loading state, then the cached point if the
        // lookup has it, centers the map on the marker, and finally emits the fetched or
        // downloaded point; a failure emits the error state.
        return _point.switchMap { selectedPointId ->
            liveData {
                try {
                    loadingPointJob?.cancel()
                    // A null or empty id only clears the map selection and emits nothing.
                    if (selectedPointId.isNullOrEmpty()) {
                        selectedPoint.value = null
                        return@liveData
                    }

                    emit(PointViewerUIState(loading = true, error = false, isRunView = runId.isNotEmpty()))

                    points[selectedPointId]?.let { point ->
                        selectedPoint.value = point
                        emit(PointViewerUIState.status(point, runId, sortedPointsList.size, sortedPointsList.indexOf(point)))
                    }

                    _state.value?.centerOnMarker(selectedPointId)

                    val state = useCasePoint
                        .fetchPointOrDownload(customerId, projectId, componentId, selectedPointId)
                        .getOrThrow()
                    // indexOf gives -1 when the id is not in the lookup.
                    emit(PointViewerUIState.status(state, runId, sortedPointsList.size, sortedPointsList.indexOf(points[selectedPointId])))
                } catch (exception: CancellationException) {
                    Timber.e(exception)
                } catch (exception: Exception) {
                    Timber.e(exception)
                    emit(PointViewerUIState(loading = false, error = true, isRunView = runId.isNotEmpty()))
                }
            }
        }
    }

    override fun point(): LiveData<DataRequest> {
        return _point.map {
            // Repackages each selection with the current ids: the point id goes in extraValue and
            // the run id in extraValue2.
            DataRequest(customerId = customerId, projectId = projectId, componentId = componentId, extraValue = it, extraValue2 = runId)
        }
    }
    // endregion

    // region - Point navigation
    override fun nextPoint() {
        // With no selection indexOf returns -1, so the next point is index 0. With 3 points and
        // the current index 2, the new position 3 is not below 3 and nothing is posted.
        val currentPosition = sortedPointsList.indexOf(points[_point.value])
        val newPosition = currentPosition + 1
        if (newPosition < points.size) {
            _point.postValue(sortedPointsList[newPosition].serverId)
        }
    }

    override fun prevPoint() {
        val currentPosition = sortedPointsList.indexOf(points[_point.value])
        val newPosition = currentPosition - 1
        // With no selection the new position is -2, so nothing is posted.
        if (newPosition > -1) {
            _point.postValue(sortedPointsList[newPosition].serverId)
        }
    }
    // endregion

    override fun mapState(): StateFlow<MapState?> = _state
    override fun uiState(): StateFlow<RunsMapUIState> = _uiState
}
