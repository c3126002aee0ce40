/*
 * ViewModel for the runs page. It merges the selected layer, user details, quota limits and camera
 * status into one RunsPageUIState flow, exposed as LiveData. User actions become one-shot
 * navigation, error, highlight or select-layer events posted through SingleLiveEvents. onCreate
 * wires the camera-state observer and the quota collector, then starts loading the layer and the
 * user details. navigate resolves every navigation request by filling in this page's customer and
 * project ids, and for CreateRun it runs a chain of checks that can replace the move with an error
 * and Ignore.
 */
package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.core.dto.enums.Highlight
import com.core.dto.info.SelectedLayerInfo
import com.core.dto.tables.RunState
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.AlertDialogException
import com.core.utils.exception.NoLayerAvailableException
import com.core.utils.exception.SiteViewDemoLayerException
import com.core.utils.exception.SiteViewNoLayerException
import com.lorsarix.R
import com.lorsarix.ui.SettingManager
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.camera.entity.error.SiteViewError
import com.allaNor.siteView.camera.entity.status.CameraStatus
import com.allaNor.siteView.dto.NavigationRuns
import com.allaNor.siteView.dto.RunPageInfo
import com.allaNor.siteView.dto.RunsPageUIState
import com.allaNor.siteView.interfaces.SiteViewListener
import com.allaNor.siteView.useCases.UseCaseRun
import com.allaNor.siteView.useCases.UseCaseSiteView

import kotlin.reflect.KFunction

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

import timber.log.Timber
import javax.inject.Inject

internal class RunsViewModelImpl @Inject constructor(
    private val handle: SavedStateHandle,
    private val useCaseRun: UseCaseRun,
    private val useCaseSiteView: UseCaseSiteView,
    internal val settingManager: SettingManager,
    private val siteViewManager: SiteViewManager,
) : RunsViewModel(), SiteViewListener {
    /**
     * Both ids come from the saved-state handle and fall back to "" when the key is absent; every
     * use-case call and navigation target reuses these two values.
     */
    val customerId: String = handle.get<String>("customer_id_key") ?: ""
    val projectId: String = handle.get<String>("project_id_key") ?: ""

    private val _navigation = SingleLiveEvent<NavigationRuns>()
    private val _disconnectingAction = SingleLiveEvent<Boolean>()
    /**
     * Carries a function reference rather than a value: onConnectPressed posts a reference to
     * itself, so the observer receives something it can call to repeat the connect request.
     */
    private val _connectingAction = SingleLiveEvent<KFunction<Unit>>()
    private val _selectLayerAction = SingleLiveEvent<Unit>()

    /**
     * loadLayer cancels both jobs before relaunching, and checkLayerSize cancels its previous job.
     * So at most one layer collection and one component-count wait run at a time.
     */
    private var layerJob: Job? = null
    private var sizeJob: Job? = null

    /**
     * Single mutable source for the page state; every change goes through copy, so observers only
     * ever see whole snapshots.
     */
    internal val _uiState = MutableStateFlow(RunsPageUIState())
    internal val _highlight = SingleLiveEvent<Boolean>()
    internal val _error = SingleLiveEvent<Throwable>()

    /**
     * Collects the selected-layer flow until cancelled. Each emission is handled inside the
     * collect lambda, so a caught failure does not stop later emissions from being processed.
     */
    private fun loadLayer() {
        sizeJob?.cancel()
        layerJob?.cancel()

        layerJob = viewModelScope.launch {
            useCaseRun.flowSelectedLayer(customerId, projectId).collect { res ->
                try {
                    // getOrThrow rethrows a failed Result into the catch blocks below; a
                    // successful null becomes an empty layer, so after a success the state's layer
                    // is never null.
                    val layer = res.getOrThrow() ?: SelectedLayerInfo.empty()

                    _uiState
                        .updateAndGet { currentValue ->
                            currentValue.copy(
                                customerId = customerId,
                                projectId = projectId,
                                layer = layer,
                                hasLayer = true
                            )
                        }

                    // With no component selected, the previously stored highlight flag is posted,
                    // and then the stored flag is set to true, which getShowHighlight reads as
                    // already shown. So every later empty layer posts false.
                    if (layer.componentId.isEmpty()) {
                        _highlight.postValue(settingManager.getShowHighlight(Highlight.LayerSelection))
                        settingManager.setShowHighlight(Highlight.LayerSelection, true)
                    }
                } catch (err: NoLayerAvailableException) {
                    // Only hasLayer is cleared; layer keeps whatever value it held before, which
                    // is why isLayerSelected checks both fields.
                    _uiState
                        .updateAndGet { currentValue ->
                            currentValue.copy(
                                hasLayer = false
                            )
                        }

                    // Starts a separate wait for components while this collection keeps running;
                    // when components appear, the wait restarts loadLayer from scratch.
                    checkLayerSize()
                } catch (err: Exception) {
                    _error.postValue(err)
                }
            }
        }
    }

    /**
     * Fetches user data, then reads the manager's current camera status, and merges both into the
     * state in one copy.
     */
    override fun loadUserDetails() {
        viewModelScope.launch {
            val info = useCaseRun.fetchUserData(customerId, projectId)
            val state = siteViewManager.cameraModel.cameraStatus.get()

            _uiState.updateAndGet { currentValue ->
                currentValue.copy(
                    userType = info.userType,
                    project = info.project,
                    cameraState = state
                )
            }
        }
    }

    // Waits until the project has at least one component, then reloads the layer.
    internal fun checkLayerSize() {
        sizeJob?.cancel()
        sizeJob = viewModelScope.launch {
            useCaseRun
                .flowComponentsCount(customerId, projectId)
                .map {
                    // A failed count result maps to 0, so errors are treated like an empty
                    // project. For example, the emissions failure, 0, 3 become 0, 0, 3; first
                    // returns on 3 and stops collecting.
                    it.getOrNull() ?: 0
                }
                .first {
                    it > 0
                }

            // Runs only after a positive count has arrived; loadLayer cancels the previous job
            // handles and launches a fresh layer collection.
            loadLayer()
        }
    }

    override fun onCameraAvailableSizeReceived(size: Long?) {}

    override fun onCameraConnectPressed(): SingleLiveEvent<KFunction<Unit>> {
        return _connectingAction
    }

    override fun onCameraDisconnectPressed(): SingleLiveEvent<Boolean> {
        return _disconnectingAction
    }

    override fun navigation(): LiveData<NavigationRuns> {
        return _navigation
    }

    /**
     * Battery and storage checks come first and end the action silently when they fail. Only then
     * is the layer checked: with no layer, the select-layer event is posted instead of navigating.
     */
    override fun onCreateRunPressed() {
        viewModelScope.launch {
            if (!siteViewManager.isBatteryLevelOk()) return@launch
            if (!siteViewManager.checkAvailableStorage()) return@launch

            if (isLayerSelected()) {
                // The bare CreateRun is only a marker; navigate rebuilds it with real ids or turns
                // it into an error.
                navigate(NavigationRuns.CreateRun())
            } else {
                _selectLayerAction.postValue(Unit)
            }
        }
    }

    override fun onConnectPressed() {
        _connectingAction.postValue(::onConnectPressed)
    }

    override fun onDisconnectPressed() {
        _disconnectingAction.postValue(true)
    }

    /**
     * loadUserDetails also rereads the camera status asynchronously. The update below sets the new
     * state right away and keeps the same instance when the status is unchanged.
     */
    override fun onConnectionStateChanged(state: CameraStatus) {
        loadUserDetails()

        _uiState
            .updateAndGet { currentValue ->
                if (currentValue.cameraState != state) {
                    currentValue.copy(
                        cameraState = state,
                    )
                } else {
                    currentValue
                }
            }
    }

    override fun onRecordingErrorHappened(siteViewError: SiteViewError) {}

    override fun onStopRecordingPressed() {}

    override fun searchStatus(isEnable: Boolean) {
        viewModelScope.launch {
            _uiState
                .updateAndGet { currentValue ->
                    currentValue.copy(
                        searchMode = isEnable
                    )
                }
        }
    }

    override fun updateQuery(query: String) {
        _uiState
            .updateAndGet { currentValue ->
                currentValue.copy(
                    userQuery = query
                )
            }
    }

    /**
     * Clears the highlight, then posts the layer-selection route directly, without going through
     * navigate.
     */
    override fun hideHighlight() {
        _highlight.postValue(false)
        _navigation.postValue(NavigationRuns.LayerSelection(customerId, projectId))
    }

    override fun navigate(destination: NavigationRuns) {
        viewModelScope.launch {
            // The layer and quota are read from a single snapshot when the coroutine starts; later
            // state changes do not affect this decision.
            val layer = _uiState.value.layer
            val layerId = layer?.componentId ?: ""
            val isDemo = layer?.isDemo ?: false
            val quota = _uiState.value.quota
            // Ids carried by the requested destination are ignored and replaced with this page's
            // customerId and projectId; the result is always posted, including Ignore.
            val res = when (destination) {
                is NavigationRuns.LayerSelection -> {
                    NavigationRuns.LayerSelection(customerId, projectId)
                }

                is NavigationRuns.LayerManagement -> {
                    NavigationRuns.LayerManagement(customerId, projectId)
                }

                is NavigationRuns.RunRecording -> {
                    NavigationRuns.RunRecording(customerId, projectId, "", RunState.RECORDING)
                }

                is NavigationRuns.ScanForCameras -> {
                    NavigationRuns.ScanForCameras
                }

                is NavigationRuns.RunDetails -> {
                    when (destination.type) {
                        // Runs that still need or are in transfer open the transfer screen instead
                        // of the details screen.
                        RunState.REQUIRE_TRANSFER, RunState.TRANSFERRING -> {
                            NavigationRuns.RunTransfer(customerId, projectId, destination.uuid)
                        }

                        else -> {
                            NavigationRuns.RunDetails(
                                customerId,
                                projectId,
                                destination.uuid,
                                destination.type
                            )
                        }
                    }
                }

                is NavigationRuns.CreateRun -> {
                    // The checks run in this order: missing layer, exhausted quota, no camera
                    // connection, demo layer, then the tips setting. The first failing check posts
                    // its error and yields Ignore. For example, with layer "L1" and 0 remaining
                    // minutes, the quota alert appears even if the camera is also disconnected.
                    if (layerId.isEmpty()) {
                        _error.postValue(SiteViewNoLayerException())
                        NavigationRuns.Ignore
                    } else if (quota != null && quota.remainingPackageMinutes <= 0) {
                        _error.postValue(
                            AlertDialogException(
                                R.string.site_view_quota_limit_title,
                                R.string.site_view_quota_limit_desc
                            )
                        )
                        NavigationRuns.Ignore
                    } else if (!siteViewManager.isConnectedToCamera) {
                        _error.postValue(
                            AlertDialogException(
                                R.string.error,
                                R.string.connecto_to_camera_create
                            )
                        )
                        NavigationRuns.Ignore
                    } else if (isDemo) {
                        _error.postValue(SiteViewDemoLayerException())

                        NavigationRuns.Ignore
                    } else if (settingManager.showTipsWhenCreateRun) {
                        NavigationRuns.ShowCreateRunTips(customerId, projectId, layerId)
                    } else {
                        NavigationRuns.CreateRun(customerId, projectId, layerId)
                    }
                }

                else -> {
                    // Any other destination type is posted as Ignore.
                    NavigationRuns.Ignore
                }
            }

            _navigation.postValue(res)
        }
    }

    override fun observableUIState(): LiveData<RunsPageUIState> {
        // asLiveData wraps the flow again on every call, so each caller gets its own LiveData
        // instance.
        return _uiState.asLiveData()
    }

    override fun observableSelectLayer(): SingleLiveEvent<Unit> {
        return _selectLayerAction
    }

    override fun observableHighlight(): LiveData<Boolean> {
        return _highlight
    }

    override fun isLayerSelected(): Boolean {
        // Both must hold: hasLayer is false after NoLayerAvailableException even though layer may
        // still hold an older value.
        return _uiState.value.hasLayer && _uiState.value.layer != null
    }

    override fun checkIfCurrentlyRecording() {
        viewModelScope.launch {
            val res = useCaseRun.fetchRecordingRun()
            // Either a stored recording run or a live recording reported by the manager is enough
            // to send the page to the recording screen.
            if (res.getOrNull() != null || siteViewManager.isCurrentlyRecording) {
                navigate(
                    NavigationRuns.RunRecording(
                        customerId,
                        projectId,
                        "",
                        RunState.RECORDING
                    )
                )
            }
        }
    }

    override fun shouldNavigateToTipsFragment(): Boolean {
        return settingManager.showTipsWhenCreateRun
    }

    override fun error(): LiveData<Throwable> {
        return _error
    }

    override fun initLayout(): LiveData<RunPageInfo> {
        // Layout info is read from the saved state under its bundle key, and the returned LiveData
        // follows later changes to that key.
        return handle.getLiveData("bundle_ticket_page_key")
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The camera-state observer is bound to the owner's lifecycle, while the quota collector
        // below runs in viewModelScope until the view model is cleared.
        siteViewManager.onCameraStateChanged().observe(owner) {
            onConnectionStateChanged(it)
        }

        viewModelScope.launch {
            useCaseSiteView
                .flowLimit(customerId)
                .collectLatest {
                    try {
                        val quota = it.getOrThrow()

                        _uiState.update { state ->
                            state.copy(quota = quota)
                        }
                    } catch (exp: Exception) {
                        _error.postValue(exp)
                    }
                }
        }

        loadLayer()
        loadUserDetails()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModelScope.launch {
            try {
                // The fetched limits are discarded here; only a failure is visible, posted to
                // _error and logged on every resume.
                useCaseSiteView.fetchSiteViewLimits(customerId).getOrThrow()
            } catch (exp: Exception) {
                _error.postValue(exp)
                Timber.e(exp)
            }
        }
    }
}
