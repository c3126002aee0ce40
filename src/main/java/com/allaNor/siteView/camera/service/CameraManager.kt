/*
 * Declares what a camera backend offers: BLE pairing, connecting and disconnecting, recording, GPS
 * and step collection, free-space and battery queries, moving files onto the device, and firmware
 * checks.
 */
package com.allaNor.siteView.camera.service

import android.content.Context
import com.clj.fastble.data.BleDevice
import com.core.dto.tables.Run
import com.allaNor.siteView.camera.entity.telemtry.GpsTelemetry
import com.allaNor.siteView.camera.entity.telemtry.Step

interface CameraManager {
    fun initialConnect(device: BleDevice)
    fun cameraConnect()
    fun cameraDisconnect(suddenDisconnection: Boolean = false)

    fun startRecording()
    fun stopRecording()

    fun startCollectingGpsData(context: Context)
    /**
     * Each stop call hands back what was collected as a list.
     */
    fun stopCollectingGpsData(): List<GpsTelemetry>

    fun startPedometer()
    fun stopPedometer(): List<Step>

    fun getCurrentFreeSpace(): Long
    fun getCameraBatteryLevel(): Int

    suspend fun transferFileOnDevice(runs: Collection<Run>, context: Context)
    suspend fun transferFileOnDevice(
        fileUri: String,
        filePath: String,
        fileSize: Long,
        artId: String,
        context: Context
    )

    fun updateRecordingCallback()
    suspend fun isFileOnTheDevice(filePath: String?): Boolean

    fun deleteRecording(filePath: String)
    fun isTransferring(): Boolean
    /**
     * When the caller passes no artId, it defaults to -1.
     */
    fun stopTransferring(artId: Int? = -1)

    fun getFirmwareVersion(): String
    fun isFirmwareUpdated(): Boolean
    fun isSupportedCamera(): Boolean
}
