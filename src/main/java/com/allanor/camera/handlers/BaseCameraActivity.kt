/*
 * Base activity for the camera screens. On phones it locks the screen to portrait, and it feeds
 * every sensor reading, together with the current display rotation, into the overridable doRotate
 * hook. It checks and requests camera, gallery, audio and media-location permissions using lists
 * that depend on the SDK level, and every permission result ends in the permissionsUpdated hook.
 * It also provides settings and confirmation dialogs, a shutter flash with optional sound, a
 * preview aspect-ratio choice and time formatting. Its IntentBuilder packs options under string
 * keys into an Intent that starts CameraActivity. Subclasses override isTablet, doRotate and
 * permissionsUpdated.
 */
package com.allanor.camera.handlers

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Display
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.allanor.camera.CameraActivity
import com.allanor.camera.R
import com.allanor.camera.enums.MediaType
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

// Actions which can be passed to the camera component
const val CAPTURE_MULTI_PICK = "allow_capture_multiple"
/**
 * IntentBuilder and isShutterSoundEnabled write and read these keys as string literals, not
 * through these constants, so a value changed here must also be changed there.
 */
const val GALLERY_MULTI_PICK = "allow_gallery_multiple"
/**
 * IntentBuilder.intent copies none of this key, allow_capture_multiple or enable_shutter_sound
 * from a source intent; those reach the camera only through setCaptureLimit,
 * setMultiplePickEnabled and setShutterSound.
 */
const val MAXIMUM_CAPTURE_LIMIT = "max_capture_limit"
const val MAXIMUM_RECORD_SECONDS = "max_record_seconds"
const val MAX_RESOLUTION_SIDE = "max_side_resolution"
const val ENABLE_GALLERY = "enable_gallery"
const val ENABLE_VIDEO = "enable_video_recording"
const val SAVE_IN_GALLERY = "save_in_galley"
const val DONT_USE_EDITOR = "dont_use_editor"
const val PREVIOUS_SELECTED_TYPE_KEY = "previous_selected_type"
const val ENABLE_SHUTTER_SOUND = "enable_shutter_sound"

// Actions which are send from the camera as results
const val EVENT_ADD_NEW_PHOTO_FROM_CAROUSEL = "add_new_photo_from_carousel"
const val EVENT_DELETE_PHOTO_FROM_CAROUSEL = "delete_photo_from_carousel"
const val EVENT_UPLOAD_ALL = "upload_all_to_ticket"
const val EVENT_DISCARD_EVERYTHING = "discard_all_photos"
const val EVENT_DISCARD_EDITS = "discard_edits"
const val EVENT_CAPTION_APPLIED = "caption_applied"
const val EVENT_EDIT_OPTION_USED = "edit_option_was_applied"
const val EVENT_HOW_MANY_EDITS = "how_many_edit_option_were_applied"
const val CAMERA_PHOTO_FLASH_CHANGED = "camera_phot_flashmode_changed"
const val CAMERA_VIDEO_FLASH_CHANGED = "camera_video_flashlight_toggled"
const val CAMERA_FOCAL_CHANGED = "camera_focallength_changed"
const val CAMERA_CHANGED_DIRECTION = "camera_changed_direction"
const val CAMERA_MODE_CHANGED = "camera_mode_changed"
const val CAMERA_LIBRARY_ADDED_SINGLE = "camera_library_added_single_asset"

@Suppress("TooManyFunctions")
open class BaseCameraActivity : AppCompatActivity() {
    /**
     * Request codes passed to ActivityCompat.requestPermissions; onRequestPermissionsResult
     * ignores the code and calls permissionsUpdated for every one of them.
     */
    private val generalPermRequest = 12002
    private val audioPermRequest = 12003
    private val mediaLocPermRequest = 12004
    /**
     * Set in onCreate. While it is null, onDeviceRotated receives -1 and getSimpleDegress treats
     * the rotation as ROTATION_0.
     */
    var myDisplay: Display? = null
    var orientationEventListener: OrientationEventListener? = null
    /**
     * Played by doShutter only when the enable_shutter_sound extra is true.
     */
    private val sound = MediaActionSound()
    private var audioManager: AudioManager? = null
    /**
     * Hook called by onDeviceRotated with two angles for the same turn: the first lies in -90..180
     * and the second is the same angle shifted by 360 into -360..270, for example -90 and 270. The
     * base implementation does nothing.
     */
    open fun doRotate(portraitDegress: Int, landscapeDegress: Int = portraitDegress) = Unit

    /**
     * Last known sensor angle (0..359) written by the orientation listener; it stays 0 until the
     * first known reading, and getSimpleDegress rounds it to a right angle.
     */
    var degress = 0

    private var denied: ((Array<String>) -> Unit)? = null
    private var granted: ((Array<String>) -> Unit)? = null

    /**
     * If nothing is denied, granted is called at once with the whole array. Otherwise denied is
     * called right away with only the missing permissions, both callbacks are stored, and the full
     * array, not just the missing part, is sent to the system.
     */
    private fun requestPermission(
        requestCode: Int,
        permissions: Array<String>,
        granted: ((Array<String>) -> Unit)? = null,
        denied: ((Array<String>) -> Unit)? = null
    ) {
        val unGranted = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_DENIED
        }
        if (unGranted.isEmpty()) granted?.invoke(permissions) else {
            denied?.invoke(unGranted.toTypedArray())
            this.granted = granted
            this.denied = denied

            ActivityCompat.requestPermissions(
                this,
                permissions,
                requestCode
            )
        }
    }

    /**
     * Returning true skips the portrait lock and makes getSimpleDegress correct the sensor angle
     * by the display rotation.
     */
    open fun isTablet() = false

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // On non-tablets the orientation is fixed before super.onCreate runs.
        if (!isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        // Activity.display is available from API 30 (R); older versions use the deprecated
        // WindowManager.defaultDisplay.
        myDisplay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display
        } else {
            val wm = getSystemService(WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay
        }
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The listener starts immediately and is only stopped in onDestroy; its anonymous object
        // calls back into this activity.
        orientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // ORIENTATION_UNKNOWN, reported for example when the device lies flat, is skipped,
                // so degress keeps its last value.
                if (orientation == ORIENTATION_UNKNOWN) return
                degress = orientation
                // A null display passes -1, which matches no branch in onDeviceRotated, so no
                // doRotate call happens.
                onDeviceRotated(degress, myDisplay?.rotation ?: -1)
            }
        }.apply {
            enable()
        }

        // myDisplay is read again from the same source after the listener has been created.
        myDisplay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display
        } else {
            val wm = getSystemService(WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay
        }
    }

    /**
     * Chooses CameraX's 4:3 or 16:9 strategy, whichever is closer to the window's long-to-short
     * side ratio; a tie goes to 4:3. Example: a 1080 x 2340 window gives about 2.17, which is 0.39
     * from 16/9 and 0.83 from 4/3, so 16:9 is chosen.
     */
    fun aspectRatioStrategy(): AspectRatioStrategy {
        val bounds: Rect

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics: WindowMetrics = windowManager.getCurrentWindowMetrics()
            val windowInsets = metrics.windowInsets
            val insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )

            // On API 30+ the left and right system-bar insets are taken off the width, but only
            // the top inset is taken off the height.
            bounds = Rect(
                0,
                0,
                metrics.bounds.width() - insets.left - insets.right,
                metrics.bounds.height() - insets.top
            )
        } else {
            // Before API 30 the raw display metrics are used, with no inset arithmetic.
            val metrics = DisplayMetrics()
            @Suppress("deprecation")
            windowManager.defaultDisplay.getMetrics(metrics)

            bounds = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
        }

        // Dividing the longer side by the shorter makes the ratio independent of orientation and
        // at least 1. A zero short side gives Infinity; both distances are then infinite and the
        // <= picks 4:3.
        val previewRatio =
            max(bounds.width(), bounds.height()).toDouble() / min(bounds.width(), bounds.height())

        return if (abs(previewRatio - (4.0 / 3.0)) <= abs(previewRatio - (16.0 / 9.0))) {
            AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY
        } else {
            AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY
        }
    }

    /**
     * Sorts the sensor angle into four buckets: 76..149, 150..224, 225..299, and the rest, which
     * covers 300..359 and 0..75. Under ROTATION_0 these give -90, 180, 90 and 0. Each further
     * quarter turn of the display subtracts 90 from that result, wrapped into -90..180. Example: a
     * reading of 100 gives doRotate(-90, 270) under ROTATION_0 and (180, -180) under ROTATION_90.
     * A display value other than the four constants, such as -1, triggers nothing.
     */
    fun onDeviceRotated(orientation: Int, display: Int) {
        when (display) {
            Surface.ROTATION_0 -> {
                when (orientation) {
                    in 76..149 -> {
                        doRotate(-90, 270)
                    }
                    in 150..224 -> {
                        doRotate(180, -180)
                    }
                    in 225..299 -> {
                        doRotate(90, -270)
                    }
                    else -> {
                        doRotate(0, -360)
                    }
                }
            }
            Surface.ROTATION_90 -> {
                when (orientation) {
                    in 76..149 -> {
                        doRotate(180, -180)
                    }
                    in 150..224 -> {
                        doRotate(90, -270)
                    }
                    in 225..299 -> {
                        doRotate(0, -360)
                    }
                    else -> {
                        doRotate(-90, 270)
                    }
                }
            }
            Surface.ROTATION_180 -> {
                when (orientation) {
                    in 76..149 -> {
                        doRotate(90, -270)
                    }
                    in 150..224 -> {
                        doRotate(0, -360)
                    }
                    in 225..299 -> {
                        doRotate(-90, 270)
                    }
                    else -> {
                        doRotate(180, -180)
                    }
                }
            }
            Surface.ROTATION_270 -> {
                when (orientation) {
                    in 76..149 -> {
                        doRotate(0, -360)
                    }
                    in 150..224 -> {
                        doRotate(-90, 270)
                    }
                    in 225..299 -> {
                        doRotate(180, -180)
                    }
                    else -> {
                        doRotate(90, -270)
                    }
                }
            }
        }
    }

    /**
     * Stops sensor callbacks and drops the listener, so nothing calls onDeviceRotated after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        orientationEventListener?.disable()
        orientationEventListener = null
    }

    /**
     * If either the camera or the gallery part is missing, the whole SDK-specific set is
     * requested, including permissions already granted. The answer arrives in
     * onRequestPermissionsResult.
     */
    fun generalPermission() {
        if (!hasCamPermission() || !hasGalleryPermission()) {
            ActivityCompat.requestPermissions(
                this,
                generalPermission,
                generalPermRequest
            )
        }
    }

    fun audioPermission() {
        if (!hasAudioPermission()) {
            ActivityCompat.requestPermissions(
                this,
                audioPermission,
                audioPermRequest
            )
        }
    }

    fun hasCamPermission() = hasPermission(arrayOf(Manifest.permission.CAMERA))
    fun hasAudioPermission() = hasPermission(audioPermission)

    fun hasGalleryPermission() = hasPermission(galleryPermission)

    private fun hasMediaLocationPermission() = hasPermission(mediaLocationPermission)

    /**
     * Below API 29 (Q) the array is empty, so hasMediaLocationPermission returns true and no
     * request is ever sent.
     */
    fun mediaLocationPermission() {
        if (!hasMediaLocationPermission()) {
            ActivityCompat.requestPermissions(
                this,
                mediaLocationPermission,
                mediaLocPermRequest
            )
        }
    }

    private val mediaLocationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            Manifest.permission.ACCESS_MEDIA_LOCATION
        )
    } else {
        arrayOf<String>()
    }

    // Every permission is checked and logged, even after one was found missing
    private fun hasPermission(permissions: Array<String>): Boolean {
        // Starting at true makes an empty array count as granted; once any check fails, the &&
        // keeps the result false.
        var allGranted = true
        permissions.forEach {
            Timber.e("::: CHECKING PERMISSION $it ${ContextCompat.checkSelfPermission(this, it)}")
            allGranted = allGranted && ContextCompat.checkSelfPermission(
                this,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
        return allGranted
    }

    private val audioPermission = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )
    /**
     * From API 33 (TIRAMISU) media access uses READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; API 29 to
     * 32 use READ_EXTERNAL_STORAGE; ACCESS_MEDIA_LOCATION is added from API 29 on.
     */
    private val galleryPermission = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.ACCESS_MEDIA_LOCATION
            )
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION
            )
        }
        else -> {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }
    /**
     * Matches galleryPermission with CAMERA in front, so any change to one list must be made to
     * the other as well.
     */
    private val generalPermission = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.ACCESS_MEDIA_LOCATION
            )
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION
            )
        }
        else -> {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * grantResults are never read here, so permissionsUpdated has to query the current state
     * itself, for example through the has* methods.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsUpdated()
    }

    open fun permissionsUpdated() = Unit

    /**
     * The three permission dialogs differ only in their title. The positive button dismisses the
     * dialog and opens this app's system settings page; the negative button only closes it.
     */
    fun showNoGalleryAccess() {
        MaterialDialog.Builder(
            this
        ).cancelable(true)
            .canceledOnTouchOutside(true)
            .title(R.string.permission_denied_gallery)
            .content(R.string.permission_denied_open_settings)
            .negativeText(R.string.not_now_button)
            .positiveText(R.string.action_settings)
            .onPositive { dialog: MaterialDialog, _: DialogAction ->
                dialog.dismiss()
                openSettings()
            }
            .show()
    }

    fun showAudioMutedDialog() {
        MaterialDialog.Builder(
            this
        ).cancelable(true)
            .canceledOnTouchOutside(true)
            .title(R.string.permission_denied_microphone)
            .content(R.string.permission_denied_open_settings)
            .negativeText(R.string.not_now_button)
            .positiveText(R.string.action_settings)
            .onPositive { dialog: MaterialDialog, _: DialogAction ->
                dialog.dismiss()
                openSettings()
            }
            .show()
    }

    fun showNoCamAccess() {
        MaterialDialog.Builder(
            this
        ).cancelable(true)
            .canceledOnTouchOutside(true)
            .title(R.string.permission_denied_camera)
            .content(R.string.permission_denied_open_settings)
            .negativeText(R.string.not_now_button)
            .positiveText(R.string.action_settings)
            .onPositive { dialog: MaterialDialog, _: DialogAction ->
                dialog.dismiss()
                openSettings()
            }
            .show()
    }

    fun showCaptureLimitReached() {
        MaterialDialog.Builder(
            this
        ).cancelable(true)
            .canceledOnTouchOutside(true)
            .title(R.string.lib_camera_capture_limit_reached)
            .positiveText(R.string.dialog_ok)
            .onPositive { dialog: MaterialDialog, _: DialogAction ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * onDiscard runs before the dismiss and only on the positive button; cancelling or pressing
     * the negative button leaves everything as it is.
     */
    fun showDiscardDialog(currentType: MediaType, onDiscard: () -> Unit) {
        MaterialDialog.Builder(
            this
        ).cancelable(true)
            .canceledOnTouchOutside(true)
            .title(
                if (currentType == MediaType.VIDEO) {
                    R.string.lib_camera_discard_video_action
                } else {
                    R.string.lib_camera_discard_photo_action
                }
            )
            .positiveText(R.string.dialog_ok)
            .negativeText(R.string.not_now_button)
            .onPositive { dialog: MaterialDialog, _: DialogAction ->
                onDiscard()
                dialog.dismiss()
            }
            .show()
    }

    private fun isShutterSoundEnabled(): Boolean {
        // Defaults to false, and a null intent also gives false, so the sound plays only when a
        // caller has set the extra to true.
        return this.intent?.getBooleanExtra("enable_shutter_sound", false) ?: false
    }

    /**
     * Flashes shutterView. A 20 ms fade-in makes it visible, it stays opaque for another 20 ms,
     * then a 250 ms fade-out leaves it at alpha 0 and INVISIBLE. That is about 290 ms in all; the
     * optional sound starts first.
     */
    fun doShutter(shutterView: View) {
        // shutter sound
        if (isShutterSoundEnabled()) {
            sound.playWithStreamVolume(
                0,
                audioManager,
                AudioManager.STREAM_NOTIFICATION
            )
        }
        // sceen alpha
        val fadeOut = AlphaAnimation(1f, 0f).apply {
            duration = 250
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {}
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    shutterView.alpha = 0f
                    shutterView.visibility = View.INVISIBLE
                }
            })
        }

        val fadeIn = AlphaAnimation(0f, 1f).apply {
            duration = 20
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {}

                override fun onAnimationStart(p0: Animation?) {
                    shutterView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(p0: Animation?) {
                    shutterView.alpha = 1f
                    // The delayed start of the fade-out is posted to the main looper, with a new
                    // Handler created for each shutter.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        shutterView.startAnimation(fadeOut)
                    }, 20)
                }

            })
        }
        shutterView.startAnimation(fadeIn)
    }

    /**
     * Rounds degress to 0, 90, 180 or 270. On tablets the display rotation is subtracted first,
     * with ROTATION_90 counting as 270 and ROTATION_270 as 90, and a negative result wraps by
     * adding 360. Example: a tablet in ROTATION_90 with a sensor reading of 300 gives 300 - 270 =
     * 30, which becomes 0; a phone reading 300 becomes 270.
     */
    fun getSimpleDegress(): Int {
        var deg = degress

        if (isTablet()) {
            val rot = when (myDisplay?.rotation ?: 0) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 270
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 90
                else -> 0
            }
            deg -= rot
            if (deg < 0) deg += 360
        }
        // Each bucket spans 45 degrees either side of its right angle; 315..360 and 0..44 both map
        // to 0, and any value outside 0..360 also falls to 0.
        return when (deg) {
            in 225..314 -> 270
            in 315..360 -> 0
            in 0..44 -> 0
            in 45..134 -> 90
            in 135..224 -> 180
            else -> 0
        }
    }

    /**
     * A missing setting reads as 0, which counts as auto-rotate off.
     */
    fun isAutoRotation() =
        Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

    fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Takes milliseconds, truncates to whole seconds and does not cap minutes at 59. Example:
     * 125999 ms becomes 125 s, shown as 02:05; 3723000 ms shows as 62:03.
     */
    fun formatTime(time: Long): String {
        val totalSeconds = time / 1000

        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return "%02d:%02d".format(minutes, seconds)
    }

    /**
     * Each setter stores an extra and returns the builder for chaining. build hands out the same
     * Intent instance each time, so setters called afterwards still change it.
     */
    open class IntentBuilder(ctx: Context) {
        private val intent = Intent(
            ctx,
            CameraActivity::class.java
        )

        /**
         * Only the listed keys are copied from the given intent, and only when their value is a
         * String, Int, Boolean, Float, Double, Long or MediaType. Other value types are silently
         * dropped.
         */
        fun intent(it: Intent) = apply {
            listOf(
                "enable_gallery",
                "allow_gallery_multiple",
                "enable_video_recording",
                "previous_selected_type",
                "max_record_seconds",
                "dont_use_editor",
                "save_in_galley",
                "max_side_resolution"

            ).forEach { key ->
                if (it.hasExtra(key)) {
                    val value = it.extras?.get(key)
                    when (value) {
                        is String -> intent.putExtra(key, value)
                        is Int -> intent.putExtra(key, value)
                        is Boolean -> intent.putExtra(key, value)
                        is Float -> intent.putExtra(key, value)
                        is Double -> intent.putExtra(key, value)
                        is Long -> intent.putExtra(key, value)
                        is MediaType -> intent.putExtra(key, value)
                    }
                }
            }
        }

        fun setGalleryEnabled(enabled: Boolean = true) = apply {
            intent.putExtra("enable_gallery", enabled)
        }

        fun setMultiplePickEnabled(enabled: Boolean = false) = apply {
            intent.putExtra("allow_capture_multiple", enabled)
        }

        fun setVideoEnabled(enabled: Boolean = true) = apply {
            intent.putExtra("enable_video_recording", enabled)
        }

        /**
         * Stored as a Long, so whoever reads max_record_seconds must use getLongExtra; the default
         * -1 is written as is.
         */
        fun setMaxVideoLength(time: Long = -1L) = apply {
            intent.putExtra("max_record_seconds", time)
        }

        fun setDontUseEditor(value: Boolean = false) = apply {
            intent.putExtra("dont_use_editor", value)
        }

        fun setSaveInGallery(value: Boolean = true) = apply {
            intent.putExtra("save_in_galley", value)
        }

        fun setMaxResolution(value: Int = 2024) = apply {
            intent.putExtra("max_side_resolution", value)
        }

        fun setMultiGalleryEnabled(value: Boolean) = apply {
            intent.putExtra("allow_gallery_multiple", value)
        }

        fun setCaptureLimit(value: Int) = apply {
            intent.putExtra("max_capture_limit", value)
        }

        fun setCurrentMediaType(value: MediaType) = apply {
            intent.putExtra("previous_selected_type", value)
        }

        fun setShutterSound(value: Boolean) = apply {
            intent.putExtra("enable_shutter_sound", value)
        }

        fun build(): Intent = intent
    }

}
