/*
 * Extends the image editor activity so that picture metadata passed in by the caller survives the
 * editing round trip. onCreate locks phones to portrait and copies the issue UUID, timestamp, file
 * name, GPS pair and lookup flag from the launching intent into fields. setResult then writes
 * those same fields, under the same extra keys, into the result intent before handing it to the
 * base class, so the caller reads back what it sent.
 */
package com.allanor.mediaPicker.editors

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.allanor.mediaPicker.core.getDoubleExtra
import com.allanor.mediaPicker.core.isTablet
import com.allanor.mediaPicker.editors.imgly.AllaNorCustomSettings
import ly.img.android.pesdk.backend.model.EditorSDKResult
import timber.log.Timber

@ExperimentalUnsignedTypes
class PhotoEditorActivity : ly.img.android.pesdk.ui.activity.PhotoEditorActivity() {

    var issueUUID: String? = null
    /**
     * -1 marks an unknown timestamp and matches the default used when the extra is absent.
     */
    var exifDate: Long = -1
    var fileName: String? = null
    var exifGpsLat: Double? = null
    var exifGpsLong: Double? = null
    var lookupGPS: Boolean = true

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!this.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // A failure while reading extras is only logged, so fields read before it keep their new
        // values and the rest keep their defaults.
        try {
            issueUUID = intent.getStringExtra("IMGLY_ISSUE_UUID")
            exifDate = intent.getLongExtra("IMGLY_TS_PICTURE", -1)
            fileName = intent.getStringExtra("IMGLY_FILENAME_PASSED")
            exifGpsLat = intent.getDoubleExtra("IMGLY_GPS_LAT")
            exifGpsLong = intent.getDoubleExtra("IMGLY_GPS_LONG")
            lookupGPS = intent.getBooleanExtra("IMGLY_GPS_LOOKUP", true)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun setResult(result: EditorSDKResult.Builder) {
        result.intent.putExtra("IMGLY_ISSUE_UUID", issueUUID)
        result.intent.putExtra("IMGLY_TS_PICTURE", exifDate)
        result.intent.putExtra("IMGLY_FILENAME_PASSED", fileName)
        // Coordinates are written only as a pair, so a missing latitude or longitude means neither
        // is returned.
        if (exifGpsLat != null && exifGpsLong != null) {
            result.intent.putExtra("IMGLY_GPS_LAT", exifGpsLat)
            result.intent.putExtra("IMGLY_GPS_LONG", exifGpsLong)
        }
        result.intent.putExtra("IMGLY_GPS_LOOKUP", lookupGPS)
        val settingsList = stateHandler.getStateModel(AllaNorCustomSettings::class.java)
        super.setResult(result)
    }
}
