/*
 * Declares the camera operations: suspend checks for storage, battery, a file on the camera and
 * the firmware version, plus connection-timer control and starting, stopping and deleting video
 * transfers.
 */
package com.allaNor.siteView.camera

import com.core.dto.tables.Run

interface Insta360Interface {
    suspend fun checkAvailableStorage(): Boolean
    suspend fun isBatteryLevelOk(): Boolean
    suspend fun checkFileOnCamera(fileName: String): Boolean
    val isTransferring: Boolean
    suspend fun getFirmwareVersion(): String
    fun checkConnectionAfterTimer(isTimer: Boolean = true)
    fun stopCheckingConnectionTimer()
    fun downloadFile(
        url: String, name: String, runId: Long, filePath: String? = null
    )

    fun downloadFiles(value: Collection<Run>)
    fun stopTransferring(tag: Int?)
    fun deleteVideo(filePath: String)
}
