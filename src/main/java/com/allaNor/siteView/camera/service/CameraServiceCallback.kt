/*
 * Declares the events a camera service reports back: battery and storage status, a Wi-Fi
 * connection with its SSID and password, a BLE connection with name and MAC address,
 * disconnection, credential changes, and errors as SiteViewError values. Two methods instead
 * return listeners, one for a file transfer and one for recording.
 */
package com.allaNor.siteView.camera.service

import com.melsatra.sdkcamera.camera.callback.ICaptureStatusListener
import com.allaNor.siteView.camera.entity.error.SiteViewError
import com.allaNor.siteView.camera.transfer.CameraFileTransferCallback
import com.allaNor.siteView.dto.RunFileTransfer

interface CameraServiceCallback {
    fun onCameraStatusUpdated(
        batteryLevel: Long?,
        storageSpace: Int?,
        isRecording: Boolean = false
    )

    fun onCameraConnected(
        ssid: String,
        pass: String
    )

    fun onCameraConnectedViaBle(
        deviceName: String,
        deviceMacAddress: String,
    )

    fun onCameraDisconnected()
    fun onCameraWiFiDataChanged(
        ssid: String,
        pass: String
    )

    fun onErrorHappened(siteViewError: SiteViewError)
    fun onFileTransferCallback(runFileTransfer: RunFileTransfer): CameraFileTransferCallback
    fun onVideoRecordingCallback(): ICaptureStatusListener
}
