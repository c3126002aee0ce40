/*
 * Three required callbacks cover connection state, recording errors and available camera storage;
 * the rest are optional.
 */
package com.allaNor.siteView.interfaces

import com.allaNor.siteView.camera.entity.error.SiteViewError
import com.allaNor.siteView.camera.entity.status.CameraStatus
import com.allaNor.siteView.dto.RunFileTransfer
import com.core.dto.requestModel.Telemetry

/**
 * What the camera manager reports to the screen that listens to it.
 */
interface SiteViewListener {
    fun onConnectionStateChanged(state: CameraStatus)
    fun onRecordingErrorHappened(siteViewError: SiteViewError)
    /**
     * The size is nullable, so a listener must handle an unknown available size.
     */
    fun onCameraAvailableSizeReceived(size: Long?)
    /**
     * These three callbacks have empty default bodies, so a listener overrides only the ones it
     * needs.
     */
    fun onFileTransferStarted() {}
    fun onFileTransferred(result: RunFileTransfer) {}
    fun onCaptureFinished(url: String, telemetry: Telemetry) {}
}
