/*
 * Declares a suspending file transfer that reports through a callback and returns a nullable Int,
 * plus cancel and in-progress checks.
 */
package com.allaNor.siteView.camera.transfer

interface FileTransferUtil {
    suspend fun transferFileOnDevice(
        fileName: String,
        fileSize: Long,
        destinationPath: String,
        fileTransferCallback: CameraFileTransferCallback
    ): Int?

    fun cancelTransferringByExportId(exportId: Int? = -1)

    fun cancelAll()

    fun isTransferringInProgress(): Boolean
}
