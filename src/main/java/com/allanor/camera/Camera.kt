/*
 * Launches the library's capture screen from a FragmentActivity and passes its outcome to a
 * CameraListener. Builder creates a Camera with default settings and registers an activity-result
 * launcher in its init block. The setters write straight into the Camera's private fields. Calling
 * start() turns those fields and some resource values into an intent and launches it. Because
 * registerForActivityResult must be called before the activity reaches the STARTED state, the
 * Builder has to be constructed early, for example in onCreate.
 */
package com.allanor.camera

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.allanor.camera.dto.CameraResult
import com.allanor.camera.enums.MediaType
import com.allanor.camera.handlers.BaseCameraActivity
import com.allanor.camera.interfaces.CameraListener
import java.lang.ref.WeakReference

/**
 * The activity is held through a WeakReference so this object does not keep it alive; start()
 * simply does nothing once the reference has been cleared.
 */
class Camera private constructor(
    private val activity: WeakReference<FragmentActivity>,
    private var saveInGallery: Boolean = false,
    private var multiPickEnabled: Boolean = true,
    private var multiGallery: Boolean = true,
    private var mediaType: MediaType = MediaType.NONE,
    private var videoEnabled: Boolean = true,
    private var captureLimit: Int = -1,
    private var cameraListener: CameraListener? = null,
    private var shutterSound: Boolean = false
) {

    /**
     * This stays null until Builder's init assigns it, and start() uses a safe call on it.
     */
    private var cameraContract: ActivityResultLauncher<Intent>? = null

    private fun start() {
        val mActivity = activity.get()
        if (mActivity != null) {
            // The gallery is always enabled here. Maximum resolution and video length come from
            // integer resources, with the length widened to Long. The final setVideoEnabled call
            // passes the builder flag ANDed with the lib_camera_is_video_enabled resource.
            cameraContract?.launch(
                BaseCameraActivity.IntentBuilder(mActivity)
                    .setCaptureLimit(captureLimit)
                    .setVideoEnabled(mActivity.resources.getBoolean(R.bool.lib_camera_is_video_enabled))
                    .setGalleryEnabled(true)
                    .setMultiplePickEnabled(multiPickEnabled)
                    .setShutterSound(shutterSound)
                    .setMaxResolution(mActivity.resources.getInteger(R.integer.lib_camera_max_resolution))
                    .setMaxVideoLength(mActivity.resources.getInteger(R.integer.video_label_length).toLong())
                    .setSaveInGallery(saveInGallery)
                    .setMultiGalleryEnabled(multiGallery)
                    .setVideoEnabled(videoEnabled && mActivity.resources.getBoolean(R.bool.lib_camera_is_video_enabled))
                    .setCurrentMediaType(mediaType)
                    .build()
            )
        }
    }

    companion object {
        /**
         * Each call registers a new result launcher, because the Builder's init block runs every
         * time a Builder is created.
         */
        fun builder(activity: FragmentActivity): Builder {
            return Builder(activity)
        }

        const val REQUEST_CODE_CAMERA = 3244124
        /**
         * This is the extra key under which the returned intent carries the CameraResult
         * parcelable.
         */
        const val DATA_LIST = "data_list_key"
    }

    class Builder(activity: FragmentActivity) {
        /**
         * Every setter mutates this instance, so the settings in effect are whatever they hold
         * when start() is called.
         */
        private val camera: Camera = Camera(activity = WeakReference(activity))

        init {
            // The callback reads camera.cameraListener when the result arrives, so a listener set
            // after construction is still used.
            camera.cameraContract =
                activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    when (result.resultCode) {
                        RESULT_OK -> {
                            result.data?.let { data ->
                                val cameraResult: CameraResult? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    data.getParcelableExtra(
                                        DATA_LIST,
                                        CameraResult::class.java
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    data.getParcelableExtra(DATA_LIST)
                                }
                                // If the data intent is null or the extra is missing, no listener
                                // method is called.
                                cameraResult?.let {
                                    camera.cameraListener?.onMediaCaptured(cameraResult)
                                }
                            }
                        }
                        // Any result code other than OK or CANCELED is ignored.
                        RESULT_CANCELED -> {
                            camera.cameraListener?.onCameraCanceled()
                        }
                    }
                }
        }

        fun setMultiplePickEnabled(multiPickEnabled: Boolean): Builder {
            camera.multiPickEnabled = multiPickEnabled
            return this
        }

        fun setMultipleGalleryEnabled(mutliGallery: Boolean): Builder {
            camera.multiGallery = mutliGallery
            return this
        }

        fun setCurrentMediaType(mediaType: MediaType): Builder {
            camera.mediaType = mediaType
            return this
        }

        fun setVideoEnabled(videoEnabled: Boolean): Builder {
            camera.videoEnabled = videoEnabled
            return this
        }

        fun setSaveInGallery(saveInGallery: Boolean): Builder {
            camera.saveInGallery = saveInGallery
            return this
        }

        fun setCaptureLimit(captureLimit: Int): Builder {
            camera.captureLimit = captureLimit
            return this
        }

        fun setListener(listener: CameraListener): Builder {
            camera.cameraListener = listener
            return this
        }

        fun setShutterSound(shutterSound: Boolean): Builder {
            camera.shutterSound = shutterSound
            return this
        }

        fun start() {
            camera.start()
        }

        /**
         * This returns the same Builder without doing anything else, so calling it before start()
         * changes nothing.
         */
        fun build(): Builder {
            return this
        }
    }
}
