/*
 * Drives a screen where the user fixes the start position of a run on a site plan before
 * recording. On creation it watches the selected layer and, when a run key was passed in, loads
 * that run and its plan; without a key it creates a new run with a random UUID and makes its video
 * folder. Layer changes go through layerSelected and loadPlan, which write plan, empty, processing
 * or error states into the _uiState flow. UI calls such as navigation, finish, setStatus and the
 * save methods read that state and the stored ids, then post results to LiveData streams that the
 * view reads through the observable getters.
 */
package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.core.dto.enums.LayerType
import com.core.dto.info.SelectedLayerInfo
import com.core.dto.tables.Plan
import com.core.dto.tables.Run
import com.core.dto.tables.RunState
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.TicketLayerException
import com.core.utils.extension.format
import com.lorsarix.ui.SettingManager
import com.allaNor.layerSelection.dto.LayerInfoPage
import com.allaNor.siteView.dto.RunPositionUIState
import com.allaNor.siteView.dto.emptyState
import com.allaNor.siteView.dto.error
import com.allaNor.siteView.dto.plan
import com.allaNor.siteView.dto.processing
import com.allaNor.siteView.useCases.UseCaseRun
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.NavigationMap
import com.allaNor.tickets.useCases.UseCaseMap

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber
import javax.inject.Inject

/**
 * Built by injection. basePath is the root from which a new run's panorama file and video
 * directory are derived in onCreate.
 */
class RunPositionViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val basePath: String,
    val useCase: UseCaseMap,
    val useCaseRun: UseCaseRun,
    val settingManager: SettingManager,
) : RunPositionViewModel() {

    /**
     * Only the fetch of an existing run sets this, to whether that run already has a plan
     * position. A newly created run keeps false. isResetPosition reports it.
     */
    var isReset = false
    /**
     * Keeps the coroutine started for the latest layer so that the next selection can cancel it
     * first.
     */
    private var layerJob: Job? = null

    /**
     * The two top-level launches run independently: one follows layer selection, the other loads
     * or creates the run.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            // Each emission is a Result. A failure becomes an error state inside the loop, so
            // collection goes on for later emissions.
            useCase.selectedLayer(customerId, projectId, true).collect { info ->
                try {
                    val layer = info.getOrThrow()
                    _layer.postValue(layer?.layerName ?: "")
                    layerSelected(layer)
                } catch (e: Exception) {
                    _uiState.error(e)
                }
            }
        }
        viewModelScope.launch {
            // A non-empty run key means an existing run is being positioned again. The two inner
            // launches fetch the run and its view in parallel.
            if (runUUID.isNotEmpty()) {
                launch {
                    try {
                        val run = useCaseRun.fetchRun(customerId, projectId, runUUID).getOrThrow()
                        run?.let {
                            // A run that is not valid is flagged so that navigation and finish
                            // take the bad-run paths. Its componentId is adopted so that later
                            // saves target that component.
                            _isBadRun.postValue(!it.isValid)
                            if (!it.isValid) {
                                componentId = it.componentId
                            }
                            isReset = it.hasPlanPosition()
                            // Example: a stored run with startPoint [3.0, 7.5] and a plan position
                            // writes 3.0 and 7.5 into oldPositionX/Y, so the state keeps the
                            // earlier position.
                            if (it.hasPlanPosition()) {
                                _uiState.update { current ->
                                    current.copy(oldPositionX = it.startPoint[0], oldPositionY = it.startPoint[1])
                                }
                            }
                        }
                    } catch (e: Exception) {
                        _uiState.error(e)
                    }
                }
                launch {
                    try {
                    val run = useCaseRun.fetchRunView(customerId, projectId, runUUID).getOrThrow()
                    run?.let {
                        // The plan is looked up by the component of the fetched run view. Every
                        // emission either shows the plan or falls back to the empty state.
                        useCase.plan(customerId, run.componentId).collect { info ->
                            try {
                                val plan = info.getOrThrow()
                                if (plan != null) {
                                    _uiState.plan(
                                        plan,
                                        info = SelectedLayerInfo(customerId, projectId, componentId),
                                        showMiniMap = settingManager.showMiniMap,
                                    )
                                    currentPlan = plan
                                } else {
                                    // With no plan, the empty state carries whether the user may
                                    // manage layers. A failed permission lookup counts as false.
                                    val canManage = useCase.canManageLayer(customerId, projectId).getOrNull() ?: false
                                    _uiState.emptyState(
                                        info = SelectedLayerInfo(customerId, projectId, componentId),
                                        permission = canManage,
                                    )
                                }
                            } catch (e: Exception) {
                                _uiState.error(e)
                            }
                        }
                    }
                    } catch (e: Exception) {
                        _uiState.error(e)
                    }
                }
            } else {
                // With no run key, a fresh UUID serves as both path and uuid. It is stored back in
                // runUUID so that later updates and navigation address this run.
                runUUID = UUID.randomUUID().toString()
                val run = Run(
                    path = runUUID,
                    uuid = runUUID,
                    resolution = listOf(0.0, 0.0),
                    startPoint = listOf(0.0, 0.0),
                    startTs = Date(),
                    isOutdoor = _uiState.value.isOutdoor,
                    title = Calendar.getInstance().format("yyyyMMdd_HH-mm"),
                    state = RunState.UNDEFINED
                )
                run.filePath = run.panoramaFile(basePath)
                val file = File(run.videoDir(basePath))
                // The video directory is created before the run is registered, so the folder
                // exists when recording starts.
                file.mkdirs()
                useCaseRun.createRun(customerId, projectId, componentId, run)
            }
        }
    }

    /**
     * Posts the layer name, or an empty one for null, and cancels any previous layer job. It
     * reloads only when the layer's key differs from _layerKey. Example: the same layer emitted
     * twice is not reloaded the second time. A null layer resets _layerKey, so the next non-null
     * layer always reloads.
     */
    private fun layerSelected(layer: SelectedLayerInfo? = null) {
        _layer.postValue(layer?.layerName ?: "")
        this.layerJob?.cancel()
        if (layer != null) {
            if (_layerKey != layer.key()) {
                _layerKey = layer.key()
                // Tells the view to drop what it shows for the old layer before the new one loads.
                _clear.postValue(true)
                this.layerJob = viewModelScope.launch {
                    when {
                        // A processing layer is checked first. A layer of the Bim type that is not
                        // processing matches neither branch and loads nothing here.
                        layer.isProcessing() -> {
                            _uiState.processing(layer)
                        }
                        layer.layerType != LayerType.Bim.value -> {
                            loadPlan(layer)
                        }
                    }
                }
            }
        } else {
            _layerKey = ""
            _uiState.update {
                it.notSelected()
            }
        }
    }

    /**
     * Sets componentId from the layer. The plan is collected only when planSize is positive and
     * activePlan is non-empty; otherwise the screen goes straight to the empty state with the
     * manage permission.
     */
    private fun loadPlan(layer: SelectedLayerInfo) {
        val plan = layer.activePlan ?: ""
        componentId = layer.componentId
        if (layer.planSize > 0 && plan.isNotEmpty()) {
            viewModelScope.launch {
                useCase.plan(layer.customerId, layer.componentId).collect { info ->
                    try {
                        val plan = info.getOrThrow()
                        if (plan != null) {
                            _uiState.plan(
                                plan,
                                info = layer,
                                showMiniMap = settingManager.showMiniMap
                            )
                            // currentPlan keeps the last non-null plan that was received.
                            currentPlan = plan
                        } else {
                            val canManage = useCase.canManageLayer(customerId, projectId).getOrNull() ?: false
                            _uiState.emptyState(layer, canManage)
                        }
                    } catch (e: Exception) {
                        _uiState.error(e)
                    }
                }
            }
        } else {
            viewModelScope.launch {
                val canManage = useCase.canManageLayer(customerId, projectId).getOrNull() ?: false
                _uiState.emptyState(layer, canManage)
            }
        }
    }


    override fun positioningState(positioning: Boolean) {
        _uiState.update { it.copy(positioningStarted = positioning) }
    }

    /**
     * Maps a layer status reported by the view onto state and events. NotSelected clears the layer
     * key and view, and Loading and Loaded are stored in the state.
     */
    override fun setStatus(status: LayerStatus) {
        if (status is LayerStatus.NotSelected) {
            _layerKey = ""
            _clear.postValue(true)
        } else if (status == LayerStatus.Loaded) {
            _uiState.update { it.copy(status = LayerStatus.Loaded) }
            viewModelScope.launch {
                // After the plan has loaded, this waits 500 ms before asking the view to start
                // positioning through _startPositioning.
                delay(500)
                requestPositioning()
            }
        } else if (status == LayerStatus.Loading) {
            _uiState.update { it.copy(status = LayerStatus.Loading) }
        } else if (status is LayerStatus.Error) {
            if (status.error != null) {
                _error.postValue(status.error!!)
            } else {
                // An Error without its own cause is reported as a TicketLayerException that
                // carries the current componentId.
                _error.postValue(TicketLayerException(layerId = componentId))
            }
        }
    }

    /**
     * The state changes at once. The update is persisted in the background, and its result is not
     * checked.
     */
    override fun updateOutdoorRun(isOutdoor: Boolean) {
        _uiState.update { it.copy(isOutdoor = isOutdoor) }
        viewModelScope.launch {
            launch {
                useCaseRun.updateOutdoorRun(runUUID, isOutdoor)
            }
        }
    }

    override fun download(plan: Plan) {
        viewModelScope.launch {
            useCase.download(plan).collect { download ->
                try {
                    download.getOrThrow()
                } catch (e: Exception) {
                    // Any failed download emission is routed through setStatus, so it reaches the
                    // view through _error.
                    setStatus(LayerStatus.Error(e))
                }
            }
        }
    }

    /**
     * Rewrites the requested destination with this screen's customer, project, component and run
     * ids before posting it. Cases not listed pass through unchanged.
     */
    override fun navigation(navigation: NavigationMap) {
        viewModelScope.launch {
            val navigation = when (navigation) {
                is NavigationMap.TicketDetails -> {
                    // A tap on the plan records the position, marks positioning as started and
                    // asks for the outdoor bottom sheet.
                    _shouldShowOutdoorBottomSheet.postValue(true)
                    _uiState.update {
                        it.copy(
                            positionX = navigation.positionX,
                            positionY = navigation.positionY,
                            positioningStarted = true
                        )
                    }

                    // When an earlier position exists and the run is not flagged bad, the new
                    // point is saved and the user goes straight to recording. A bad-run flag that
                    // was never posted is null, so it also takes the else branch and reposts
                    // TicketDetails.
                    if (_uiState.value.hasOldPosition() && isBadRun().value == false) {
                        saveRunPosition()
                        NavigationMap.StartRecording(
                            customerId = customerId,
                            projectId = projectId,
                            componentId = componentId,
                            uuid = runUUID,
                            plan = _uiState.value.plan,
                            positionX = navigation.positionX,
                            positionY = navigation.positionY,
                            previousRuns = previousRuns
                        )

                    } else {
                        NavigationMap.TicketDetails(
                            positionX = navigation.positionX,
                            positionY = navigation.positionY
                        )
                    }
                }
                is NavigationMap.PlanVersion -> NavigationMap.PlanVersion(
                    customerId, projectId, componentId, runCatching { useCase.compareUrl(customerId).getOrThrow() }.getOrElse { e ->
                        _error.postValue(e)
                        // If the compare URL cannot be fetched, the error is posted and the
                        // coroutine returns without navigating.
                        return@launch
                    }
                )
                is NavigationMap.PlanUpload -> NavigationMap.PlanUpload(customerId, projectId, componentId, navigation.chooseFile)
                is NavigationMap.LayerSelection -> NavigationMap.LayerSelection(customerId, projectId, LayerInfoPage.FeatureRuns(true))
                is NavigationMap.LayerManagement -> NavigationMap.LayerManagement(customerId, projectId)
                is NavigationMap.PlanComparison -> NavigationMap.PlanComparison(customerId, projectId, componentId, navigation.planId)
                is NavigationMap.StartRecording -> NavigationMap.StartRecording(
                    customerId = customerId,
                    projectId = projectId,
                    componentId = componentId,
                    uuid = runUUID,
                    plan = _uiState.value.plan,
                    positionX = navigation.positionX,
                    positionY = navigation.positionY,
                    previousRuns = previousRuns
                )
                else -> navigation
            }
            _navigation.postValue(navigation)
        }
    }

    /**
     * Decides how to leave the screen from the stored run. Example: an UNDEFINED run closed
     * without saving just finishes. A bad run that is saved goes through saveRunState and then
     * ResetPosition. Otherwise a save stores the position before going to StartRecording. A run
     * that is missing or failed to fetch finishes.
     */
    override fun finish(save: Boolean) {
        viewModelScope.launch {
            val run = useCaseRun.fetchRun(customerId, projectId, runUUID).getOrNull()
            run?.let {
                if (it.state == RunState.UNDEFINED && !save) {
                    navigation(NavigationMap.Finish)
                } else if (isBadRun().value == true) {
                    if (save) {
                        saveRunState(false)
                        navigation(NavigationMap.ResetPosition)
                    } else {
                        navigation(NavigationMap.Finish)
                    }
                } else {
                    if (save) {
                        saveRunPosition()
                    }
                    // The bare StartRecording is filled with ids, plan, position and previousRuns
                    // when navigation rewrites it.
                    navigation(NavigationMap.StartRecording())
                }
            } ?: navigation(NavigationMap.Finish)
        }
    }

    override fun showHighlight(): Boolean {
        // The position highlight stays enabled until saveShowHighlight switches the setting off.
        return settingManager.showPositionHighlight
    }

    override fun saveShowHighlight() {
        settingManager.showPositionHighlight = false
    }

    override fun updateLocationPermission(granted: Boolean) {
        // Uses setValue rather than postValue, so the caller must be on the main thread.
        _locationPermissionGranted.value = granted
    }

    override fun requestPositioning() {
        // Posts the same Unit event as setStartPositioning. This is also the call made 500 ms
        // after a layer loads.
        _startPositioning.postValue(Unit)
    }

    override fun isBadRun(): LiveData<Boolean> {
        return _isBadRun
    }

    override fun isResetPosition(): Boolean {
        return isReset
    }

    override fun observableNavigation(): LiveData<NavigationMap> {
        return _navigation
    }

    override fun observableUIState(): LiveData<RunPositionUIState> {
        // Each call wraps the flow in a new LiveData, so the view should keep and observe the
        // returned instance.
        return _uiState.asLiveData()
    }

    override fun observableErrorHandler(): LiveData<Throwable> {
        return _error
    }

    override fun observableClearLayer(): LiveData<Boolean> {
        return _clear
    }

    override fun observableLayerName(): LiveData<String> {
        return _layer
    }


    override fun startPositioning(): LiveData<Unit> {
        return _startPositioning
    }

    override fun observeLocationPermissionGranted(): LiveData<Boolean> {
        return _locationPermissionGranted
    }

    override fun observeshowingOutdoorBottomSheet(): LiveData<Boolean> {
        return _shouldShowOutdoorBottomSheet
    }

    override fun setStartPositioning() {
        _startPositioning.postValue(Unit)
    }

    /**
     * Copies the current position from the state into the fields and sends it as a validity
     * update. A failure is logged and posted. Finish is posted in the finally block whether the
     * update succeeded or not.
     */
    override fun saveRunState(state: Boolean) {
        viewModelScope.launch {
            try {
                positionX = _uiState.value.positionX
                positionY = _uiState.value.positionY
                useCaseRun.updatePositionValidity(customerId, projectId, componentId, runUUID, positionX.toDouble(), positionY.toDouble()).getOrThrow()
            } catch (e: Exception) {
                Timber.e(e)
                _error.postValue(e)
            } finally {
                _navigation.postValue(NavigationMap.Finish)
            }
        }
    }

    /**
     * Stores the current position and outdoor flag for this run. The inner launch does not check
     * the returned result.
     */
    override fun saveRunPosition() {
        viewModelScope.launch {
            launch {
                positionX = _uiState.value.positionX
                positionY = _uiState.value.positionY
                useCaseRun.updatePosition(customerId, projectId, componentId, runUUID, positionX.toDouble(), positionY.toDouble(), _uiState.value.isOutdoor)
            }
        }
    }

    // DATA -------------------------
    private val customerId: String = handle["customer_id_key"] ?: ""
    /**
     * Read from the saved-state arguments like customerId above. A missing key becomes an empty
     * string.
     */
    private val projectId: String = handle["project_id_key"] ?: ""

    /**
     * Empty means onCreate creates a new run and replaces this value with a fresh UUID.
     */
    private var runUUID: String = handle["run_key"] ?: ""
    /**
     * Forwarded unchanged in every StartRecording destination.
     */
    var previousRuns: Array<String> = handle["previous_run_key"] ?: emptyArray()
    /**
     * Copied from the UI state right before each save and converted to Double for the use case.
     */
    var positionX: Number = 0.0
    var positionY: Number = 0.0

    /**
     * Key of the layer that was last loaded. An empty string means no layer, which forces the next
     * selection to reload.
     */
    private var _layerKey: String = ""
    /**
     * Set from a fetched invalid run or from the loaded layer. Used by saves, navigation targets
     * and error reports.
     */
    var componentId = ""
    var currentPlan = Plan()
    val _layer = SingleLiveEvent<String>()
    /**
     * Single source of screen state. Changes go through update, copy or the state helpers, and
     * observableUIState exposes it to the view.
     */
    var _uiState = MutableStateFlow(RunPositionUIState())
    private val _clear = SingleLiveEvent<Boolean>()
    private val _error = SingleLiveEvent<Throwable>()
    var _navigation = SingleLiveEvent<NavigationMap>()
    private val _startPositioning = SingleLiveEvent<Unit>()
    /**
     * Posted once from the fetched run and read by navigation and finish through isBadRun().value.
     */
    val _isBadRun = SingleLiveEvent<Boolean>()
    private val _locationPermissionGranted = MutableLiveData<Boolean>()
    /**
     * Set to true when the user taps a position. It is never reset here.
     */
    val _shouldShowOutdoorBottomSheet = MutableLiveData<Boolean>()
}
