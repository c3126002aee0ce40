/*
 * Sets the gallery button background to the latest media bitmap on the UI thread; a null bitmap
 * leaves it unchanged.
 */
package com.allanor.camera

import android.graphics.drawable.BitmapDrawable
import com.allanor.camera.extension.getLastMediaBitmap

internal suspend fun CameraActivity.refreshGalleryButton() {
    val thumbnail = getLastMediaBitmap(VIDEO_ENABLED)
    if (thumbnail != null) {
        runOnUiThread {
            viewBinding.galleryButton.background =
                BitmapDrawable(resources, thumbnail)
        }
    }
}
