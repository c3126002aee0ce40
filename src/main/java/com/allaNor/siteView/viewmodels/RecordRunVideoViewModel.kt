package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections

import com.core.base.BaseViewModel
import com.core.dto.requestModel.Telemetry
import com.allaNor.siteView.camera.entity.status.CameraStatus
import com.allaNor.siteView.dto.RunRecordUIState
import com.allaNor.siteView.ui.create.record.entity.RunCreateModel

abstract class RecordRunVideoViewModel : BaseViewModel(), LifecycleObserver {

    abstract fun isOutdoorRun(): Boolean

    abstract fun uiState(): LiveData<RunRecordUIState>

    abstract fun error(): LiveData<Throwable>

    abstract fun navigate(): LiveData<NavigationRecordRun>

    /**
     * gpsPermission and pedometerPermission are passed as separate flags on the same save call.
     */
    abstract fun save(
        title: String,
        url: String,
        telemetry: Telemetry,
        gpsPermission: Boolean
        , pedometerPermission: Boolean
    )

    /**
     * Stores telemetry without finishing the save, so partial data is kept while a run is still
     * open.
     */
    abstract fun saveTelemetryPartially(telemetry: Telemetry)

    abstract fun fetchPositionData(): List<Double>

    abstract fun saveTitle(title: String)

    abstract fun updateStatus(status: CameraStatus)
    /**
     * Recording size of the current recording model
     */
    abstract fun getRecordingSize(): Long?

    abstract fun getOrCreateRecordingModel(): RunCreateModel
    abstract fun isCurrentlyRecording(): Boolean
    abstract fun updateAvailableDiskSpaceForRun(runAvailableLengthInBytes: Long)
    /**
     * deleteRecording defaults to false, so a plain stop() call passes false.
     */
    abstract fun stop(deleteRecording: Boolean = false)
    abstract fun navigateToResetPosition(): NavDirections


}
