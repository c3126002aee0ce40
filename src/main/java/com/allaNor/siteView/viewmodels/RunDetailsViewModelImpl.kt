/*
 * Drives the details screen for one run, identified by the customer, project and run keys read
 * from the saved state. Resuming starts collecting the run's flow. Each emission is written into
 * the shared UI state, the user data is added to it, and the screen is sent a navigation that
 * depends on the run's state. Pausing cancels both the fetch collection and the alive polling.
 * User actions read that same UI state to check connectivity and post navigation or errors through
 * one-shot LiveData. Network callbacks refresh the wifi and cellular flags and can trigger an
 * upload retry.
 */
package com.allaNor.siteView.viewmodels

import android.content.res.Resources
import android.net.NetworkCapabilities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.core.base.BaseResult
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.RunState
import com.core.useCase.UseCaseMain
import com.core.utils.SingleLiveEvent
import com.core.utils.extension.collector
import com.core.utils.widget.DialogStyle
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.dto.NavigationRunDetails
import com.allaNor.siteView.dto.RunDetailsUIState
import com.allaNor.siteView.dto.applyRun
import com.allaNor.siteView.useCases.UseCaseRun
import com.allaNor.siteView.worker.dto.RunWorkType

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber
import javax.inject.Inject

class RunDetailsViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCaseMain,
    private val useCaseRun: UseCaseRun,
    private val siteViewManager: SiteViewManager
) : RunDetailsViewModel() {

    //region Coroutines
    private var aliveJob: Job? = null
    /**
     * Holds the current run collection so that it can be cancelled on pause, or replaced when
     * loading starts again.
     */
    private var fetchJob: Job? = null
    //endregion

    //region LiveData
    private val _navigation = SingleLiveEvent<NavigationRunDetails>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _alive = SingleLiveEvent<Boolean>()
    private val _gravity = SingleLiveEvent<Unit>()
    //endregion

    //region Component
    private var _uiState = MutableStateFlow(RunDetailsUIState())
    //endregion

    //region Inject
    private val customerId: String = handle.get<String>("customer_id_key") ?: ""
    /**
     * As with the customer id, a missing key falls back to an empty string instead of failing.
     */
    private val projectId: String = handle.get<String>("project_id_key") ?: ""
    private val uuid: String = handle.get<String>("run_key") ?: ""
    //endregion

    //region LifeCycle
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadRun()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Neither job restarts on its own. Resuming reloads the run, but alive polling resumes
        // only when aliveStatus(true) is called again.
        aliveJob?.cancel()
        fetchJob?.cancel()
    }
    //endregion

    //region Logic
    private fun loadRun() {
        // Cancelling first keeps repeated resumes or validity refreshes from leaving two
        // collectors that both post navigation.
        fetchJob?.cancel()

        fetchJob = viewModelScope.launch {
            useCaseRun.flowRun(
                customerId,
                projectId,
                uuid,
            ).collectLatest {
                try {
                    val run = it.getOrThrow()
                    // When the run is missing, Back is posted and the thrown exception skips the
                    // rest of the block, so the error observer is also notified.
                    if (run == null) {
                        _navigation.postValue(NavigationRunDetails.Back)
                        throw Resources.NotFoundException()
                    }

                    _uiState.applyRun(run)

                    val userData = useCaseRun.fetchUserData(customerId, projectId)
                    _uiState.update { oldState ->
                        oldState.copy(
                            userType = userData.userType,
                            user = userData.user,
                            project = userData.project
                        )
                    }

                    // Posted only after the run and user data are both in the UI state.
                    _gravity.postValue(Unit)
                    // PROCESSING retries only the push for this customer and project. SUCCESS
                    // opens the map only when the run is valid, and otherwise posts Ignore.
                    // REQUIRE_UPLOAD and UPLOAD_RETRY retry uploads for the whole customer.
                    val navigation = when (run.state) {
                        RunState.PROCESSING -> NavigationRunDetails.RetryUpload(type = RunWorkType.OnlyPush(customerId, projectId))
                        RunState.SUCCESS -> {
                            if (run.isValid)
                                NavigationRunDetails.Map(customerId, projectId, uuid)
                            else NavigationRunDetails.Ignore
                        }
                        RunState.REQUIRE_UPLOAD, RunState.UPLOAD_RETRY -> NavigationRunDetails.RetryUpload(type = RunWorkType.Customer(customerId))
                        else -> NavigationRunDetails.Ignore
                    }
                    _navigation.postValue(navigation)
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation by collectLatest or onPause ends the coroutine
                    // instead of being reported as an error.
                    throw e
                } catch (e: Exception) {
                    Timber.e(e)
                    _error.postValue(e)
                }
            }
        }
    }
    //endregion

    //region Impl
    override fun actionClicked(hasImage: Boolean) {
        try {
            // The state chooses the kind of navigation. Here, ResetPosition is rebuilt with this
            // screen's ids, and any RetryUpload becomes a retry of this single run, whatever work
            // type the state supplied.
            val navigation = _uiState.value.navigation(hasImage).let { navigation ->
                when (navigation) {
                    is NavigationRunDetails.ResetPosition -> {
                        NavigationRunDetails.ResetPosition(
                            customerId = customerId,
                            projectId = projectId,
                            uuid = uuid
                        )
                    }
                    is NavigationRunDetails.RetryUpload -> {
                        NavigationRunDetails.RetryUpload(type = RunWorkType.SingleRun(customerId, uuid))
                    }
                    else -> navigation
                }
            }
            _navigation.postValue(navigation)
        } catch (e: Exception) {
            Timber.e(e)
            _error.postValue(e)
        }
    }

    override fun updateRunCellularState() {
        viewModelScope.launch {
            try {
                // Unlike the other actions, this one runs without a connectivity check.
                useCaseRun.saveRunCellularEnabled(uuid)
            } catch (e: Exception) {
                Timber.e(e)
                _error.postValue(e)
            }
        }
    }

    override fun updateRunValidity() {
        viewModelScope.launch {
            try {
                // Validity is checked online in every case, while delete and rename only require a
                // connection for runs that are already created.
                if (!_uiState.value.isInternetConnected()) {
                    _navigation.postValue(NavigationRunDetails.NoInternetConnectionDialog)
                    return@launch
                }

                useCaseRun.updateRunValidity(customerId, projectId, uuid)
                    .getOrThrow()

                // Restarts the collection so the screen shows the updated validity.
                loadRun()
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun deleteRun() {
        viewModelScope.launch {
            try {
                // For example, a run that is not yet created can be deleted offline, but a created
                // one posts the no-connection dialog instead.
                if (_uiState.value.let { it.isCreated && !it.isInternetConnected() }) {
                    _navigation.postValue(NavigationRunDetails.NoInternetConnectionDialog)
                    return@launch
                }
                // The event is sent before the deletion, so it is recorded even when deleteRun
                // fails.
                submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_DELETE_RUN)
                useCaseRun.deleteRun(uuid).getOrThrow()
                _navigation.postValue(NavigationRunDetails.Back)
            } catch (e: Exception) {
                Timber.e(e)
                _error.postValue(e)
            }
        }
    }

    /**
     * Only a rename request is answered, filled in with the current title. Every other destination
     * is posted as Ignore.
     */
    override fun navigation(destination: NavigationRunDetails) {
        when (destination) {
            is NavigationRunDetails.RenameDialog -> {
                _navigation.postValue(
                    NavigationRunDetails.RenameDialog(_uiState.value.title)
                )
            }
            else -> _navigation.postValue(NavigationRunDetails.Ignore)
        }
    }

    override fun renameRun(newTitle: String) {
        viewModelScope.launch {
            try {
                if (_uiState.value.let { it.isCreated && !it.isInternetConnected() }) {
                    _navigation.postValue(NavigationRunDetails.NoInternetConnectionDialog)
                    return@launch
                }
                submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_RUN_RENAME)
                useCaseRun.renameRun(uuid, newTitle).getOrThrow()
                _navigation.postValue(NavigationRunDetails.Back)
            } catch (e: Exception) {
                Timber.e(e)
                _error.postValue(e)
            }
        }
    }

    /**
     * Only the SIM flag changes here. The network flags are set by updateNetworkState.
     */
    override fun updateCellularEnabled(isSimCardPresent: Boolean) {
        _uiState.update { oldState ->
            oldState.copy(
                isSimCardExist = isSimCardPresent
            )
        }
    }

    /**
     * A false status is posted at once. A true status starts collecting useCase.alive() from a
     * loading value, skips loading emissions, and posts false whenever a result fails.
     */
    override fun aliveStatus(status: Boolean) {
        aliveJob?.cancel()

        if (!status) _alive.postValue(false)
        else {
            aliveJob = viewModelScope.launch {
                collector(
                    useCase.alive(),
                    this,
                    BaseResult.loading()
                ) {
                    if (!it.isLoading) {
                        try {
                            _alive.postValue(it.getOrThrow())
                        } catch (e: Exception) {
                            _alive.postValue(false)
                        }
                    }
                }
            }
        }
    }

    override fun updateNetworkState(activeNetwork: Boolean, networkCapabilities: NetworkCapabilities?) {
        try {
            // With no active network, both flags are cleared whatever the capabilities say. With
            // an active network that has only wifi, the result is wifi true and cellular false.
            _uiState.update { oldState ->
                val hasCellular = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
                val hasWifi = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                Timber.d("NetworkState: $activeNetwork -- hasCellular: $hasCellular -- hasWifi: $hasWifi")
                if (!activeNetwork) oldState.copy(
                    wifiState = false,
                    cellularState = false
                ) else {
                    val newState = oldState.copy(
                        wifiState = hasWifi,
                        cellularState = hasCellular
                    )

                    // When uploading is allowed, REQUIRE_UPLOAD and UPLOADING retry the
                    // customer-wide upload, and REQUIRE_PUSH retries only the push. Any other
                    // state posts nothing.
                    if (newState.canUpload()) {
                        viewModelScope.launch {
                            if (newState.state == RunState.REQUIRE_UPLOAD || newState.state == RunState.UPLOADING) {
                                _navigation.postValue(NavigationRunDetails.RetryUpload(type = RunWorkType.Customer(customerId)))
                            } else if (newState.state == RunState.REQUIRE_PUSH) {
                                _navigation.postValue(NavigationRunDetails.RetryUpload(type = RunWorkType.OnlyPush(customerId, projectId)))
                            }
                        }
                    }

                    newState
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            _error.postValue(e)
        }
    }

    /**
     * Full screen matches the case where loading navigates to the map, a successful and valid run.
     * All other runs use the tablet-end style.
     */
    override val dialogStyle: DialogStyle get() {
        return if (_uiState.value.state == RunState.SUCCESS && _uiState.value.isValid) {
            DialogStyle.FullScreen
        } else DialogStyle.TabletEnd
    }

    override fun disconnectCameraWifi() { siteViewManager.disconnectCameraWifi() }

    override fun navigate(): LiveData<NavigationRunDetails> = _navigation

    /**
     * asLiveData wraps the state flow in a new LiveData on each call, and it collects only while
     * observed.
     */
    override fun uiState(): LiveData<RunDetailsUIState> = _uiState.asLiveData()

    override fun gravity(): LiveData<Unit> = _gravity

    override fun error(): LiveData<Throwable> = _error

    override fun alive(): LiveData<Boolean> = _alive
    //endregion
}
