/*
 * Backs a paged list of runs for one customer and project, whose ids come from saved state, and
 * exposes UI state, navigation and errors to the view as LiveData. Lifecycle callbacks drive it:
 * onCreate starts observing camera status and loads the filter, user data and selected layer,
 * while onResume starts quota collection and onPause cancels it. The layer id, filter and search
 * query are merged into _loadRuns, and each new value of it restarts the paging query behind
 * runs(). Most methods write to the shared _uiState through copy, so the fields they do not touch
 * keep their values.
 */
package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.core.dto.dbViews.ViewRun
import com.core.dto.info.SelectedLayerInfo
import com.core.dto.tables.RunState
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.NoLayerAvailableException
import com.core.utils.exception.SiteViewConnectionException
import com.lorsarix.ui.SettingManager
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.camera.entity.error.SiteViewError
import com.allaNor.siteView.camera.entity.status.CameraStatus
import com.allaNor.siteView.dto.NavigationRuns
import com.allaNor.siteView.dto.RunListUIState
import com.allaNor.siteView.dto.RunLoadInfo
import com.allaNor.siteView.interfaces.SiteViewListener
import com.allaNor.siteView.useCases.UseCaseRun
import com.allaNor.siteView.useCases.UseCaseSiteView

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class RunListViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val useCase: UseCaseRun,
    private val useCaseSiteView: UseCaseSiteView,
    private val settingManager: SettingManager,
    private val siteViewManager: SiteViewManager
) : RunListViewModel(), SiteViewListener {



    /**
     * A missing key falls back to an empty string instead of failing, and that value is passed on
     * unchanged to every use case call.
     */
    val customerId: String = handle.get<String>("customer_id_key") ?: ""
    val projectId: String = handle.get<String>("project_id_key") ?: ""


    /**
     * Keeps the quota collector so that onPause and the next onResume can cancel it. Without it,
     * each resume would add one more collector that runs until the view model is cleared.
     */
    private var _limitsJob: Job? = null



    /**
     * One-shot events: a navigation or error is delivered once, so a configuration change does not
     * replay it.
     */
    private val _navigation = SingleLiveEvent<NavigationRuns>()
    val _error = SingleLiveEvent<Throwable>()
    val _uiState = MutableStateFlow(RunListUIState.loading())
    /**
     * Holds the query parameters for _runs. The layer, filter, query and reload flag all live
     * here, so a change to any of them starts a fresh paging query.
     */
    private val _loadRuns = MutableStateFlow(RunLoadInfo())




    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The observer is bound to the owner's lifecycle, so it stops receiving camera status once
        // that owner is destroyed.
        siteViewManager.onCameraStateChanged().observe(owner){
            onConnectionStateChanged(it)
        }
        fetchProjectsRunFilter()
        loadUserDetails()
        loadSelectedLayer()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        fetchQuotaLimits()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        _limitsJob?.cancel()
    }

    private fun fetchQuotaLimits()
    {
        _limitsJob?.cancel()
        this._limitsJob = viewModelScope.launch {
            // collectLatest cancels unfinished handling of the previous emission. A failed result
            // throws in getOrThrow and is posted to _error, and collection carries on with the
            // next emission.
            useCaseSiteView.flowLimit(customerId).collectLatest {
                try {
                    val quota = it.getOrThrow()
                    _uiState.update { value ->
                        value.copy(quota = quota)
                    }
                }catch (e: Exception)
                {
                    _error.postValue(e)
                }
            }
        }
    }

    private fun loadSelectedLayer() {
        viewModelScope.launch {
            useCase.flowSelectedLayer(customerId, projectId).collect {
                try {
                    // A successful but null result becomes an empty SelectedLayerInfo, so
                    // selectLayer still runs with its component id.
                    val info = it.getOrThrow() ?: SelectedLayerInfo.empty()
                    // The current loading state is passed through as isRefreshing.
                    selectLayer(info.componentId,_uiState.value.loading)
                } catch (e: NoLayerAvailableException) {
                    // This replaces the whole UI state rather than copying it, so quota, filter
                    // and user fields set earlier are reset to whatever noLayer() holds.
                    _uiState.value = RunListUIState.noLayer()
                }catch (e:Throwable)
                {
                    _error.postValue(e)
                }
            }
        }
    }





    /**
     * transformLatest cancels the previous inner emitAll whenever _loadRuns changes, so only the
     * latest parameters feed the list. A fetch error is posted to _error and ends that inner flow
     * until the next change. cachedIn keeps the paged data in viewModelScope, so a re-collecting
     * view does not reload it.
     */
    private val _runs: Flow<PagingData<ViewRun>> = _loadRuns.transformLatest { info ->


            val flow = useCase.fetchPagingRunList(projectId,customerId, info.layerId,info.filter,info.userQuery).catch { t ->
                _error.postValue(t)
            }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 0)
            emitAll(flow)

        }.cachedIn(viewModelScope)

    override fun runs(): Flow<PagingData<ViewRun>> = _runs

    /**
     * Called by the view with the current item count and loading flag.
     */
    override fun listSize(count: Int, isLoading: Boolean) {
        _uiState.update {value ->
            value.copy(loading = isLoading, listSize = count,)
        }
    }

    fun selectLayer(layerId: String, isRefreshing: Boolean) {
        // The camera state and the tips setting are read at selection time, so each layer
        // selection also refreshes them in the UI state.
        _uiState.update { value ->
            value.copy(layerId = layerId, cameraState = if(siteViewManager.isConnectedToCamera) CameraStatus.CONNECTED else CameraStatus.DISCONNECTED, showTips = settingManager.showTipsWhenCreateRun, loading = isRefreshing)
        }
        // Toggling reload makes the copy differ from the current value even when the layer
        // id is the same. StateFlow drops equal values, so without it reselecting the same layer
        // would not refresh the list.
        _loadRuns.update { info ->
            info.copy(layerId = layerId, reload = !info.reload)
        }
    }

    override fun filter(filter: Int) {
        viewModelScope.launch {
            // The filter is saved to the project first. The list and UI state change only after
            // that suspend call returns.
            useCase.updateProjectRunsFilter(customerId, projectId, filter)
            _loadRuns.update { info ->
                info.copy(filter= if (filter == 0) 0 else filter)
            }

            _uiState.update { value ->
                value.copy(filter = if (filter == 0) 0 else filter)
            }
        }


    }

    /**
     * Unlike the numeric filter, the query is not saved, so it only lasts as long as this view
     * model.
     */
    override fun filter(query: String) {
        _loadRuns.update { info ->
            info.copy(userQuery = query)
        }
        _uiState.update { value ->
            value.copy(userQuery = query)
        }
    }

    override fun loadUserDetails() {
        viewModelScope.launch {
            val data = useCase.fetchUserData(customerId, projectId)
            // Only userType and project are merged in, and the other UI fields keep their current
            // values.
            _uiState.update {
                it.copy(userType = data.userType,project = data.project)
            }
        }

    }

    override fun uiState(): LiveData<RunListUIState> {
        // asLiveData builds a new LiveData on each call, so the view should call this once per
        // observer.
        return _uiState.asLiveData()
    }

    override fun navigation(): LiveData<NavigationRuns> {
        return _navigation
    }

    override fun error(): LiveData<Throwable> {
        return _error
    }

    override fun actionClicked() {
        try {
            // The destination is derived from the current UI state. CreateRun and
            // ShowCreateRunTips are posted only when the camera is connected. Otherwise a
            // SiteViewConnectionException goes to _error, and every other destination is posted as
            // is.
            val runs = _uiState.value.navigation(customerId, projectId)
            if (runs is NavigationRuns.CreateRun||runs is NavigationRuns.ShowCreateRunTips)
            {
                if (! siteViewManager.isConnectedToCamera) throw SiteViewConnectionException()
                _navigation.postValue(runs)
            }else
            {
                _navigation.postValue(runs)
            }
        }catch (e: Exception)
        {
          _error.postValue(e)
        }
    }

    override fun navigate(destination: NavigationRuns) {
        viewModelScope.launch {
            val layer = _uiState.value.layerId
            // The destination is rebuilt with this view model's ids and, where needed, the current
            // layer id. Any type not listed becomes Ignore.
            val navigation = when(destination)
            {
                is NavigationRuns.CreateRun -> NavigationRuns.CreateRun(customerId, projectId,layer)
                is NavigationRuns.LayerManagement -> NavigationRuns.LayerManagement(customerId,projectId)
                is NavigationRuns.LayerSelection -> NavigationRuns.LayerSelection(customerId, projectId)
                is NavigationRuns.DeactivateFilter-> NavigationRuns.DeactivateFilter(customerId, projectId, layer)
                is NavigationRuns.RunDetails -> {
                    when(destination.type)
                    {
                        // A run that still needs transfer, or is transferring, opens the transfer
                        // screen instead of its details.
                        RunState.REQUIRE_TRANSFER, RunState.TRANSFERRING-> NavigationRuns.RunTransfer(
                            customerId,
                            projectId,
                            destination.uuid
                        )
                        else -> NavigationRuns.RunDetails(customerId,
                            projectId,
                            destination.uuid, destination.type)
                    }
                }
                else -> {
                    NavigationRuns.Ignore
                }
            }
            _navigation.postValue(navigation)
        }

    }




    override fun onConnectionStateChanged(state: CameraStatus) {
        _uiState.update {
            // Returning the same instance when the state is unchanged means StateFlow emits
            // nothing, so observers are not woken needlessly.
            if(it.cameraState == state) it else it.copy(cameraState = state)
        }
    }

    override fun searchModeEnabled(enabled: Boolean) {
        _uiState.update {
            it.copy(searchMode = enabled)
        }
    }

    /**
     * This updates only the list query from the saved project filter, while fetchProjectsRunFilter
     * updates only the UI state. A missing project counts as filter 0.
     */
    override fun checkFilterSelected() {
        viewModelScope.launch {
            val project = useCase.fetchProject(customerId, projectId)
            val filter = project?.runsFilter ?: 0
            _loadRuns.update { info ->
                info.copy(filter = if(filter == 0) 0 else filter)
            }
        }

    }

    override fun fetchProjectsRunFilter() {
        viewModelScope.launch {
            val project = useCase.fetchProject(customerId, projectId)
            val filter = project?.runsFilter ?: 0
            _uiState.update { value ->
                value.copy(filter = filter)
            }
        }

    }

    override fun onCameraAvailableSizeReceived(size: Long?) {

    }

    override fun onRecordingErrorHappened(siteViewError: SiteViewError) {

    }
}
