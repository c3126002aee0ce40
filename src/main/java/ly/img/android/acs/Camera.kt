/*
 * Wraps CameraX behind a shared instance for preview, tap-to-focus, flash and still capture.
 * Provider work is queued through inCameraContext and runs on the main executor once the
 * ProcessCameraProvider future completes. startPreview records the facing and binds a Preview,
 * keeping the camera that setFocus uses. takePicture rebinds to an ImageCapture for that facing
 * and writes to the callback's output URI, with a non-null captureCallback marking a capture in
 * progress. Transform updates flow through transformListener into rotation, previewSize and the
 * weakly held TransformListeners.
 */
package ly.img.android.acs

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import ly.img.android.acs.constants.CameraFacing
import ly.img.android.acs.constants.FlashMode
import ly.img.android.pesdk.backend.encoder.Encoder
import ly.img.android.pesdk.utils.ConditionalCache

/**
 * This is a helper class to use the CameraX api to shoot pictures.
 */
class Camera private constructor(
    mainContext: Context,
) {
    companion object {
        private var instance = ConditionalCache<Camera>()

        /**
         * Returns the cached Camera, constructing and storing one only when the cache is empty.
         * The context is ignored once a camera is cached.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Camera {
            val bound = instance._bound
            bound.reuseCache = true
            return bound.parent.cache ?: Camera(context).also { bound.parent.cache = it }
        }
    }

    interface OnStateChangeListener {
        fun onCamViewStateChange(camera: Camera)
    }

    interface AutoFocusCallback {
        fun onAutoFocus(success: Boolean, camera: Camera)
    }

    private var onStateChangeListener: OnStateChangeListener? = null

    private var autoFocusCallback: AutoFocusCallback? = null

    /** Future of the CameraX camera provider. */
    private val camInstance: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(mainContext)

    val mainExecutor: Executor = ContextCompat.getMainExecutor(mainContext)

    private var currentCamera: androidx.camera.core.Camera? = null

    /** The rotation of the source preview. */
    var rotation: Int = 0

    /** The size of the source preview used to display the camera. */
    @get:Synchronized
    val previewSize: Size = Size(1024, 1024)

    /** Guards access to [listener]. */
    private val transformListenerLock = ReentrantLock(true)
    /**
     * Stores the new rotation and size, then forwards them to each registered listener under the
     * lock, so add and remove calls wait until the broadcast ends.
     */
    val transformListener = { newRotation: Int, width: Int, height: Int ->
        rotation = newRotation
        previewSize.width = width
        previewSize.height = height
        transformListenerLock.withLock {
            transformListeners.forEach {
                val listener = it.key
                listener.changeCameraTransformInfo(newRotation, width, height)
            }
        }
    }

    /** Weakly held listeners for transform changes. */
    private val transformListeners = WeakHashMap<TransformListener, Void>()

    /**
     * Blocks on the provider future until CameraX finishes initialising; inside inCameraContext
     * the future has already completed.
     */
    internal val cameraProvider get() = camInstance.get()

    var preview = ConditionalCache<Preview> { }

    fun addTransformListener(listener: TransformListener) {
        transformListenerLock.withLock {
            // The map serves as a weak set whose values are always null, so a listener dropped
            // elsewhere vanishes without removeTransformListener.
            transformListeners[listener] = null
        }
    }

    fun removeTransformListener(listener: TransformListener) {
        transformListenerLock.withLock {
            transformListeners.remove(listener)
        }
    }

    /**
     * Start a preview camera session with the given [preview] use case.
     */
    fun startPreview(
        lifecycleOwner: LifecycleOwner,
        preview: Preview,
        cameraSelector: CameraSelector,
    ) {
        // Facing is recorded at once, before binding runs. Selectors other than the two defaults
        // count as BACK, which later decides the capture camera and isPreviewMirrored.
        cameraFacing = when (cameraSelector) {
            CameraSelector.DEFAULT_BACK_CAMERA -> CameraFacing.BACK
            CameraSelector.DEFAULT_FRONT_CAMERA -> CameraFacing.FRONT
            else -> CameraFacing.BACK
        }

        inCameraContext { camera ->
            try {
                camera.unbindAll()

                currentCamera = camera.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    preview,
                )
            } catch (e: Exception) {
                // a failed binding leaves no bound camera
                currentCamera = null
            }
        }
    }

    fun inCameraContext(runnable: (ProcessCameraProvider) -> Unit) {
        // Runs on the main executor once the future completes, or soon after if it already has, so
        // the caller never blocks.
        camInstance.addListener({
            runnable(cameraProvider)
        }, mainExecutor)
    }

    fun setOnStateChangeListener(onStateChangeListener: OnStateChangeListener?) {
        this.onStateChangeListener = onStateChangeListener
    }

    @Synchronized
    fun setFocus(focus: FocusMeteringAction) {
        val cam = currentCamera ?: return
        val camControl = cam.cameraControl ?: return
        val state = camControl.startFocusAndMetering(focus)

        // The outcome goes on the main thread to whatever autoFocusCallback is set at that moment,
        // possibly none.
        state.addListener({
            // Reports the metering result; a failed or cancelled future counts as unsuccessful.
            val success = try {
                state.get().isFocusSuccessful
            } catch (e: Exception) {
                false
            }
            autoFocusCallback?.onAutoFocus(success, this)
        }, mainExecutor)
    }

    @Synchronized
    fun setFlashMode(mode: FlashMode): FlashMode {
        flashMode = mode
        return flashMode
    }

    private fun stateChanged() = onStateChangeListener?.onCamViewStateChange(this)

    private var cameraFacing = CameraFacing.BACK

    @get:Synchronized
    var flashMode = FlashMode.OFF
        set(value) {
            field = value
            stateChanged()
        }

    @JvmField
    internal var captureCallback: CameraView.CaptureCallback? = null

    fun takePicture(
        lifecycleOwner: LifecycleOwner,
        captureCallback: CameraView.CaptureCallback?,
    ) {
        // A non-null captureCallback means a capture is still pending, so a second request is
        // dropped and its callback is never called.
        if (this.captureCallback != null) {
            return // shutter is already listening
        }
        this.captureCallback = captureCallback

        shoot(lifecycleOwner)
    }

    fun hasFrontCamera(): Boolean = cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)

    @Synchronized
    private fun shoot(lifecycleOwner: LifecycleOwner) {
        // The synchronized lock only covers queuing this block, since the body runs later on the
        // main executor.
        inCameraContext {
            // setup the useCase to create a image capture request
            val cameraSelector = when (cameraFacing) {
                CameraFacing.BACK -> CameraSelector.DEFAULT_BACK_CAMERA
                CameraFacing.FRONT -> CameraSelector.DEFAULT_FRONT_CAMERA
                else -> CameraSelector.DEFAULT_FRONT_CAMERA
            }

            val imageCapture = ImageCapture.Builder()
                .build()

            // unbind all previous preview cases and bind capture use case
            cameraProvider.unbindAll()
            // Only the capture use case is bound, so the preview from startPreview stays unbound
            // until startPreview is called again.
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                imageCapture,
            )

            // set flash mode
            imageCapture.flashMode = when (flashMode) {
                FlashMode.ON -> ImageCapture.FLASH_MODE_ON
                FlashMode.OFF -> ImageCapture.FLASH_MODE_OFF
                FlashMode.AUTO -> ImageCapture.FLASH_MODE_AUTO
            }

            // create the request
            captureCallback?.outputUri?.let { outputUri ->
                val outputStream = Encoder.createOutputStream(outputUri)!!
                // The image is written into the stream opened for the callback's outputUri.
                val options = OutputFileOptions.Builder(outputStream)
                    .build()

                // capture the image
                imageCapture.takePicture(
                    options,
                    mainExecutor,
                    object : OnImageSavedCallback {
                        // Shared cleanup for both outcomes: unbinds only the capture use case,
                        // closes the stream ignoring failures, and clears captureCallback so the
                        // next takePicture is accepted.
                        private fun release() {
                            // unbind from lifecycle
                            cameraProvider.unbind(imageCapture)
                            runCatching { outputStream.close() }

                            this@Camera.captureCallback = null
                        }

                        override fun onError(exception: ImageCaptureException) {
                            // This reads the Camera's captureCallback before release clears it, so
                            // a takePicture started from inside the callback is still ignored.
                            captureCallback?.onImageCaptureError(exception)
                            release()
                        }

                        /**
                         * Notify about a successful capture
                         */
                        override fun onImageSaved(outputFileResults: OutputFileResults) {
                            captureCallback?.onImageCaptured(outputUri)
                            release()
                        }
                    },
                )
            } ?: run {
                // Reached when there is no callback or no outputUri: the capture is unbound and
                // the pending flag cleared, with no callback made.
                cameraProvider.unbind(imageCapture)
                captureCallback = null
            }
        }
    }

    /**
     * Follows the facing recorded by startPreview, so it is true only after the default front
     * selector.
     */
    fun isPreviewMirrored(): Boolean = cameraFacing == CameraFacing.FRONT

    fun setAutoFocusCallback(autoFocusCallback: AutoFocusCallback?) {
        this.autoFocusCallback = autoFocusCallback
    }

    /**
     * Mutable width and height; previewSize is updated in place. Traced through hashCode, 1024 by
     * 1024 gives 1024 * 32713 + 1024 = 33499136. Because the fields change, a Size used as a hash
     * key would no longer be found after an update.
     */
    inner class Size(
        var width: Int,
        var height: Int,
    ) {
        override fun hashCode(): Int {
            val prime = 32713
            return width * prime + height
        }

        override fun equals(other: Any?): Boolean {
            return other is Size
                && width == other.width
                && height == other.height
        }
    }
}
