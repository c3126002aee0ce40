/*
 * Drives the run-recording screen: it reads run ids, plan and position from the saved navigation
 * arguments, then, when the lifecycle is created, either resumes the run that is currently
 * recording or starts recording an existing run that has not begun. Run updates from the
 * repository, plan updates and camera status changes are all folded into one state flow, which is
 * exposed as LiveData, while navigation and errors go out as one-shot events. Stopping either
 * discards the recording and its run, or asks the camera to stop and finishes only once it is no
 * longer recording. Saving writes run metadata, marks the run for transfer, merges telemetry and
 * then navigates to the transfer step.
 */
package com.allaNor.siteView.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.core.dto.requestModel.Telemetry
import com.core.dto.tables.MobileMeta
import com.core.dto.tables.Plan
import com.core.dto.tables.RunState
import com.core.utils.SingleLiveEvent
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.camera.entity.status.CameraStatus
import com.allaNor.siteView.dto.RunRecordUIState
import com.allaNor.siteView.ui.create.record.RecordRunVideoFragmentDirections
import com.allaNor.siteView.ui.create.record.entity.RunCreateModel
import com.allaNor.siteView.useCases.UseCaseRun
import com.allaNor.siteView.useCases.UseCaseRunTelemetry
import com.allaNor.tickets.useCases.UseCaseMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class RecordRunVideoViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val siteViewManager: SiteViewManager,
    internal val useCaseRun: UseCaseRun,
    private val useCaseMap: UseCaseMap,
    internal val useCaseRunTelemetry: UseCaseRunTelemetry,
) : RecordRunVideoViewModel() {
    /**
     * Missing arguments fall back to empty strings; these ids are vars because onCreate overwrites
     * them when it resumes the recording run found in the repository.
     */
    var customerId = handle.get<String>("customer_id_key") ?: ""
    var projectId = handle.get<String>("project_id_key") ?: ""
    var componentId = handle.get<String>("bundle_component_key") ?: ""
    var runUUID = handle.get<String>("run_key") ?: ""
    /**
     * Ids of earlier runs are passed through navigation unchanged; save appends the current run to
     * them.
     */
    val previousRuns = handle.get<Array<String>>("previous_run_key") ?: arrayOf()

    var plan = handle.get<Plan>("plan_key") ?: Plan()

    /**
     * Seeded from the arguments; onCreate, loadPlan and updateStatus later replace fields through
     * copy, so each update keeps the other fields.
     */
    internal val _uiState =
        MutableStateFlow(
                RunRecordUIState(
                    uuid = runUUID,
                    customerId = customerId,
                    projectId = projectId,
                    componentId = componentId,
                    plan = plan,
                )
            )
    var isOutdoor = handle.get<Boolean>("outdoor") ?: false
    /**
     * Stored as Float in the saved state but widened to Double; fetchPositionData returns them as
     * [x, y].
     */
    var positionX = handle.get<Float>("position_x")?.toDouble() ?: 0.0
    var positionY = handle.get<Float>("position_y")?.toDouble() ?: 0.0
    private val _navigation = SingleLiveEvent<NavigationRecordRun>()
    private val _error = SingleLiveEvent<Throwable>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Fetched before the coroutine starts, so the shared camera model exists before run values
        // are written into it.
        val runRecordingModel = getOrCreateRecordingModel()

        viewModelScope.launch {
            try {
                // A blank id means the screen was opened without a run, so the run that is already
                // recording is looked up and resumed.
                if (runUUID.isBlank()) {
                    val run = useCaseRun.fetchRecordingRun().getOrNull()
                    // If no recording run is found, stop(true) discards any recording and finishes
                    // the screen.
                    run?.let {
                        // loadPlan launches its own coroutine, so plan collection runs alongside
                        // this one.
                        loadPlan(run.customerId, run.componentId)
                        runUUID = run.uuid
                        customerId = run.customerId
                        projectId = run.projectId
                        componentId = run.componentId
                        isOutdoor = run.isOutdoor
                        runRecordingModel.freeSpaceBeforeCreateRun =
                            run.cameraSpaceAvailableForRun
                        runRecordingModel.isOutdoor.set(run.isOutdoor)
                        _uiState.update { ui ->
                            ui.copy(
                                uuid = this@RecordRunVideoViewModelImpl.runUUID,
                                customerId = run.customerId,
                                projectId = run.projectId,
                                componentId = run.componentId,
                                run = run,
                            )
                        }
                        // Collecting in a child coroutine keeps the outer block from suspending
                        // forever; each failed result is logged and collection continues.
                        launch {
                            useCaseRun
                                .flowRun(run.customerId, run.projectId, runUUID)
                                .collect {
                                    try {
                                        val newRun = it.getOrThrow()
                                        _uiState.update { ui -> ui.copy(run = newRun) }
                                    } catch (e: Exception) {
                                        Timber.e(e)
                                    }
                                }
                        }
                    }
                        ?: stop(true)
                } else {
                    // A failed fetch gives null, which skips starting the camera but still
                    // observes the run below.
                    useCaseRun.fetchRun(customerId, projectId, runUUID).getOrNull()?.also {
                        // Only a run in UNDEFINED state starts the camera, so re-entering a run
                        // that is already RECORDING does not restart the recording.
                        if (it.state == RunState.UNDEFINED) {
                            runRecordingModel.isOutdoor.set(it.isOutdoor)
                            siteViewManager.startRecording(it.isOutdoor)
                            // The state is set after the camera starts, so a later onCreate takes
                            // the no-start path.
                            useCaseRun.updateRunState(runUUID, RunState.RECORDING)
                        }
                    }
                    launch {
                        useCaseRun.flowRun(customerId, projectId, runUUID).collect {
                            try {
                                val newRun = it.getOrThrow()
                                _uiState.update { ui -> ui.copy(run = newRun) }
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures from fetching or starting are only logged; the screen stays open.
                Timber.e(e)
            }
        }
    }

    /**
     * The model lives on the manager's camera model, so the instance is shared with whatever else
     * reads that field and survives this view model.
     */
    override fun getOrCreateRecordingModel(): RunCreateModel {
        var model = siteViewManager.cameraModel.runCreateModel.get()
        if (model == null) {
            model = RunCreateModel()
            siteViewManager.cameraModel.runCreateModel.set(model)
        }
        return model
    }

    override fun updateStatus(status: CameraStatus) {
        _uiState.update { it.copy(cameraStatus = status) }
        Timber.d("RECORDING STATUS: RecordRunViewModel(): status changed: ${status.name}")
        // CONNECTED means connected but not recording, which triggers the delayed check for a
        // recording ended on the camera.
        if (status == CameraStatus.CONNECTED) {
            checkIfRecordingFinishedManually()
        }
    }

    override fun updateAvailableDiskSpaceForRun(space: Long) {
        viewModelScope.launch {
            // Zero or negative sizes are not stored.
            if (space > 0) {
                useCaseRun.updateDiskAvailableSpaceForRun(runUUID, space)
            }
        }
    }

    override fun isCurrentlyRecording(): Boolean {
        val cameraStatus = _uiState.value.cameraStatus
        // PROCESSING counts as recording, so stop(false) does not finish while the camera is still
        // finalizing the video.
        return cameraStatus == CameraStatus.RECORDING || cameraStatus == CameraStatus.PROCESSING
    }

    private fun checkIfRecordingFinishedManually() {
        // if the camera still reports CONNECTED after the delay, the recording was ended on the
        // camera itself, so it gets discarded
        Handler(Looper.getMainLooper()).postDelayed({
            // Reads the manager's live status 5000 ms later rather than the status passed in, so a
            // return to recording within that time keeps the run.
            if (siteViewManager.cameraModel.cameraStatus.get() == CameraStatus.CONNECTED) {
                stop(true)
            }
        }, 5000)
    }

    /**
     * Collects for as long as viewModelScope lives; null plans are ignored, and a failed result is
     * printed while collection continues.
     */
    private fun loadPlan(customerId: String, componentId: String) {
        viewModelScope.launch {
            useCaseMap
                .plan(customerId, componentId)
                .collect { result ->
                    try {
                        val plan = result.getOrThrow()
                        plan?.let {
                            this@RecordRunVideoViewModelImpl.plan = plan
                            _uiState.update { ui -> ui.copy(plan = plan) }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }

    /**
     * Any exception thrown synchronously here is logged and no navigation is posted.
     */
    override fun stop(deleteRecording: Boolean) {
        try {
            if (deleteRecording) {
                viewModelScope.launch {
                    siteViewManager.stopCurrentRecordingAndDeleteIt()
                    useCaseRun.deleteRun(runUUID)
                    siteViewManager.setListener(null)
                }
                // Finish is posted at once, without waiting for the deletion coroutine to
                // complete.
                _navigation.postValue(NavigationRecordRun.Finish)
            } else {
                siteViewManager.stopRecording()
                // Example: status RECORDING with connection CONNECTED returns without navigating;
                // status RECORDING with connection DISCONNECTED falls through to Finish.
                if (
                    isCurrentlyRecording() &&
                        siteViewManager.connectionStatus != CameraStatus.DISCONNECTED
                ) {
                    return
                }
                _navigation.postValue(NavigationRecordRun.Finish)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Null when no recording model has been created yet.
     */
    override fun getRecordingSize(): Long? {
        return siteViewManager.cameraModel.runCreateModel.get()
            ?.videoSizeInBytes
    }

    override fun saveTelemetryPartially(telemetry: Telemetry) {
        // Runs on the IO dispatcher and uses runUUID as it is at call time.
        viewModelScope.launch(Dispatchers.IO) {
            Timber.d("TELEMETRY: RecordRunViewModel: saveTelemetryPartially, $telemetry\n")
            useCaseRunTelemetry.savePartialTelemetryData(runUUID, telemetry)
        }
    }

    /**
     * Each call wraps the state flow in a new LiveData.
     */
    override fun uiState(): LiveData<RunRecordUIState> = _uiState.asLiveData()

    override fun save(
        title: String,
        url: String,
        telemetry: Telemetry,
        gpsPermission: Boolean,
        pedometerPermission: Boolean,
    ) {
        // Steps run in order on IO: metadata update, state REQUIRE_TRANSFER, telemetry save and
        // merge, then navigation.
        viewModelScope.launch(Dispatchers.IO) {
            val runCreateModel = getOrCreateRecordingModel()
            // Size and end time come from the shared recording model; the size may be null if no
            // model exists.
            useCaseRun.updateRun(
                customerId,
                runUUID,
                title,
                getRecordingSize(),
                url,
                runCreateModel.timeEnd,
                MobileMeta(
                    firmwareVersion = siteViewManager.getFirmwareVersion(),
                    hasGpsPermission = gpsPermission,
                    hasPedometerPermission = pedometerPermission,
                ),
            )
            useCaseRun.updateRunState(runUUID, RunState.REQUIRE_TRANSFER)
            val file = useCaseRunTelemetry.savePartialTelemetryData(runUUID, telemetry)
            // Merging happens only when the final telemetry save returned a file that exists on
            // disk, using the start and end timestamps of the recording model.
            file?.let { telemetrySaved ->
                if (telemetrySaved.exists()) {
                    useCaseRunTelemetry.mergeTelemetryFiles(
                        runId = runUUID,
                        startTimestamp = runCreateModel.timeStart,
                        endTimestamp = runCreateModel.timeEnd,
                    )
                }
            }
            // postValue is required because this runs off the main thread; plus builds a new
            // array, for example ["a"] becomes ["a", runUUID].
            _navigation.postValue(
                NavigationRecordRun.TransferRun(
                    customerId = customerId,
                    projectId = projectId,
                    uuid = runUUID,
                    previousRuns = previousRuns.plus(runUUID),
                )
            )
        }
    }

    /**
     * A rename failure is logged and also posted to the error stream for the screen.
     */
    override fun saveTitle(title: String) {
        viewModelScope.launch {
            try {
                useCaseRun.renameRun(runUUID, title).getOrThrow()
            } catch (e: Exception) {
                Timber.e(e)
                _error.postValue(e)
            }
        }
    }

    override fun isOutdoorRun(): Boolean {
        return isOutdoor
    }

    /**
     * Goes back to the position screen with the same ids and earlier runs, without appending the
     * current run.
     */
    override fun navigateToResetPosition(): NavDirections =
        RecordRunVideoFragmentDirections.navigateToRunPositionFragment(
            customerId,
            projectId,
            runUUID,
            previousRuns,
        )

    override fun fetchPositionData() = listOf(positionX, positionY)

    override fun navigate(): LiveData<NavigationRecordRun> = _navigation

    override fun error(): LiveData<Throwable> = _error
}
