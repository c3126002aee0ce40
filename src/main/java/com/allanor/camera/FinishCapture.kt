/*
 * Before finishing, saves the current flash mode under the photo or video setting that matches the
 * camera mode, and removes the temporary video file.
 */
package com.allanor.camera

import com.allanor.camera.enums.CameraMode

// finishActivity runs the activity's super.finish()
internal suspend fun CameraActivity.finishCapture(finishActivity: () -> Unit) {
    if (viewBinding.currentCameraMode == CameraMode.PHOTO) {
        cameraDataStore.setFlashPhoto(viewBinding.currentFlashMode)
    } else {
        cameraDataStore.setFlashVideo(viewBinding.currentFlashMode)
    }
    // The temporary video file is deleted only when it is empty.
    if (tempVideoFile.length() == 0L) {
        tempVideoFile.delete()
    }
    finishActivity()
}
