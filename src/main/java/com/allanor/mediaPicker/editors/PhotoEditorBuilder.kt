package com.allanor.mediaPicker.editors

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import com.allanor.mediaPicker.editors.imgly.UUIDImgLyIntent
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.utils.PermissionRequest

/**
 * Builds the launch intent for PhotoEditorActivity, putting issue UUID, timestamp, file name, GPS
 * and lookup flag into extras.
 */
@ExperimentalUnsignedTypes
class PhotoEditorBuilder : UUIDImgLyIntent {
    /**
     * Wraps an existing intent. The target is always PhotoEditorActivity, whatever the intent
     * named before.
     */
    constructor(intent: Intent) : super(intent, activityClass)

    /**
     * Builds a new ImgLy Intent.<br>
     * The builds intent knows the needed input and output specification, as also which
     * Activity to start.
     *
     * @param context    Your current context from your Activity or Application
     * @param issueUUID  The issue UUID passed to the editor
     * @param exifDate   The picture timestamp, -1 if unknown
     * @param fileName   The file name passed to the editor
     * @param exifGpsLat The GPS latitude of the picture
     * @param exifGpsLon The GPS longitude of the picture
     * @param lookupGPS  Whether the GPS position should be looked up
     */
    @JvmOverloads
    constructor(
        context: Context,
        issueUUID: String? = null,
        exifDate: Long = -1,
        fileName: String? = null,
        exifGpsLat: Double? = null,
        exifGpsLon: Double? = null,
        lookupGPS: Boolean = true
    ) : super(
        UUIDImgLyIntent.makeIntent(context, activityClass, issueUUID, exifDate, fileName, exifGpsLat, exifGpsLon, lookupGPS),
        activityClass
    )

    /**
     * Start the Activity and waiting for the result. If you call this method you get
     * your results from `Activity.onActivityResult`
     *
     * @param context     The current source activity
     * @param requestCode If >= 0, the request code can be used to collect the corresponding
     * [EditorSDKResult]
     */
    override fun startActivityForResult(context: Activity, requestCode: Int) {
        // The editor permissions are requested before launch. The result comes back to the
        // activity through the delegator.
        startActivityForResult(
            ImgLyIntent.ResultDelegator(context),
            requestCode,
            PermissionRequest.NEEDED_EDITOR_PERMISSIONS
        )
    }

    /**
     * Start the Fragment and waiting for the result. If you call this method you get
     * your results from `Fragment.onActivityResult`
     *
     * @param fragment    The current source Fragment
     * @param requestCode If >= 0, the request code can be used to collect the corresponding
     * [EditorSDKResult]
     */
    override fun startActivityForResult(fragment: Fragment, requestCode: Int) {
        // Same as the activity overload, but the result is delivered to the framework Fragment.
        startActivityForResult(
            ImgLyIntent.ResultDelegator(fragment),
            requestCode,
            PermissionRequest.NEEDED_EDITOR_PERMISSIONS
        )
    }

    /**
     * Overload for AndroidX fragments. A null fragment throws a NullPointerException at the !!.
     */
    fun startActivityForResult(fragment: androidx.fragment.app.Fragment?, requestCode: Int) {
        startActivityForResult(
            ImgLyIntent.ResultDelegator(fragment!!),
            requestCode,
            PermissionRequest.NEEDED_EDITOR_PERMISSIONS
        )
    }

    /**
     * Replaces the settingsList of the builder
     *
     * @param settingsList the [SettingsList] to apply
     * @return this builder
     */
    fun applySettingsList(settingsList: SettingsList?): PhotoEditorBuilder {
        // A null settings list throws a NullPointerException instead of clearing the settings.
        setSettingsList(settingsList!!)
        return this
    }

    /**
     * Kept in the companion so the constructors can pass it to super before an instance exists.
     */
    companion object {
        /**
         * The Activity Class to start
         */
        private val activityClass: Class<out Activity> = PhotoEditorActivity::class.java
    }
}

/**
 * Request codes used to match editor results in onActivityResult. They must stay distinct from
 * each other and from other codes the host uses.
 */
const val PHOTO_EDITOR_REQUEST_CODE = 13453513
const val VIDEO_EDITOR_REQUEST_CODE = 23424234
