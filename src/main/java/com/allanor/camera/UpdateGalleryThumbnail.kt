/*
 * Sets the gallery button background to the newest media bitmap, picking videos or photos by the
 * current camera mode.
 */
package com.allanor.camera

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.allanor.camera.enums.CameraMode
import com.allanor.camera.extension.getLastMediaBitmap

internal fun updateGalleryThumbnail(activity: CameraActivity) {
    val bitmap: Bitmap? = activity.getLastMediaBitmap(
        activity.VIDEO_ENABLED,
        activity.viewBinding.currentCameraMode == CameraMode.VIDEO
    )
    // When no bitmap is found, the button keeps its current background.
    bitmap?.let {
        // The view change is posted to the UI thread, so this function can be called from a worker
        // thread.
        activity.runOnUiThread {
            activity.viewBinding.galleryButton.background =
                BitmapDrawable(activity.resources, it)
        }
    }
}
