/*
 * Runs a CameraX screen for taking photos, recording one video or picking media from the gallery,
 * and hands the result back to the caller as a CameraResult under the "data_list_key" extra.
 * onCreate reads the intent extras into the configuration flags and sets up the gesture detectors.
 * On every resume, initCamera wires the buttons in initializeUI and then calls bindCaptureUsecase,
 * which binds a preview plus either ImageCapture or VideoCapture to the lens that
 * currentCaptureState selects. Lens, zoom and mode changes all go back through that rebind.
 * Captures and picks end in setDone, which sets RESULT_OK and finishes, while cancelCamera deletes
 * the temporary files and returns RESULT_CANCELED.
 */
package com.allanor.camera

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ZoomState
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import com.allanor.camera.databinding.CameraxActivityBinding
import com.allanor.camera.dto.CameraMedia
import com.allanor.camera.dto.CameraResult
import com.allanor.camera.dto.CameraViewState
import com.allanor.camera.dto.toCameraMedia
import com.allanor.camera.enums.CameraMode
import com.allanor.camera.enums.CaptureState
import com.allanor.camera.enums.Flash
import com.allanor.camera.enums.MediaType
import com.allanor.camera.extension.isWidelens
import com.allanor.camera.handlers.BaseCameraActivity
import com.allanor.camera.handlers.CameraEventHandler
import com.allanor.camera.handlers.CustomPickMultipleMedia
import com.allanor.datastore.CameraDataStoreRepo
import com.allanor.datastore.InternalCameraDataStoreRepo
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * RestrictedApi is suppressed because the wide-lens filters and the lens scan in
 * bindCaptureUsecase cast to CameraInfoInternal to read lensFacing and cameraId. The activity is
 * also the touch listener for the preview, and its UseCase.StateChangeCallback methods only log.
 */
@SuppressLint("RestrictedApi")
class CameraActivity : BaseCameraActivity(), View.OnTouchListener, UseCase.StateChangeCallback {
    /**
     * Inflated in onCreate before super.onCreate. Its properties (currentCameraMode,
     * currentCaptureState, currentFlashMode, zoomSelected, takenCount) hold the live UI state.
     * Most changes are also mirrored into cameraViewState so that they survive recreation.
     */
    lateinit var viewBinding: CameraxActivityBinding

    /**
     * Built on the first PHOTO bind and reused by later binds, which only reapply the flash mode
     * to it. handleZSLFail sets it back to null so that the next bind builds a new one.
     */
    internal var imageCapture: ImageCapture? = null
    /**
     * Created on the first non-PHOTO bind and reused afterwards. The Recorder built on later binds
     * is not attached to it.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * handleIntent overwrites these flags from the intent extras, so the initial values here apply
     * only until onCreate runs.
     */
    internal var VIDEO_ENABLED = true
    internal var GALLERY_ENABLED = true
    private var SAVE_GALLERY = true
    private var MULTI_GALLERY = false
    private var MULTI_CAPTURE = false
    /**
     * Media type of the caller's earlier selection. checkForDiscard compares a mode switch against
     * it, and setDone reports whether the new result's type differs from it.
     */
    private var PREVIOUS_SELECTED_TYPE = MediaType.NONE
    /**
     * The initial 20 is what pickMultipleMedia's contract is built with, because property
     * initializers run before onCreate. handleIntent then replaces this field with the extra, or
     * with -1 when the extra is absent.
     */
    private var MAX_CAPTURE_LIMIT = 20
    /**
     * Length limit in seconds; -1 means no limit. startRecording turns it into milliseconds, so 30
     * becomes 30000.
     */
    private var MAX_RECORD_LENGTH = -1L

    /**
     * Created on the IO dispatcher when the activity is constructed. Every recording is written to
     * this same file, and cancelCamera deletes it.
     */
    internal lateinit var tempVideoFile: File
    /**
     * Only the most recent photo file is kept here, for cancelCamera to delete.
     */
    private var tempPhotoFile: File? = null

    var camera: Camera? = null
    /**
     * The last non-Status event from captureListener. It decides whether stopRecording still has
     * anything to stop.
     */
    private var recordingState: VideoRecordEvent? = null

    private var eventHandler: CameraEventHandler? = null
    /**
     * Filled by the lens scan on the first bind. Whether it is empty decides if the zoomLow button
     * is shown.
     */
    private var wideLensBackId: String? = null
    private var wideLensFrontId: String? = null

    /**
     * True while a picker is open, so that onBackPressed does not cancel the camera underneath it.
     * It is cleared in each picker's result path.
     */
    private var mediaPickerLaunched = false

    /**
     * Executor for capture and recording callbacks. Those callbacks update viewBinding, so they
     * must run on the main thread.
     */
    private val mainThreadExecutor by lazy { ContextCompat.getMainExecutor(this) }
    internal val cameraExecutor by lazy { java.util.concurrent.Executors.newSingleThreadExecutor() }

    /**
     * takePhoto stores 1 as the ZSL fallback value only while this is true, the image capture mode
     * is zero shutter lag and the mode is PHOTO. bindCaptureUsecase clears it whenever it builds a
     * new ImageCapture.
     */
    private var writeZSL_FALLBACK_SUPPORT = true

    /**
     * Holds the saved photo flash mode, the saved video flash mode and the ZSL fallback value that
     * bindCaptureUsecase, takePhoto and handleZSLFail read and write.
     */
    internal val cameraDataStore: InternalCameraDataStoreRepo = CameraDataStoreRepo(this)

    /**
     * Parcelable state that is saved in onSaveInstanceState and restored in
     * onRestoreInstanceState. It holds the multi-capture image list, camera mode, capture state
     * and zoom level. initializeUI copies it into the binding, so restored values override the
     * defaults.
     */
    private var cameraViewState = CameraViewState()

    /**
     * Keeps only the back-facing cameras that isWidelens accepts. It is used as the selector for
     * the WIDELENS_BACK state.
     */
    private val wideLensBackFilter = CameraFilter { cameraInfos ->
        cameraInfos.filter { cameraInfo: CameraInfo? ->
            (cameraInfo as CameraInfoInternal).let {
                it.lensFacing == CameraSelector.LENS_FACING_BACK && isWidelens(it)
            }
        }
    }

    /**
     * Front-facing counterpart of wideLensBackFilter, used for WIDELENS_FRONT.
     */
    private val wideLensFrontFilter = CameraFilter { cameraInfos ->
        cameraInfos.filter { cameraInfo: CameraInfo? ->
            (cameraInfo as CameraInfoInternal).let {
                it.lensFacing == CameraSelector.LENS_FACING_FRONT && isWidelens(it)
            }
        }
    }

    /**
     * Registered as a property initializer, so the registration happens before the activity
     * starts, as registerForActivityResult requires. The callback gets null when the user backs
     * out of the picker.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val pickSingleMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        mediaPickerLaunched = false
        handleSingleMediaResult(uri)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    val pickMultipleMedia = registerForActivityResult(CustomPickMultipleMedia(MAX_CAPTURE_LIMIT)) { uris ->
        mediaPickerLaunched = false
        handleMultipleMediaResult(uris)
    }

    /**
     * initCamera awaits this once and then sets it to null, so later resumes bind without waiting.
     */
    private var preWork: Deferred<Unit>? = null

    init {
        // whenCreated suspends until the lifecycle reaches at least CREATED, so awaiting this
        // holds the first bind until then.
        preWork = lifecycleScope.async {
            whenCreated {
            }
        }

        // tempVideoFile is lateinit, so startRecording and cancelCamera depend on this coroutine
        // having finished.
        lifecycleScope.launch(Dispatchers.IO) {
            tempVideoFile = File.createTempFile("allanor_video", ".mp4")
        }
    }

    /**
     * A null uri means the picker was dismissed. In that case the method only logs, and the
     * activity stays open.
     */
    private fun handleSingleMediaResult(uri: Uri?) {
        if (uri != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android Q and later, the app grants read access on the picked uri to its own
                // package.
                grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            eventHandler?.submitEvent("camera_library_added_single_asset")
            // Picked media get Int.MAX_VALUE as their rotation value and copyToGallery = false, unlike
            // camera captures, which pass a real degree value and SAVE_GALLERY.
            val result = listOf(uri).toCameraMedia(isGalleryPick = true, Int.MAX_VALUE, copyToGallery = false)
            // The type is decided from the MIME type with a case-insensitive "video" prefix. For
            // example, "video/mp4" gives VIDEO, while "image/jpeg" or a null type gives PHOTO.
            val type = contentResolver.getType(uri)
            setDone(
                result,
                if (type != null && type.startsWith("video", true)) MediaType.VIDEO else MediaType.PHOTO
            )
            Timber.d("PhotoPicker Selected URI: $uri")
        } else {
            Timber.d("PhotoPicker No media selected")
        }
    }

    /**
     * The whole list is reported as PHOTO whatever the items' MIME types are. A null or empty list
     * only logs and leaves the activity open.
     */
    private fun handleMultipleMediaResult(uris: List<Uri>?) {
        if (!uris.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uris.forEach {
                    grantUriPermission(packageName, it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }
            val result = uris.toCameraMedia(isGalleryPick = true, Int.MAX_VALUE, copyToGallery = false)
            setDone(result, MediaType.PHOTO)
            Timber.d("PhotoPicker Selected URI: $uris")
        } else {
            Timber.d("PhotoPicker No media selected")
        }
    }

    /**
     * The third CameraResult argument is true when the type changed. For example, previous NONE
     * and new PHOTO gives true, and previous PHOTO and new PHOTO gives false. finish is called
     * right after setResult, so nothing may run after setDone expecting the activity to stay open.
     */
    private fun setDone(captures: List<CameraMedia>, selectedType: MediaType) {
        setResult(
            RESULT_OK, Intent().apply {
                putExtra(
                    "data_list_key", CameraResult(
                        captures,
                        selectedType,
                        selectedType != PREVIOUS_SELECTED_TYPE
                    )
                )
            }
        )
        finish()
    }

    private fun updateGalleryThumbnail() {
        lifecycleScope.launch {
            try {
                if (GALLERY_ENABLED) {
                    withContext(Dispatchers.IO) {
                    }
                }
            } catch (t: Exception) {
                Timber.e(t)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    internal suspend fun bindCaptureUsecase() {
        // Suspends until the process-wide provider is ready.
        val cameraProvider = ProcessCameraProvider.getInstance(this).await()
        val preview = Preview.Builder().setResolutionSelector(
            ResolutionSelector.Builder().setAspectRatioStrategy(aspectRatioStrategy()).build()
        ).build()

        @Suppress("IMPLICIT_CAST_TO_ANY")
        val captureUseCase = if (viewBinding.currentCameraMode != CameraMode.PHOTO) {
            // Asks for FHD. When FHD is unsupported, the fallback strategy anchored at SD picks
            // the quality.
            val recorder = Recorder.Builder()
                .setAspectRatio(aspectRatioStrategy().preferredAspectRatio)
                .setQualitySelector(
                    QualitySelector.from(
                        Quality.FHD,
                        FallbackStrategy.higherQualityOrLowerThan(Quality.SD)
                    )
                )
                .build()

            // The saved video flash mode is loaded only when VideoCapture is first created. Later
            // binds keep whatever flash mode the user has selected since.
            if (videoCapture == null) {
                viewBinding.currentFlashMode = cameraDataStore.getFlashVideo()
                videoCapture = VideoCapture.withOutput(recorder)
            }
            videoCapture
        } else {
            // On rebinds, the existing ImageCapture only gets the current flash mode. Otherwise a
            // new one is built with the saved photo flash mode, minimize-latency capture and
            // one-shot flash.
            imageCapture?.apply {
                flashMode = viewBinding.currentFlashMode!!.flashMode
            } ?: run {
                viewBinding.currentFlashMode = cameraDataStore.getFlashPhoto()
                // Building a fresh ImageCapture turns off both the ZSL flag in takePhoto and the
                // binding's zslEnabled.
                writeZSL_FALLBACK_SUPPORT = false
                viewBinding.zslEnabled = false
                Timber.e("::: CAPTUREMODE IS: ${ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY}")
                imageCapture =
                    ImageCapture.Builder().setResolutionSelector(
                        ResolutionSelector.Builder().setAspectRatioStrategy(aspectRatioStrategy())
                            .build()
                    )
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .setFlashType(ImageCapture.FLASH_TYPE_ONE_SHOT_FLASH)
                        .setFlashMode(viewBinding.currentFlashMode!!.flashMode)
                        .build()
                imageCapture
            }
        }

        try {
            // BACK_ZOOM and FRONT_ZOOM use the same default cameras as BACK and FRONT; the 3x zoom
            // is applied after binding.
            val cameraSelector = when (viewBinding.currentCaptureState!!) {
                CaptureState.BACK -> CameraSelector.DEFAULT_BACK_CAMERA
                CaptureState.BACK_ZOOM -> CameraSelector.DEFAULT_BACK_CAMERA
                CaptureState.WIDELENS_BACK -> CameraSelector.Builder()
                    .addCameraFilter(wideLensBackFilter).build()

                CaptureState.FRONT -> CameraSelector.DEFAULT_FRONT_CAMERA
                CaptureState.FRONT_ZOOM -> CameraSelector.DEFAULT_FRONT_CAMERA
                CaptureState.WIDELENS_FRONT -> CameraSelector.Builder()
                    .addCameraFilter(wideLensFrontFilter).build()
            }

            // Everything is unbound before the new bind. The old camera's state observers are
            // removed so that the ZSL observer below is never registered twice.
            cameraProvider.unbindAll()
            camera?.cameraInfo?.cameraState?.removeObservers(this)

            // True only for the first bind in this activity instance, so the lens scan and the
            // flash and wide-lens detection run once.
            val firstTakenCamera = camera == null
            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                UseCaseGroup.Builder().apply {
                    addUseCase(preview)
                    addUseCase(captureUseCase!!)
                }.build()
            )
            // The preview is attached to the view only after the bind has succeeded.
            preview.setSurfaceProvider(viewBinding.previewView.surfaceProvider)

            // Zooms to min(maxZoomRatio, 3). For example, a maximum of 8 gives 3, and a maximum of
            // 2 gives 2. If no zoom state is available yet, 100000 is used as the maximum, so the
            // result is 3.
            if (viewBinding.currentCaptureState == CaptureState.BACK_ZOOM || viewBinding.currentCaptureState == CaptureState.FRONT_ZOOM) {
                camera?.cameraControl?.setZoomRatio(
                    minOf(
                        camera?.cameraInfo?.zoomState?.value?.maxZoomRatio ?: 100000f, 3f
                    )
                )
            }
            // Old observers are removed before zoomObserver is registered again below, so rebinds
            // do not stack observers.
            camera?.cameraInfo?.zoomState?.removeObservers(this)

            // Start the wide lens at its minimum zoom ratio
            if (viewBinding.currentCaptureState == CaptureState.WIDELENS_BACK) {
                // The zoom drops only when the lens can go below 1x and is still at or above it.
                // For example, a minimum of 0.6 with a current ratio of 1.0 sets 0.6.
                val zoomState = camera?.cameraInfo?.zoomState?.value
                if (zoomState != null && zoomState.minZoomRatio < 1f) {
                    if (zoomState.zoomRatio >= 1f) {
                        camera?.cameraControl?.setZoomRatio(zoomState.minZoomRatio)
                    }
                }
            }

            // Observe zoom state changes
            camera?.cameraInfo?.zoomState?.observe(this, zoomObserver)

            if (firstTakenCamera) {
                Timber.d("::: THIS ARE MY LENSES: ${cameraProvider.availableCameraInfos}")

                // Only back-facing lenses count. Any back lens with a flash unit sets this, and
                // front lenses never affect it.
                var hasFlash = false
                for (cInfo in cameraProvider.availableCameraInfos) {
                    if (cInfo is CameraInfoInternal) {
                        Timber.d("::: LENS ID: ${cInfo.cameraId} FACE: ${cInfo.lensFacing}")
                        // If several lenses match, the last one listed wins the stored id.
                        if (cInfo.lensFacing == CameraSelector.LENS_FACING_BACK && isWidelens(cInfo)) {
                            wideLensBackId = cInfo.cameraId
                            Timber.d(":: FOUND WIDELENS BACK WITH ID: $wideLensBackId")
                        } else if (cInfo.lensFacing == CameraSelector.LENS_FACING_FRONT && isWidelens(cInfo)) {
                            wideLensFrontId = cInfo.cameraId
                            Timber.d(":: FOUND WIDELENS FRONT WITH ID: $wideLensFrontId")
                        }

                        if (cInfo.lensFacing == CameraSelector.LENS_FACING_BACK) {
                            Timber.d("::: I AM LENS: ${cInfo.cameraId} FACE: ${cInfo.lensFacing} FLASH: ${cInfo.hasFlashUnit()}")
                            if (hasFlash || cInfo.hasFlashUnit()) {
                                hasFlash = true
                            }
                        }
                    }
                }

                viewBinding.hasFlash = hasFlash

                // Show the wide-angle button only when a back wide lens exists
                if (wideLensBackId.isNullOrEmpty())
                    viewBinding.zoomLow.visibility = View.GONE
                else
                    viewBinding.zoomLow.visibility = View.VISIBLE
            }
            // The listener is cleared and set again on every bind so the preview keeps this
            // activity as its only touch listener.
            viewBinding.previewView.setOnTouchListener(null)
            viewBinding.previewView.setOnTouchListener(this)
        } catch (e: Error) {
            Timber.e(e)
        } catch (t: Exception) {
            Timber.e(t)
        }

        // Only PHOTO mode watches the camera state. When the stored fallback value equals -300,
        // any camera state error calls handleZSLFail, which stores -1 and rebinds with a fresh
        // ImageCapture.
        if (viewBinding.currentCameraMode != CameraMode.PHOTO) return
        val zslFallback = cameraDataStore.getZslFallback()
        if (zslFallback == -300) {
            camera?.cameraInfo?.cameraState?.observe(this@CameraActivity) { state ->
                if (state.error != null) handleZSLFail()
            }
        }
    }

    /**
     * Existing comment covers -1. With a limit of 5 and 5 images already taken, the method shows
     * the limit message, clears takingPhoto and returns before capturing.
     */
    private fun takePhoto() {
        // A MAX_CAPTURE_LIMIT of -1 (no intent extra) means no limit, so the check is skipped.
        if (MAX_CAPTURE_LIMIT != -1 && cameraViewState.imagesList.size >= MAX_CAPTURE_LIMIT) {
            showCaptureLimitReached()
            viewBinding.takingPhoto = false
            return
        }

        Timber.e(":: TAKE PHOTO:: $writeZSL_FALLBACK_SUPPORT ${imageCapture?.captureMode}")
        val zsl = imageCapture?.captureMode == ImageCapture.CAPTURE_MODE_ZERO_SHUTTER_LAG
        val photoMode = viewBinding.currentCameraMode == CameraMode.PHOTO
        if (writeZSL_FALLBACK_SUPPORT && zsl && photoMode) lifecycleScope.launch {
            cameraDataStore.setZslFallback(1)
        }

        // Returns without capturing when no ImageCapture has been built yet.
        val imageCapture = imageCapture ?: return
        // Each shot gets a new file in the default temporary directory. tempPhotoFile keeps only
        // the latest one.
        val photoFile = File.createTempFile("IMG", ".jpg")
        tempPhotoFile = photoFile
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // Callbacks run on the main executor. onCaptureStarted plays the shutter effect on the
        // overlay before the file is saved.
        imageCapture.takePicture(
            outputOptions, mainThreadExecutor, object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Timber.e(exc)
                    viewBinding.takingPhoto = false
                }

                override fun onCaptureStarted() {
                    super.onCaptureStarted()
                    doShutter(viewBinding.cameraOverlay)
                }

                // In multi-capture mode, the image is appended to cameraViewState with a timestamp
                // and the counter is updated. Otherwise setDone returns the single photo at once.
                // The rotation is Int.MAX_VALUE on an unlocked tablet and getSimpleDegress
                // otherwise.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = output.savedUri
                    Timber.d("Photo capture succeeded: ${output.savedUri}")
                    savedUri?.let {
                        try {
                            if (MULTI_CAPTURE) {
                                cameraViewState.imagesList.add(
                                    it.toCameraMedia(
                                        isGalleryPick = false,
                                        if (!isTabletLocked() && isTablet()) Int.MAX_VALUE else getSimpleDegress(),
                                        Date().time,
                                        copyToGallery = SAVE_GALLERY
                                    )
                                )
                                viewBinding.takenCount = cameraViewState.imagesList.size
                            } else {
                                setDone(
                                    listOf(
                                        it.toCameraMedia(
                                            isGalleryPick = false,
                                            if (!isTabletLocked() && isTablet()) Int.MAX_VALUE else getSimpleDegress(),
                                            Date().time,
                                            copyToGallery = SAVE_GALLERY
                                        )
                                    ), MediaType.PHOTO
                                )
                            }
                        } catch (t: Exception) {
                            Timber.e(t)
                        }
                        viewBinding.takingPhoto = false
                    }
                }
            }
        )
    }

    /**
     * Does nothing on an unlocked tablet, while a rotation animation is mid-way (rotation not a
     * multiple of 90), or when the controls already sit at orientation or inverse. If the current
     * rotation is negative and the target is positive, it uses inverse. For example, from -90 with
     * orientation 180 and inverse -180, it animates to -180 instead of sweeping to 180.
     */
    override fun doRotate(orientation: Int, inverse: Int) {
        val view = viewBinding.switchLensButton
        val rotation = view.rotation.toInt()
        if ((isTablet() && !isTabletLocked()) || rotation % 90 != 0 || rotation == orientation || rotation == inverse) return

        var targetRotation = orientation.toFloat()
        if (rotation < 0 && orientation > 0) {
            targetRotation = inverse.toFloat()
        }

        view.animate()?.rotation(targetRotation)?.setDuration(120L)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
        viewBinding.apply {
            galleryButton.animate()?.rotation(targetRotation)?.setDuration(120L)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
            flashButton.animate()?.rotation(targetRotation)?.setDuration(120L)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
            microphoneOff.animate()?.rotation(targetRotation)?.setDuration(120L)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
            zoomLow.animate()?.rotation(targetRotation)?.setDuration(120L)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
            zoomNormal.animate()?.rotation(targetRotation)?.setDuration(120L)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
            zoomHigh.animate()?.rotation(targetRotation)?.setDuration(120L)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
            zslButton?.animate()?.rotation(targetRotation)?.setDuration(120L)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
            if (isTabletLocked()) {
                tabletPhoto?.animate()?.rotation(targetRotation)?.setDuration(120L)
                    ?.setInterpolator(AccelerateDecelerateInterpolator())
                tabletVideo?.animate()?.rotation(targetRotation)?.setDuration(120L)
                    ?.setInterpolator(AccelerateDecelerateInterpolator())
                closeButton?.animate()?.rotation(targetRotation)?.setDuration(120L)
                    ?.setInterpolator(AccelerateDecelerateInterpolator())
            }
            applyBtn?.animate()?.rotation(targetRotation)?.setDuration(120L)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
        }
    }

    /**
     * The mode is changed before starting or stopping, so repeated presses alternate. PHOTO takes
     * a picture, VIDEO starts recording and moves to VIDEO_RECORDING, and any other mode stops the
     * recording and returns to VIDEO.
     */
    private fun doShutterAction() {
        if (viewBinding.currentCameraMode == CameraMode.PHOTO) {
            viewBinding.takingPhoto = true
            takePhoto()
        } else {
            if (viewBinding.currentCameraMode == CameraMode.VIDEO) {
                viewBinding.currentCameraMode = CameraMode.VIDEO_RECORDING
                cameraViewState.cameraMode = CameraMode.VIDEO_RECORDING
                startRecording()
            } else {
                viewBinding.currentCameraMode = CameraMode.VIDEO
                cameraViewState.cameraMode = CameraMode.VIDEO
                stopRecording()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate so that viewBinding is already initialized
        // for anything that reads it, such as isTablet, during the base class's onCreate.
        viewBinding = CameraxActivityBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        if (application is CameraEventHandler) {
            eventHandler = application as CameraEventHandler
        }

        // The detectors are created only when not yet initialized.
        if (!::scaleGestureDetector.isInitialized) {
            scaleGestureDetector = ScaleGestureDetector(applicationContext, pinchToZoomListener)
        }
        if (!::mDetector.isInitialized) {
            mDetector =
                GestureDetectorCompat(this, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onDown(e: MotionEvent): Boolean {
                        return true
                    }

                    override fun onFling(
                        e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
                    ): Boolean {
                        try {
                            // e1 may be null. The resulting exception is caught and logged, and
                            // the fling is then reported as unhandled.
                            val diffY = e2.y - e1!!.y
                            val diffX = e2.x - e1.x
                            // The dominant axis decides the swipe. For example, diffX -200 with
                            // diffY 30 is horizontal and, if both base thresholds are passed,
                            // counts as a left swipe.
                            if (abs(diffX) > abs(diffY)) {
                                if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                                    if (diffX > 0) {
                                        onSwipeRight()
                                    } else {
                                        onSwipeLeft()
                                    }
                                    return true
                                }
                            } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                                if (diffY > 0) {
                                    onSwipeBottom()
                                } else {
                                    onSwipeTop()
                                }
                                return true
                            }
                        } catch (t: Exception) {
                            Timber.e(t)
                        }
                        return false
                    }
                })
            // Long press is off, so a held finger never turns into a long-press gesture.
            mDetector.setIsLongpressEnabled(false)
        }

        // Runs before setContentView. It sets the configuration flags and the tablet labels that
        // initializeUI later depends on.
        handleIntent(intent)

        setContentView(viewBinding.root)

        generalPermission()
        // Media location permission is requested only on Android Q and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) mediaLocationPermission()
    }

    override fun permissionsUpdated() {
        super.permissionsUpdated()

        // Refreshed on each resume, so granting microphone access later enables audio for the next
        // recording.
        viewBinding.audioEnabled = hasAudioPermission()
        lifecycleScope.launch {
            if (GALLERY_ENABLED) {
                withContext(Dispatchers.IO) {
                }
            }
        }
    }

    /**
     * Any non-PHOTO mode, including VIDEO_RECORDING, switches to photo.
     */
    private fun changeCameraMode() {
        if (viewBinding.currentCameraMode == CameraMode.PHOTO) {
            switchToVideoMode()
        } else {
            switchToPhotoMode()
        }
    }

    private fun onSwipeLeft() {
        // Phones switch mode on horizontal swipes and tablets on vertical ones (see the two
        // below). All four directions are ignored while video is disabled or right after a pinch.
        if (!VIDEO_ENABLED || wasPinching || isTablet()) return
        changeCameraMode()
    }

    private fun onSwipeRight() {
        if (!VIDEO_ENABLED || wasPinching || isTablet()) return
        changeCameraMode()
    }

    private fun onSwipeBottom() {
        if (!VIDEO_ENABLED || wasPinching || !isTablet()) return
        changeCameraMode()
    }

    private fun onSwipeTop() {
        if (!VIDEO_ENABLED || wasPinching || !isTablet()) return
        changeCameraMode()
    }

    private fun handleIntent(intent: Intent) {
        GALLERY_ENABLED = intent.getBooleanExtra("enable_gallery", true)
        SAVE_GALLERY = intent.getBooleanExtra("save_in_galley", true)
        VIDEO_ENABLED = intent.getBooleanExtra("enable_video_recording", true)
        MULTI_GALLERY = intent.getBooleanExtra("allow_gallery_multiple", false)
        // On Tiramisu and later, the typed getSerializableExtra is used. Older versions use the
        // untyped call and cast, and both fall back to NONE.
        PREVIOUS_SELECTED_TYPE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "previous_selected_type",
                MediaType::class.java
            ) ?: MediaType.NONE
        } else {
            (intent.getSerializableExtra("previous_selected_type") ?: MediaType.NONE) as MediaType
        }
        MULTI_CAPTURE = intent.getBooleanExtra("allow_capture_multiple", false)
        // The value is in seconds, with -1 meaning no limit (see startRecording).
        MAX_RECORD_LENGTH = intent.getLongExtra("max_record_seconds", -1)
        // Without this extra the limit is -1, which means no limit in takePhoto and skips the
        // picker item cap.
        MAX_CAPTURE_LIMIT = intent.getIntExtra("max_capture_limit", -1)

        // Tablet mode labels
        viewBinding.tabletPhoto.text = getString(R.string.photo_label)
        viewBinding.tabletVideo.text = getString(R.string.video_label)
        // Only tablets relabel the close button with the cancel text.
        if (isTablet()) viewBinding.closeButton.text =
            getString(R.string.camera_cancel_take_photo)
    }

    override fun isTablet(): Boolean {
        // Tablet mode is detected purely by whether the inflated layout contains tabletView.
        return viewBinding.tabletView != null
    }

    fun isTabletLocked(): Boolean {
        // Locked means a tablet with auto-rotation off. doRotate then rotates the controls itself,
        // including the tablet-only buttons.
        return isTablet() && !isAutoRotation()
    }

    @SuppressLint("MissingPermission")
    private fun startRecording() {
        // A duration limit is set only when one was given. For example, 15 seconds becomes 15000
        // ms, and reaching it ends in a Finalize event that captureListener still returns as a
        // result.
        val fileOutputOptions = FileOutputOptions.Builder(tempVideoFile).let {
            if (MAX_RECORD_LENGTH != -1L) {
                it.setDurationLimitMillis(MAX_RECORD_LENGTH * 1000)
            } else {
                it
            }
        }.build()

        // Does nothing if VideoCapture has not been bound. Audio is recorded only when
        // audioEnabled is exactly true. Events go to captureListener on the main thread.
        videoCapture?.let { us ->
            currentRecording = us.output.prepareRecording(this, fileOutputOptions).apply {
                if (viewBinding.audioEnabled == true) {
                    withAudioEnabled()
                }
            }.start(mainThreadExecutor, captureListener)
        }
    }

    private fun stopRecording() {
        // Skips the stop when no recording exists or the last event was already Finalize.
        if (currentRecording == null || recordingState is VideoRecordEvent.Finalize) {
            return
        }

        currentRecording?.let {
            // stop only asks the recorder to finish. The file is delivered later through the
            // Finalize event in captureListener, which calls setDone.
            it.stop()
            currentRecording = null
            Timber.d("Video capture succeeded: ${tempVideoFile.absolutePath}")
        }
    }

    private var currentRecording: Recording? = null

    override fun finish() {
        // The superclass finish runs inside a coroutine on the lifecycle scope, so this override
        // returns before finishing has begun.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                super@CameraActivity.finish()
            }
        }
    }

    private fun initializeUI() {
        // These are the defaults. The block below then overwrites mode, capture state, count and
        // zoom from cameraViewState, so a restored state wins.
        viewBinding.apply {
            videoRecordTime.text = "00:00"
            hasFlash = true
            zoomSelected = 2
            audioEnabled = hasAudioPermission()
            takenCount = 0
            multiCapture = MULTI_CAPTURE
            currentCameraMode = CameraMode.PHOTO
            currentFlashMode = Flash.OFF
        }

        viewBinding.apply {
            takenCount = cameraViewState.imagesList.size
            currentCameraMode = cameraViewState.cameraMode
            currentCaptureState = cameraViewState.captureState
            // With a restored zoom level, this call can itself launch a rebind through ensureZoom.
            ensureZoom(cameraViewState.zoomLevel)
        }

        viewBinding.captureButton.setOnClickListener {
            if (recordingState == null || recordingState is VideoRecordEvent.Finalize) {
                startRecording()
            } else {
                when (recordingState) {
                    is VideoRecordEvent.Start -> {
                        currentRecording?.pause()
                    }

                    is VideoRecordEvent.Pause -> {
                        currentRecording?.resume()
                    }

                    is VideoRecordEvent.Resume -> {
                        currentRecording?.pause()
                    }

                    else -> throw IllegalStateException("recordingState in unknown state")
                }
            }
        }

        viewBinding.switchLensButton.setOnClickListener {
            // Flipping the lens always resets to the plain BACK or FRONT state at normal zoom
            // (level 2) and rebinds.
            eventHandler?.submitEvent("camera_changed_direction")
            if (viewBinding.currentCaptureState!!.isBack) {
                viewBinding.zoomSelected = 2
                viewBinding.currentCaptureState = CaptureState.FRONT
                cameraViewState.captureState = CaptureState.FRONT
            } else {
                viewBinding.zoomSelected = 2
                viewBinding.currentCaptureState = CaptureState.BACK
                cameraViewState.captureState = CaptureState.BACK
            }
            lifecycleScope.launch {
                bindCaptureUsecase()
            }
        }

        // Switches to the plain state for the current facing. ensureZoom runs only when the
        // selected level actually changes.
        viewBinding.zoomNormal.setOnClickListener {
            if (viewBinding.currentCaptureState!!.isBack) {
                viewBinding.currentCaptureState = CaptureState.BACK
                cameraViewState.captureState = CaptureState.BACK
            } else if (!viewBinding.currentCaptureState!!.isBack) {
                viewBinding.currentCaptureState = CaptureState.FRONT
                cameraViewState.captureState = CaptureState.FRONT
            }

            if (viewBinding.zoomSelected != 2) {
                eventHandler?.submitEvent("camera_focallength_changed")
                ensureZoom(2)
            }
        }

        // Switches to the zoom state for the current facing. The 3x ratio is applied by
        // ensureZoom, or by bindCaptureUsecase when a rebind is needed.
        viewBinding.zoomHigh.setOnClickListener {
            if (viewBinding.currentCaptureState!!.isBack) {
                viewBinding.currentCaptureState = CaptureState.BACK_ZOOM
                cameraViewState.captureState = CaptureState.BACK_ZOOM
            } else if (!viewBinding.currentCaptureState!!.isBack) {
                viewBinding.currentCaptureState = CaptureState.FRONT_ZOOM
                cameraViewState.captureState = CaptureState.FRONT_ZOOM
            }

            if (viewBinding.zoomSelected != 3) {
                eventHandler?.submitEvent("camera_focallength_changed")
                ensureZoom(3)
            }
        }

        // Switches to the wide-lens state for the current facing. The camera change happens
        // through the rebind that ensureZoom(1) triggers.
        viewBinding.zoomLow.setOnClickListener {
            if (viewBinding.currentCaptureState!!.isBack) {
                viewBinding.currentCaptureState = CaptureState.WIDELENS_BACK
                cameraViewState.captureState = CaptureState.WIDELENS_BACK
            } else if (!viewBinding.currentCaptureState!!.isBack) {
                viewBinding.currentCaptureState = CaptureState.WIDELENS_FRONT
                cameraViewState.captureState = CaptureState.WIDELENS_FRONT
            }

            if (viewBinding.zoomSelected != 1) {
                eventHandler?.submitEvent("camera_focallength_changed")
                ensureZoom(1)
            }
        }

        viewBinding.captureButton.setOnClickListener {
            // Shooting requires camera permission; without it, the no-access message is shown
            // instead.
            if (hasCamPermission()) {
                doShutterAction()
            } else {
                showNoCamAccess()
            }
        }

        // INVISIBLE, not GONE, so the button keeps its layout space.
        viewBinding.galleryButton.visibility = if (GALLERY_ENABLED) View.VISIBLE else View.INVISIBLE
        viewBinding.galleryButton.setOnClickListener {
            if (hasGalleryPermission()) {
                if (viewBinding.currentCameraMode == CameraMode.PHOTO) {
                    Timber.e("::: I AM IN MULTIPLE ::: ${pickMultipleMedia.contract}")
                    // The GET_CONTENT picker is used below Android R or when the system photo
                    // picker is unavailable.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
                        startOldPicker(true, MULTI_GALLERY)
                    } else {
                        val contract = pickMultipleMedia.contract
                        if (contract is CustomPickMultipleMedia && MAX_CAPTURE_LIMIT != -1) {
                            // The picker's cap is set to the remaining allowance. For example, a
                            // limit of 10 with 3 taken allows 7 more.
                            contract.changeMaxItems(MAX_CAPTURE_LIMIT - cameraViewState.imagesList.size)
                        }

                        // The multiple picker is used only with MULTI_GALLERY and a limit above 1.
                        // A limit of -1 (no extra given) therefore falls through to the single
                        // picker.
                        if (MULTI_GALLERY && MAX_CAPTURE_LIMIT > 1) pickMultipleMedia.launch(
                            PickVisualMediaRequest(
                                ActivityResultContracts.PickVisualMedia.ImageOnly
                            )
                        )
                        else pickSingleMedia.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    }
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
                        startOldPicker(false, false)
                    } else {
                        pickSingleMedia.launch(
                            PickVisualMediaRequest(
                                ActivityResultContracts.PickVisualMedia.VideoOnly
                            )
                        )
                    }
                }
                // Set after either picker launches, so onBackPressed does not cancel while the
                // picker is showing.
                mediaPickerLaunched = true
            } else {
                showNoGalleryAccess()
            }
        }

        // Only rebinds; bindCaptureUsecase reuses the existing ImageCapture with its current
        // capture mode.
        viewBinding.zslButton.setOnClickListener {
            lifecycleScope.launch {
                bindCaptureUsecase()
            }
        }

        viewBinding.modeAdapter?.visibility = if (VIDEO_ENABLED) View.VISIBLE else View.GONE
        viewBinding.tabletVideo.visibility = if (VIDEO_ENABLED) View.VISIBLE else View.GONE
        viewBinding.tabletPhoto.visibility = if (!VIDEO_ENABLED) View.GONE else View.VISIBLE

        viewBinding.closeButton.setOnClickListener {
            cancelCamera()
        }

        viewBinding.flashButton.setOnClickListener {
            if (viewBinding.currentCameraMode == CameraMode.PHOTO) {
                eventHandler?.submitEvent("camera_phot_flashmode_changed")
            } else {
                eventHandler?.submitEvent("camera_video_flashlight_toggled")
            }
            // Cycles to the next flash mode. It is pushed straight into ImageCapture, while video
            // mode only changes the binding here.
            viewBinding.currentFlashMode = viewBinding.currentFlashMode!!.next(this)
            imageCapture?.flashMode = viewBinding.currentFlashMode!!.flashMode
        }

        viewBinding.tabletPhoto.setOnClickListener { switchToPhotoMode() }
        viewBinding.tabletVideo.setOnClickListener { switchToVideoMode() }

        viewBinding.microphoneOff.setOnClickListener {
            showAudioMutedDialog()
        }

        viewBinding.applyBtn.setOnClickListener {
            // Returns every photo collected in multi-capture mode as one PHOTO result.
            setDone(cameraViewState.imagesList, MediaType.PHOTO)
        }
    }

    @Suppress("DEPRECATION")
    private fun startOldPicker(isImage: Boolean, multiSelect: Boolean) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        if (isImage) {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
        } else {
            intent.type = "video/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*"))
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect)
        startActivityForResult(intent, REQUEST_GALLERY_CODE_CAMERA)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_GALLERY_CODE_CAMERA -> {
                mediaPickerLaunched = false
                // A single data uri takes priority over clipData. If neither is present, only the
                // picker flag is reset and the camera stays open.
                if (data != null && data.data != null) {
                    handleSingleMediaResult(data.data)
                } else if (data?.clipData != null) {
                    val clipData: ClipData = data.clipData!!
                    val list = mutableListOf<Uri>()
                    for (x in 0 until clipData.itemCount) {
                        val uri: Uri = clipData.getItemAt(x).uri
                        list.add(uri)
                    }
                    handleMultipleMediaResult(list)
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Stops any recording, then deletes each captured image through its uri path, along with the
     * temporary video and photo files, before returning RESULT_CANCELED.
     */
    fun cancelCamera() {
        currentRecording?.stop()
        cameraViewState.imagesList.forEach {
            it.uri.path?.let { path -> File(path).delete() }
        }
        tempVideoFile.delete()
        tempPhotoFile?.delete()
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the view state so captured images, mode, lens and zoom survive recreation.
        outState.putParcelable("camera_view_state_key", cameraViewState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Falls back to a fresh state when nothing was saved.
        cameraViewState = savedInstanceState.getParcelable("camera_view_state_key")
            ?: CameraViewState()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // An active recording is only stopped; its Finalize event then returns the video. With no
        // recording and no open picker, back cancels the camera.
        if (currentRecording != null) stopRecording()
        else if (!mediaPickerLaunched) cancelCamera()
    }

    private fun checkForDiscard(newType: MediaType, onApprove: () -> Unit) {
        // Approves immediately when the caller had no previous selection or the same type.
        // Otherwise showDiscardDialog receives the approval callback.
        if (PREVIOUS_SELECTED_TYPE == MediaType.NONE || PREVIOUS_SELECTED_TYPE == newType) onApprove()
        else showDiscardDialog(PREVIOUS_SELECTED_TYPE, onApprove)
    }

    /**
     * The approved switch clears the images collected so far, turns the torch off and rebinds with
     * ImageCapture.
     */
    private fun switchToPhotoMode(onApprove: () -> Unit = {}) {
        checkForDiscard(MediaType.PHOTO) {
            cameraViewState.imagesList.clear()
            viewBinding.takenCount = cameraViewState.imagesList.size
            onApprove()

            this.generalPermission()
            viewBinding.currentCameraMode = CameraMode.PHOTO
            cameraViewState.cameraMode = CameraMode.PHOTO
            updateGalleryThumbnail()
            eventHandler?.submitEvent("camera_mode_changed")

            camera?.cameraControl?.enableTorch(false)
            lifecycleScope.launch {
                bindCaptureUsecase()
            }
        }
    }

    private fun switchToVideoMode(onApprove: () -> Unit = {}) {
        checkForDiscard(MediaType.VIDEO) {
            viewBinding.takingPhoto = false
            cameraViewState.imagesList.clear()
            viewBinding.takenCount = cameraViewState.imagesList.size
            onApprove()

            this.audioPermission()
            // AUTO becomes ON in video mode, and the torch is switched on only when the flash mode
            // is ON.
            if (viewBinding.currentFlashMode == Flash.AUTO) {
                viewBinding.currentFlashMode = Flash.ON
            }
            viewBinding.currentCameraMode = CameraMode.VIDEO
            cameraViewState.cameraMode = CameraMode.VIDEO
            updateGalleryThumbnail()
            eventHandler?.submitEvent("camera_mode_changed")

            if (viewBinding.currentFlashMode == Flash.ON) {
                camera?.cameraControl?.enableTorch(true)
            } else {
                camera?.cameraControl?.enableTorch(false)
            }
            lifecycleScope.launch {
                bindCaptureUsecase()
            }
        }
    }

    /**
     * The target levels follow the buttons: 1 is wide, 2 is normal and 3 is high. Both the view
     * state and the binding are updated first so that a restore reapplies the same level.
     */
    private fun ensureZoom(target: Int) {
        cameraViewState.zoomLevel = target
        viewBinding.zoomSelected = target

        Timber.e("::: I HAVE MIN MIN ZOOM: ${camera?.cameraInfo?.zoomState?.value?.minZoomRatio}")
        Timber.e("::: I HAVE ACT MIN ZOOM: ${camera?.cameraInfo?.zoomState?.value?.linearZoom} ${camera?.cameraInfo?.zoomState?.value?.zoomRatio}")

        // Level 1 rebinds when the current camera is not a wide lens or is zoomed to 1x or more. A
        // wide camera at 0.6 stays put. With no zoom state, Float.MIN_VALUE is used, so only the
        // isWidelens check decides.
        if (target == 1 && (!isWidelens(camera) || (camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: Float.MIN_VALUE) >= 1f)) {
            viewBinding.zoomSelected = target
            lifecycleScope.launch { bindCaptureUsecase() }
        } else if (target == 2 || target == 3) {
            // Leaving a wide camera needs a rebind to change cameras. On other cameras, level 2
            // sets 1x and level 3 sets min(maxZoomRatio, 3).
            if (isWidelens(camera)) lifecycleScope.launch { bindCaptureUsecase() }
            else if (target == 2) camera?.cameraControl?.setZoomRatio(1f)
            else camera?.cameraControl?.setZoomRatio(
                minOf(
                    camera?.cameraInfo?.zoomState?.value?.maxZoomRatio ?: 100000f, 3f
                )
            )
        }
    }

    /**
     * Runs on every resume. The binding is set up before the first await, and the camera is bound
     * only after preWork has finished.
     */
    private fun initCamera() {
        initializeUI()

        lifecycleScope.launch {
            preWork?.let {
                it.await() // wait for prework to be done
                preWork = null
            }
            bindCaptureUsecase()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Both volume keys act as the shutter. The shutter fires only on key up, but both down and
        // up are consumed, so the volume never changes.
        if (event != null && (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || event.keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            if (event.action == KeyEvent.ACTION_UP) doShutterAction()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onResume() {
        super.onResume()

        // Every resume reruns initializeUI and rebinds the camera, then refreshes the
        // permission-dependent state.
        initCamera()
        permissionsUpdated()
    }

    /**
     * Set by the pinch listener and cleared on the next ACTION_UP. It keeps a pinch from also
     * being read as a mode-changing swipe.
     */
    private var wasPinching = false

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // With video enabled, the gesture detector sees events first. It claims ACTION_DOWN
        // because onDown returns true, and claims ACTION_UP only for a fling.
        if (VIDEO_ENABLED && mDetector.onTouchEvent(event)) {
            if (MotionEvent.ACTION_UP == event.action) {
                wasPinching = false
            }
            return true
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            return true
        }
        // An ACTION_UP that is not a fling focuses and meters at the touch point. For example, a
        // tap at (540, 960) becomes a metering point there. After a pinch, the same ACTION_UP also
        // reports the focal-length change.
        if (MotionEvent.ACTION_UP == event.action) {
            if (wasPinching) {
                eventHandler?.submitEvent("camera_focallength_changed")
                Timber.e("::: WAS PINCHING IS FALSE: $wasPinching")
                wasPinching = false
            }
            val factory = viewBinding.previewView.meteringPointFactory
            val point = factory.createPoint(event.x, event.y)
            val action = FocusMeteringAction.Builder(
                point
            )
                .build()
            camera?.cameraControl?.startFocusAndMetering(action)
        } else {
            // Every event other than down and up goes to the pinch detector.
            scaleGestureDetector.onTouchEvent(event)
        }
        return true
    }

    private lateinit var mDetector: GestureDetectorCompat
    private lateinit var scaleGestureDetector: ScaleGestureDetector

    private val pinchToZoomListener: ScaleGestureDetector.SimpleOnScaleGestureListener =
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                try {
                    Timber.e("ZOOM CHANGED HERE: ${Thread.currentThread().name}")
                    // The new ratio is the current ratio times the gesture's scale factor. For
                    // example, 2.0 × 1.1 requests 2.2. With no zoom state yet, 0 is used.
                    val currentZoomRatio = camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 0f
                    val delta = detector.scaleFactor

                    camera?.cameraControl?.setZoomRatio(currentZoomRatio * delta)

                    Timber.e("::: WAS PINCHING IS TRUE: $wasPinching -> ${currentZoomRatio * delta}")
                    wasPinching = true
                } catch (t: Exception) {
                    Timber.e(t)
                }
                return true
            }
        }

    /**
     * Status events do not replace recordingState, so it keeps the last Start, Pause, Resume or
     * Finalize event for stopRecording.
     */
    private val captureListener = Consumer<VideoRecordEvent> { event ->
        if (event !is VideoRecordEvent.Status) {
            recordingState = event
        }
        val stats = event.recordingStats
        val recordedDurationNanos = stats.recordedDurationNanos
        // The timer is refreshed from every event. For example, 65,000,000,000 ns becomes 65,000
        // ms before formatTime.
        val timeString = formatTime(TimeUnit.NANOSECONDS.toMillis(recordedDurationNanos))
        if (viewBinding.videoRecordTime.text != timeString) {
            viewBinding.videoRecordTime.text = timeString
        }

        when (event) {
            is VideoRecordEvent.Finalize ->
                if (event.hasError() && event.error != VideoRecordEvent.Finalize.ERROR_DURATION_LIMIT_REACHED && event.error != VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE) {
                    Timber.e(event.cause)
                    currentRecording = null
                    viewBinding.currentCameraMode = CameraMode.VIDEO
                    cameraViewState.cameraMode = CameraMode.VIDEO
                } else setDone(
                    listOf(event.outputResults.outputUri).toCameraMedia(
                        isGalleryPick = false,
                        if (!isTabletLocked() && isTablet()) Int.MAX_VALUE else getSimpleDegress(),
                        Date().time,
                        copyToGallery = SAVE_GALLERY
                    ), MediaType.VIDEO
                )
        }
    }

    /**
     * These use-case callbacks only log.
     */
    override fun onUseCaseActive(useCase: UseCase) {
        Timber.e("::: I AM onUseCaseActive :::")
    }

    override fun onUseCaseInactive(useCase: UseCase) {
        Timber.e("::: I AM onUseCaseInactive :::")
    }

    override fun onUseCaseUpdated(useCase: UseCase) {
        Timber.e("::: I AM onUseCaseUpdated :::")
    }

    override fun onUseCaseReset(useCase: UseCase) {
        Timber.e("::: I AM onUseCaseReset :::")
    }

    @Suppress("MemberVisibilityCanBePrivate")
    val zoomObserver = Observer<ZoomState> { state ->
        Timber.i("::: ZOOOMSTATE::: ${state.linearZoom} ${state.zoomRatio}")
    }

    /**
     * Stores -1 as the fallback value and drops the ImageCapture, so the rebind builds a new one.
     */
    internal fun handleZSLFail() {
        lifecycleScope.launch {
            cameraDataStore.setZslFallback(-1)
            imageCapture = null
            bindCaptureUsecase()
        }
    }

    /**
     * Exposes the base IntentBuilder under this activity without adding anything.
     */
    open class IntentBuilder(ctx: Context) : BaseCameraActivity.IntentBuilder(ctx)
}
