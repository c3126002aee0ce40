/*
 * Extension helpers for reading a content URI's display name, EXIF capture date and EXIF GPS
 * position, and for launching the photo and video editor activities for a result. startPhotoEditor
 * drives the others: it applies default photo settings to the payload's settings list, reads the
 * date and coordinates from the payload URI, hands them to PhotoEditorBuilder, starts the editor,
 * and only then releases the settings list. The two EXIF readers each open their own stream on the
 * URI and turn failures into a sentinel value instead of throwing.
 */
package com.allanor.mediaPicker.core

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.allanor.mediaPicker.dto.MediaFrom
import com.allanor.mediaPicker.dto.PhotoEditorPayload
import com.allanor.mediaPicker.dto.VideoEditorPayload
import com.allanor.mediaPicker.editors.PhotoEditorBuilder
import com.allanor.mediaPicker.editors.VideoEditorBuilder
import timber.log.Timber

/**
 * Reads the DISPLAY_NAME column of the first row the resolver returns for the URI; returns null
 * when the query itself yields no cursor.
 */
fun Context.getSelectedFileName(uri: Uri): String? {
    contentResolver?.query(uri, null, null, null, null)?.use {
        val nameColumnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        it.moveToFirst()
        val name = it.getString(nameColumnIndex)
        return name
    }
    return null
}

fun Fragment.startPhotoEditor(
    payload: PhotoEditorPayload
) {
    val config = payload.settingsList.config
    // With no features, the features argument is left out, so defaultPhoto uses its own default
    // for it.
    if (payload.features.isEmpty()) {
        config.defaultPhoto(context = requireContext(), editorSettings = payload.editorSettings)
    } else {
        config.defaultPhoto(context = requireContext(), payload.features, payload.editorSettings)
    }
    val exifData = requireContext().getSafeExifDateFromFile(payload.uri)
    val exifGPS = requireContext().getLatLongExifFromFile(payload.uri)

    PhotoEditorBuilder(
        context = requireActivity(),
        issueUUID = payload.uuid,
        exifDate = exifData,
        fileName = payload.fileName,
        exifGpsLat = exifGPS?.first,
        exifGpsLon = exifGPS?.second,
        lookupGPS = payload.mediaFrom != MediaFrom.GALLERY
    )
        .applySettingsList(payload.settingsList).startActivityForResult(this, 13453513)

    // Release comes after the builder has applied the settings list and the activity has been
    // started.
    payload.settingsList.release()
}

fun Fragment.startVideoEditor(
    payload: VideoEditorPayload
) {
    VideoEditorBuilder(activity = requireActivity()).applySettingsList(payload.settingsList).startActivityForResult(this, 23424234)
}


/**
 * The first value is passed to the editor as latitude and the second as longitude; null is
 * returned when no stream opens or when opening or EXIF parsing throws.
 */
fun Context.getLatLongExifFromFile(uri: Uri): Pair<Double, Double>? {
    return try {
        val inputStream = contentResolver.openInputStream(uri) ?: return null

        inputStream.use {
            try {
                ExifInterface(inputStream).getGPSLatLong()
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    } catch (securityException: Exception) {
        Timber.e(securityException)
        null
    }
}

/**
 * This calls the ExifInterface extension of the same name, not itself. It returns -1 when no
 * stream opens, on any exception, or when that extension reports 0; otherwise it returns that
 * extension's value unchanged.
 */
fun Context.getSafeExifDateFromFile(uri: Uri): Long {
    return try {
        val inputStream = contentResolver.openInputStream(uri) ?: return -1L

        inputStream.use {
            ExifInterface(inputStream).getSafeExifDateFromFile().let {
                if (it == 0L) {
                    Timber.e("::::: RETURNING NO EXIF-DATE, AS EXIF-DATE WAS 0")
                    -1L
                } else {
                    it
                }
            }
        }
    } catch (securityException: Exception) {
        Timber.e(securityException)
        -1L
    }
}
