/*
 * Extends the video editor activity to lock phones to portrait and to refuse saving clips longer
 * than thirty seconds. onSaveClicked works out the trimmed length from the trim settings and video
 * state, then either shows a warning dialog or passes on to the base save. The export and accept
 * overrides log the step, and onExportStart also freezes the state handler, before each defers to
 * the base class.
 */
package com.allanor.mediaPicker.editors

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.allanor.mediaPicker.R
import com.allanor.mediaPicker.core.isTablet
import com.allanor.mediaPicker.core.showAlertDialog
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import timber.log.Timber

class VideoEditorActivity : ly.img.android.pesdk.ui.activity.VideoEditorActivity() {

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is requested before super.onCreate; tablets keep free rotation.
        if (!this.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }
    override fun onSaveClicked() {
        val trimSettings = stateHandler.getSettingsModel(TrimSettings::class.java)
        val videoState = stateHandler.getStateModel(VideoState::class.java)
        // A negative end time means no end trim, so the full length is used; for example, a 45 s
        // video with start 10 s gives 35 s, which is over the limit. coerceAtLeast(0) clamps a
        // negative result to zero.
        val duration = ((trimSettings.endTimeInNanoseconds
            .takeIf { it >= 0 } ?: videoState.durationInNano) -
                trimSettings.startTimeInNanoseconds
                ).coerceAtLeast(0)
        Timber.d("::: MY DURATION IN NANO SECONDS IS: $duration")
        if (duration > VIDEO_MAX_DURATION) {
            val activity = this@VideoEditorActivity
            activity.runOnUiThread {
                activity.showAlertDialog(
                    R.string.warning,
                    R.string.video_too_long,
                    R.string.dialog_ok
                )
            }
            // Returning skips super.onSaveClicked, so nothing is exported while the clip is too
            // long.
            return
        }
        super.onSaveClicked()
    }

    override fun onExportRenderingStarts() {
        Timber.e(":::::::::::::::::::::::::: ON EXPORT RENDERING STARTS :::::::::::::::::::::::::::::::::::::")
        super.onExportRenderingStarts()
    }

    override fun onExportStart(stateHandler: StateHandler) {
        stateHandler.freezeStates()
        Timber.e(":::::::::::::::::::::::::: ON EXPORT START :::::::::::::::::::::::::::::::::::::")

        super.onExportStart(stateHandler)
    }

    override fun onAcceptClicked() {
        Timber.e(":::: ON ACCEPT CLICKED:::")
        super.onAcceptClicked()
    }

    companion object {
        /**
         * Thirty seconds in nanoseconds, the same unit as the computed duration.
         */
        private const val VIDEO_MAX_DURATION = 30_000_000_000L
    }
}
