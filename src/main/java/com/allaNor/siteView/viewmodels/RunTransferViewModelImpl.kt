/*
 * Drives the transfer screen for one run, identified by customer, project and run IDs from saved
 * state. onCreate registers this object as the camera manager's listener and loads the run into a
 * single MutableStateFlow that the UI observes as LiveData. User actions call UseCaseRun and
 * report outcomes through one-shot navigation and error events or an error flag in the state.
 * Camera callbacks flip the transferring, finished and connection fields. onCreate must run before
 * camera callbacks can reach this object, since it is where the listener is set.
 */
package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.core.dto.tables.RunState
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.MissingVideoException
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.camera.entity.error.SiteViewError
import com.allaNor.siteView.camera.entity.status.CameraStatus
import com.allaNor.siteView.dto.NavigationRunTransfer
import com.allaNor.siteView.dto.RunFileTransfer
import com.allaNor.siteView.dto.RunTransferUIState
import com.allaNor.siteView.useCases.UseCaseRun

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber
import javax.inject.Inject

class RunTransferViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCaseRun: UseCaseRun,
    private val siteViewManager: SiteViewManager
) : RunTransferViewModel() {

    /**
     * A missing key yields an empty string, which is still passed unchanged to every use case call
     * below.
     */
    private val customerId : String = handle["customer_id_key"] ?: ""
    private val projectId : String = handle["project_id_key"] ?: ""
    private val runUUID : String = handle["run_key"] ?: ""

    private val _uiState = MutableStateFlow(RunTransferUIState())
    private val _navigation = SingleLiveEvent<NavigationRunTransfer>()
    private val _error =  SingleLiveEvent<Throwable>()

    override fun navigation(): LiveData<NavigationRunTransfer> = _navigation
    /**
     * Each call wraps the flow in a new LiveData, so the UI should observe the returned instance
     * rather than calling this repeatedly.
     */
    override fun uiState(): LiveData<RunTransferUIState> = _uiState.asLiveData()
    override fun error(): LiveData<Throwable> = _error

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        siteViewManager.setListener(this)

        viewModelScope.launch {
            val result = useCaseRun.fetchRun(customerId, projectId,runUUID)
            try {
                // getOrThrow turns a failed Result into an exception so the catch sets the error
                // flag; a successful null run leaves the state untouched.
                val run = result.getOrThrow()
                run ?. let{
                    _uiState.update { currentState ->
                        currentState.copy(cameraStatus = siteViewManager.cameraModel.cameraStatus.get() ?: CameraStatus.DISCONNECTED,
                            title = it.title,
                            runUUID = it.uuid,
                            runFilePath = it.filePath,
                            runPathOnCam = it.fileOnCam,
                            transferring = it.state == RunState.TRANSFERRING)
                    }
                }
            } catch (e: Exception) {
                _uiState.update { currentState ->
                    currentState.copy(error = true)
                }
                Timber.e(e)
            }
        }
    }

    override fun actionClicked(isBackPressed : Boolean){
        try {
            // The state itself picks the destination from isBackPressed; if that throws, the
            // exception is only logged and no navigation event is posted.
            _navigation.postValue(_uiState.value.navigation(isBackPressed))
        }catch (e: Exception){
            Timber.e(e)
        }
    }

    override fun deleteRun() {
        viewModelScope.launch {
            try {
                useCaseRun.deleteRun(runUUID)
                // Back is posted only after the delete returns; a failure sets the error flag
                // without logging.
                _navigation.postValue(NavigationRunTransfer.Back)
            } catch (e: Exception) {
                _uiState.update { it.copy(error = true) }
            }
        }
    }

    override fun renameRun(input: String) {
        viewModelScope.launch {
            try {
                // Update title only if it's valid and different
                if (input.isNotEmpty() && input != _uiState.value.title) {
                        useCaseRun.renameRun(runUUID, input).getOrThrow()
                }

                // Back is posted even when no rename was needed, e.g. title "A" and input "A"
                // skips the call but still leaves the screen.
                _navigation.postValue(NavigationRunTransfer.Back)

            } catch (e: Exception) {
                Timber.e(e)
                _error.postValue(e) // Pass the thrown exception to handle UI
            }
        }
    }


    override fun requestFileTransfer(nav : NavigationRunTransfer.TransferRun) {
        viewModelScope.launch {
            try {
                // A failed download Result is rethrown so the catch below can tell a missing video
                // from other failures.
                useCaseRun.downloadRun(runUUID).getOrThrow()
                _uiState.update { currentState ->
                    currentState.copy(transferring = true, finished = false)
                }
            } catch (e: Exception) {
                when(e){
                    is MissingVideoException -> {
                        // A missing video clears transferring but does not raise the error flag,
                        // unlike every other failure.
                        _uiState.update { currentState ->
                            currentState.copy(currentState.cameraStatus, false, transferring = false)
                        }
                    }
                    else -> {
                        _uiState.update { currentState ->
                            currentState.copy(error = true)
                        }
                    }
                }

                // Logged for both kinds of failure.
                Timber.e("------SiteView: transfer error ${e.message}")
            }
        }
    }

    override fun onFileTransferStarted() {
        // Camera-side start signal; it mirrors the state set after a successful download request.
        _uiState.update { currentState -> currentState.copy(transferring = true, finished = false) }
    }

    override fun onFileTransferred(result: RunFileTransfer) {
        viewModelScope.launch {
            launch {
                Timber.d("------SiteView: Run File Creating")
                // The UI is marked finished before the transferred file is handed to the use case,
                // so it shows completion even while that call is still running.
                _uiState.update { currentState ->
                    currentState.copy(transferring = false, finished = true)
                }
                useCaseRun.runFileTransferred(customerId,projectId, result)
            }
        }
    }

    override fun cancelFileTransfer() {
        viewModelScope.launch {
            useCaseRun.cancelTransferring()
            // Finish is posted after cancelling, with no error handling around the cancel call.
            _navigation.postValue(NavigationRunTransfer.Finish)
        }
    }

    override fun onConnectionStateChanged(state: CameraStatus) {
        // A disconnect during an active transfer cancels it, which also navigates to Finish; the
        // new status is stored either way.
        if(state == CameraStatus.DISCONNECTED && _uiState.value.transferring) {
            cancelFileTransfer()
        }
        _uiState.update { currentState ->
            currentState.copy(cameraStatus = state)
        }
    }

    /**
     * The remaining listener callbacks are deliberately empty for this screen.
     */
    override fun onConnectPressed() {}
    override fun onDisconnectPressed() {}
    override fun onCreateRunPressed() {}
    override fun onStopRecordingPressed() {}
    override fun onRecordingErrorHappened(siteViewError: SiteViewError) {}
    override fun onCameraAvailableSizeReceived(sizeOnCam: Long?) {}
}
