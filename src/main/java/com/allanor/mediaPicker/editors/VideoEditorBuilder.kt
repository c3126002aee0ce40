package com.allanor.mediaPicker.editors

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Parcel
import com.allanor.mediaPicker.editors.imgly.UUIDImgLyIntent
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.utils.PermissionRequest

/**
 * Builds the launch intent for the video editor, by default VideoEditorActivity.
 */
class VideoEditorBuilder : UUIDImgLyIntent {
    /**
     * Restores a builder from a Parcel. It is visible only inside this module.
     */
    internal constructor(parcel: Parcel) : super(parcel)
    /**
     * The caller chooses the activity class here. The other constructors always use
     * VideoEditorActivity.
     */
    constructor(intent: Intent, activityClass: Class<out Activity>) : super(intent, activityClass)

    /**
     * Builds a new ImgLy Intent.<br></br>
     * The builds intent knows the needed input and output specification, as also which
     * Activity to start.
     *
     * @param activity Your current Activity
     */
    constructor(activity: Activity) : super(activity, activityClass)

    /**
     * Start the Activity and waiting for the result. If you call this method you get
     * your results from `Activity.onActivityResult`
     *
     * @param activity    The current source activity
     * @param requestCode If >= 0, the request code can be used to collect the corresponding
     * [EditorSDKResult]
     */
    override fun startActivityForResult(activity: Activity, requestCode: Int) {
        // The editor permissions are requested before launch. The result returns to the given
        // activity.
        startActivityForResult(
            ImgLyIntent.ResultDelegator(activity),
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
    fun applySettingsList(settingsList: SettingsList?): VideoEditorBuilder {
        // A null settings list throws a NullPointerException instead of clearing the settings.
        setSettingsList(settingsList!!)
        return this
    }

    /**
     * Kept in the companion so it is available to the constructor calls to super.
     */
    companion object {
        /**
         * The Activity Class to start
         */
        private val activityClass: Class<out Activity> = VideoEditorActivity::class.java
    }
}
