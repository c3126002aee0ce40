/*
 * Declares the full camera manager contract. An implementer also acts as a ServiceConnection, as
 * the Insta360Interface operations and as the camera service callback. It exposes read-only
 * connection and recording state, LiveData streams for prompts, errors, telemetry and state
 * changes, and commands to record, connect and disconnect.
 */
package com.allaNor.siteView.camera

import android.content.ServiceConnection
import androidx.lifecycle.LiveData
import com.clj.fastble.data.BleDevice
import com.core.dto.requestModel.Telemetry
import com.allaNor.siteView.camera.entity.CameraStatusModel
import com.allaNor.siteView.camera.entity.error.SiteViewError
import com.allaNor.siteView.camera.entity.status.CameraStatus
import com.allaNor.siteView.camera.service.CameraServiceCallback
import com.allaNor.siteView.interfaces.SiteViewListener

interface SiteViewManager : ServiceConnection, Insta360Interface, CameraServiceCallback {
    /* public readonly variables */
    val lastVideoRecordedStatus: String
    val isConnectedToCamera: Boolean
    val isConnectingToCamera: Boolean
    val isCurrentlyRecording: Boolean
    val cameraModel: CameraStatusModel
    val connectionStatus: CameraStatus?

    /* public live data */
    fun onUserActionRequired(): LiveData<Boolean>
    fun onBluConnectRequired(): LiveData<Boolean>
    fun onCameraErrorHappened(): LiveData<SiteViewError>
    fun onTelemetryDataUpdated(): LiveData<Telemetry?>

    fun onCameraStateChanged(): LiveData<CameraStatus>

    /* public methods */
    fun setListener(listener: SiteViewListener?)
    fun startRecording(force: Boolean = false)
    fun stopRecording()
    fun stopCurrentRecordingAndDeleteIt()
    fun startConnectionFlow()
    fun reconnectToCamera()
    /**
     * Both flags default to false, so a bare call disconnects with neither option set.
     */
    fun cameraDisconnect(
        discoverCameraAgain: Boolean = false, keepConnectingAfterTerminate: Boolean = false
    )

    fun disconnectCameraWifi()
    fun connectWithBluetooth(qrCodeUID: BleDevice?)
}
