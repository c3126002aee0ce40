/*
 * Checks free storage before a camera-to-device transfer. It reads the device's free bytes on the
 * external storage volume through StatFs, and takes the camera's free bytes from the caller. The
 * two availability checks convert bytes to whole megabytes and compare them with a fixed minimum.
 * The per-file check stays in bytes and asks for 20% headroom on top of the file size. No state is
 * kept, so each call queries the filesystem again.
 */
package com.allaNor.siteView.camera.transfer

import android.os.Environment
import android.os.StatFs
import timber.log.Timber

class ImplSiteViewStorageUtil : SiteViewStorageUtil {

    companion object {
        /**
         * 4 * 1024 = 4096 MB, the floor used by both availability checks.
         */
        private const val MINIMUM_AVAILABLE_STORAGE_MB = 4 * 1024
        /**
         * Fraction added to the file size, so a 100 MB file needs 120 MB free.
         */
        private const val SPARE_EXTRA_SIZE = 0.2
    }


    override suspend fun checkDeviceAvailableStorage(): Boolean {
        val deviceStorage = getFreeDeviceStorageMB()
        Timber.d("Device's available storage: $deviceStorage in MB")
        return deviceStorage >= MINIMUM_AVAILABLE_STORAGE_MB
    }

    override suspend fun checkCameraAvailableStorage(cameraStorageBytes: Long?): Boolean {
        val cameraStorageMB = if (cameraStorageBytes != null) {
            getFreeCameraStorageMB(cameraStorageBytes)
        } else {
            // A missing camera reading counts as 0 MB, so the check fails.
            0L
        }
        Timber.d("Camera's available storage: $cameraStorageMB in MB")
        return cameraStorageMB >= MINIMUM_AVAILABLE_STORAGE_MB
    }

    private fun getFreeDeviceStorageMB(): Long {
        val externalStorageDir = Environment.getExternalStorageDirectory()
        val stat = StatFs(externalStorageDir.path)
        val availableBytes = stat.availableBytes
        return convertBytesToMb(availableBytes)
    }

    private fun getFreeCameraStorageMB(cameraStorageBytes: Long): Long {
        return convertBytesToMb(cameraStorageBytes)
    }

    private fun convertBytesToMb(bytes: Long): Long {
        // Integer division truncates, so 1,572,864 bytes (1.5 MB) becomes 1.
        return bytes / (1024 * 1024)
    }


    override suspend fun isEnoughStorageAvailable(fileSize: Long): Boolean {
        val externalStorageDir = Environment.getExternalStorageDirectory()
        val statfs = StatFs(externalStorageDir.path)
        val deviceAvailableBytes = statfs.availableBytes

        Timber.d("Device's available storage check before transfer: " +
                "fileSize: $fileSize, device storage: $deviceAvailableBytes ")

        // The Long plus Double sum is compared as a Double, so fileSize 1,000,000 needs at least
        // 1,200,000 bytes available.
        return deviceAvailableBytes >= (fileSize + fileSize * SPARE_EXTRA_SIZE)

    }

}
