/*
 * Drives the screen shown after a run is recorded: it watches the latest run, downloads the
 * pending runs, and removes each one from previousRuns as its file arrives. Screen data lives in
 * one state flow exposed as LiveData, while navigation and finished-transfer URLs go out as
 * separate events. onRunFileTransferred shrinks previousRuns, and that decides when the transfer
 * counts as finished.
 */
package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.core.utils.SingleLiveEvent
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.dto.NavigationRunComplete
import com.allaNor.siteView.dto.RunFileTransfer
import com.allaNor.siteView.dto.RunRecordingCompleteUIState
import com.allaNor.siteView.dto.run
import com.allaNor.siteView.ui.create.transfer.RunRecordingCompleteFragmentDirections
import com.allaNor.siteView.useCases.UseCaseRun
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class RunRecordingCompleteViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val useCaseRun: UseCaseRun,
    val siteViewManager: SiteViewManager
) : RunRecordingCompleteViewModel() {

    val customerId = handle.get<String>("customer_id_key") ?: ""
    val projectId = handle.get<String>("project_id_key") ?: ""
    /**
     * Runs still to be transferred; it is a var because onRunFileTransferred replaces it with a
     * filtered copy, and requestFileTransfer downloads whatever it holds at call time.
     */
    var previousRuns = handle.get<Array<String>>("previous_run_key") ?: arrayOf()

    private val _navigation = SingleLiveEvent<NavigationRunComplete>()
    override fun navigation(): LiveData<NavigationRunComplete> =
        _navigation

    /**
     * Every change goes through update with copy, so coroutines writing different fields do not
     * overwrite each other.
     */
    private val _uiState = MutableStateFlow(RunRecordingCompleteUIState())
    override fun uiState(): LiveData<RunRecordingCompleteUIState> =
        _uiState.asLiveData()

    private val _transferFinished = SingleLiveEvent<String>()
    override fun onTransferSuccessfullyFinished(): SingleLiveEvent<String> =
        _transferFinished

    override fun onConnectPressed() {}

    override fun onDisconnectPressed() {}

    override fun onCreateRunPressed() {}

    override fun onStopRecordingPressed() {}

    override fun cancelFileTransfer() {
        viewModelScope.launch {
            useCaseRun.cancelTransferring()
            // Navigation is posted only after cancelTransferring returns.
            _navigation.postValue(NavigationRunComplete.Finish(customerId))
        }
    }

    override fun requestFileTransfer(nav: NavigationRunComplete.Transfer) {
        viewModelScope.launch {
            siteViewManager.checkAvailableStorage()
            try {
                _uiState.update {
                    it.copy(
                        transferring = true
                    )
                }

                // getOrThrow turns a failed Result into an exception; it is logged, and the
                // transfer dialog is closed.
                useCaseRun.downloadRun(previousRuns.toList()).getOrThrow()
            } catch (e: Exception) {
                Timber.e("------SiteView: transfer error ${e.message}")
                // Only failure sets transferring back to false here; on success it stays true
                // until onRunFileTransferred empties previousRuns.
                _uiState.update {
                    it.copy(
                        transferring = false
                    )
                }
            }
        }
    }

    override fun deleteRun(url: String) {
        viewModelScope.launch {
            siteViewManager.deleteVideo(url)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Only the last previous run is observed; with no previous runs nothing is collected and
        // the state keeps its defaults.
        previousRuns.lastOrNull()?.let { runId ->
            viewModelScope.launch {
                useCaseRun.flowRun(
                    customerId,
                    projectId,
                    runId
                ).collectLatest {
                    // The recording status is read again for each emission, and a null run leaves
                    // the state untouched.
                    val recordStatus = siteViewManager.lastVideoRecordedStatus
                    try {
                        it.getOrThrow()?.let { loadedRun ->
                            _uiState.run(loadedRun, previousRuns, recordStatus)
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }
    }

    override fun onRunFileTransferred(result: RunFileTransfer) {
        viewModelScope.launch {
            launch {
                // Example: with previousRuns [a, b] and uuid a, the list becomes [b], so the state
                // reads transferring true and finished false; after b it is empty, giving
                // transferring false and finished true.
                previousRuns = previousRuns.filter { it != result.uuid }.toTypedArray()
                Timber.d("------SiteView: Run File Creating previousRuns:${previousRuns.size} transferring = ${previousRuns.size != 0}")

                useCaseRun.runFileTransferred(customerId, projectId, result)
                // The URL is posted only after the use case has recorded the transfer.
                _transferFinished.postValue(result.url)
                _uiState.update { state ->
                    state.copy(
                        transferring = previousRuns.isNotEmpty(),
                        finished = previousRuns.isEmpty(),
                        previousRuns = previousRuns
                    )
                }
            }
        }
    }

    override fun actionClicked(isNext: Boolean) {
        try {
            // The state object picks the destination; if it throws, the error is logged and
            // nothing is posted.
            val navigation = _uiState.value.navigation(isNext)
            _navigation.postValue(navigation)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Starts a new recording for the same customer and project with an empty run key and no
     * previous runs.
     */
    override fun startRecordingFragment(): NavDirections =
        RunRecordingCompleteFragmentDirections.navigateToRunPositionFragment(
            customerIdKey = customerId,
            projectIdKey = projectId,
            runKey = "",
            previousRunKey = null
        )
}
