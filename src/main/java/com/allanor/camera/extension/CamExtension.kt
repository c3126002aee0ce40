/*
 * Camera activity helpers that load a thumbnail of the newest gallery item from MediaStore and
 * test whether a camera can zoom below 1. They also read a string extra with a default and close a
 * resource while only logging failures. The thumbnail query sorts by date added, newest first, and
 * returns on the first row, so at most one item is decoded. The isWidelens overloads chain, with
 * the Camera form passing its CameraInfo to the other.
 */
package com.allanor.camera.extension

import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Build
import android.os.CancellationSignal
import android.provider.MediaStore
import android.util.Size

import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo

import com.allanor.camera.CameraActivity

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Returns null when the query gives no cursor or no matching rows. When isVideos is true it
 * overrides libraryIsVideos, and otherwise libraryIsVideos adds videos to the images.
 */
fun CameraActivity.getLastMediaBitmap(
    libraryIsVideos: Boolean,
    isVideos: Boolean = false
): Bitmap? {
    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Files.FileColumns.DATA,
    )

    // With isVideos false and libraryIsVideos true the filter becomes "image OR video", and with
    // both false it matches images only.
    val selection = if (isVideos) {
        "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
    } else {
        "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}" +
            if (libraryIsVideos) {
                " OR " +
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
            } else {
                ""
            }
    }

    val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

    // Queries the external Files table so images and videos come from one query, and use closes
    // the cursor even on the early return inside the loop.
    contentResolver.query(
        MediaStore.Files.getContentUri("external"),
        projection,
        selection,
        null,
        sortOrder,
    )?.use { cursor ->
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
        val dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)
        val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
        val mediaTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
        val filePathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)

        // Every pass ends in a return, so the loop runs at most once, on the newest row.
        while (cursor.moveToNext()) {
            val id = cursor.getLong(idColumn)
            val date = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateAddedColumn)))
            val name = cursor.getString(nameColumn)
            val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            val mediaType = cursor.getInt(mediaTypeColumn)
            val filePath = cursor.getString(filePathColumn)
            val mediaThumbnail: Bitmap?
            // This is a photo
            mediaThumbnail = if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
                // Android 10 and newer
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Android 10 and newer the thumbnail is scaled from the file at the DATA
                    // path to fit 640x480. If that throws an IOException, it falls back to the
                    // MediaStore mini thumbnail looked up by id.
                    try {
                        ThumbnailUtils.createImageThumbnail(
                            File(filePath),
                            Size.parseSize("640x480"),
                            CancellationSignal(),
                        )
                    } catch (e: IOException) {
                        MediaStore.Images.Thumbnails.getThumbnail(
                            contentResolver,
                            id,
                            MediaStore.Images.Thumbnails.MINI_KIND,
                            null,
                        )
                    }
                } else {
                    // Before Android 10 only the MediaStore mini thumbnail is used.
                    MediaStore.Images.Thumbnails.getThumbnail(
                        contentResolver,
                        id,
                        MediaStore.Images.Thumbnails.MINI_KIND,
                        null,
                    )
                }
            } else {
                // Android 10 and newer
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Rows that reach here are videos, since the selection admits only image and
                    // video types, and the same file-first and MediaStore-fallback order applies.
                    try {
                        ThumbnailUtils.createVideoThumbnail(
                            File(filePath),
                            Size.parseSize("640x480"),
                            CancellationSignal(),
                        )
                    } catch (e: IOException) {
                        MediaStore.Video.Thumbnails.getThumbnail(
                            contentResolver,
                            id,
                            MediaStore.Video.Thumbnails.MINI_KIND,
                            null,
                        )
                    }
                } else {
                    MediaStore.Video.Thumbnails.getThumbnail(
                        contentResolver,
                        id,
                        MediaStore.Video.Thumbnails.MINI_KIND,
                        null,
                    )
                }
            }
            return mediaThumbnail
        }
    }
    return null
}

fun isWidelens(camera: Camera?): Boolean {
    if (camera == null) {
        return false
    }
    return isWidelens(camera.cameraInfo)
}

/**
 * Counts as wide when the intrinsic zoom ratio is below 1 or the minimum zoom ratio is. For
 * example, a minimum of 0.5 gives true, and with no zoom state yet the minimum is taken as 1. Any
 * exception is logged and yields false.
 */
fun isWidelens(camera: CameraInfo?): Boolean {
    if (camera == null) {
        return false
    }
    return try {
        val zoomState = camera.zoomState.value
        camera.intrinsicZoomRatio < 1 || (zoomState?.minZoomRatio ?: 1.0f) < 1
    } catch (e: Exception) {
        Timber.e(e)
        false
    }
}

/**
 * Returns defaultValue when the intent is null or holds no string under the key.
 */
fun getString(inIntent: Intent?, key: String, defaultValue: String): String {
    if (inIntent == null) {
        return defaultValue
    }
    val value = inIntent.getStringExtra(key)
    return value?.toString() ?: defaultValue
}

/**
 * A null argument is ignored, and any exception from close is logged rather than rethrown.
 */
fun closeQuietly(closeable: Closeable?) {
    try {
        closeable?.close()
    } catch (ioe: Exception) {
        Timber.e(ioe)
    }
}
