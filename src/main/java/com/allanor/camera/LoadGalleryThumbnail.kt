/*
 * When the gallery is enabled, loads the latest media bitmap on the IO dispatcher and posts it to
 * the UI thread as the gallery button background; any exception is only logged.
 */
package com.allanor.camera

import android.graphics.drawable.BitmapDrawable
import com.allanor.camera.extension.getLastMediaBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun CameraActivity.loadGalleryThumbnail() {
    try {
        if (GALLERY_ENABLED) {
            withContext(Dispatchers.IO) {
                val thumbnail = this@loadGalleryThumbnail.getLastMediaBitmap(VIDEO_ENABLED)
                // A null bitmap leaves the current button background unchanged.
                if (thumbnail != null) {
                    runOnUiThread {
                        viewBinding.galleryButton.background =
                            BitmapDrawable(resources, thumbnail)
                    }
                }
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}
