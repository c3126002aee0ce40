/*
 * Contract for storage checks run before copying files from the camera to the device.
 */
package com.allaNor.siteView.camera.transfer

interface SiteViewStorageUtil {
    suspend fun checkDeviceAvailableStorage(): Boolean

    suspend fun checkCameraAvailableStorage(cameraStorageBytes: Long?): Boolean

    suspend fun isEnoughStorageAvailable(transferFileSize: Long): Boolean
}
