/*
 * Provides a dialog-fragment base that gets photos and videos from several sources and hands them
 * to subclasses through onImageFileSelected and onVideoFileSelected. The sources are the system
 * photo picker, an ACTION_GET_CONTENT gallery intent, the in-app camera of the media selector, and
 * an external camera app. Every source ends in handlePhotoResults or handleVideoResult. These
 * either pass the URIs straight on when settings turn the photo editor off, or give them to
 * mediaPicker, whose onMediaSelected callback later delivers the edited media. Legacy intent
 * results come back in onActivityResult under request codes 200 (camera) and 400 (gallery), and
 * templatePhoto keeps the camera's output path across recreation.
 */
package com.core.base.imgly

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.core.base.BaseDialogFragment
import com.core.utils.Utils
import com.core.utils.extension.showMessage
import com.core.utils.helper.FileHelper
import com.lorsarix.R
import com.lorsarix.ui.SettingManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.allanor.camera.handlers.CustomPickMultipleMedia
import com.allanor.mediaPicker.MediaSelector
import com.allanor.mediaPicker.core.isVideoTooBig
import com.allanor.mediaPicker.core.isVideoTooLong
import com.allanor.mediaPicker.dto.Media
import com.allanor.mediaPicker.dto.MediaFrom
import com.allanor.mediaPicker.dto.toMedia
import com.allanor.mediaPicker.interfaces.MediaSelectorListener
import java.io.File
import java.io.IOException
import java.util.Date
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder
import net.steamcrafted.materialiconlib.MaterialIconView
import timber.log.Timber
import javax.inject.Inject

/**
 * Subclasses supply the binding type E and must answer allowVideo. When GPS saving is on,
 * onViewCreated sets up a fused location client that getCurrentLocation and getLastLocation read.
 */
abstract class BaseCameraDialogFragment<E : ViewDataBinding> : BaseDialogFragment<E>(),
    MediaSelectorListener {

    @Inject
    lateinit var fileHelper: FileHelper

    /**
     * Absolute path of the temp file the external camera writes into. startNativeCamera sets it,
     * onSaveInstanceState saves it, onViewCreated restores it, and request code 200 reads it when
     * the camera returns no data URI.
     */
    var templatePhoto: String = ""

    //Location Permission
    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    /**
     * Created in onViewCreated only when saveGPS is on; while it is null, both location methods
     * report (null, null).
     */
    var mFusedLocationClient: FusedLocationProviderClient? = null

    @Inject
    lateinit var settingManager: SettingManager

    /**
     * Built at construction because the builder takes this fragment. onViewCreated configures it,
     * onDestroy calls cleanup on it, and its results return through onMediaSelected.
     */
    val mediaPicker = MediaSelector.builder(this)

    /**
     * Single-video picker used by startVideoPicker. A dismissed picker gives a null URI, which is
     * ignored. It is registered as a field initializer because the Activity Result API needs
     * registration before the fragment is created.
     */
    private val pickSingleMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {

                handleVideoResult(
                    uri,
                    settingManager.doNotUsePhotoEdit,
                    MediaFrom.GALLERY
                )

            }
        }

    /**
     * Multi-image picker that starts with a maximum of 20. startPhotoPicker resets the maximum to
     * limitMedia() before each launch, so an overridden limit replaces this 20.
     */
    private val pickMultipleMedia =
        registerForActivityResult(
            CustomPickMultipleMedia(20)
        ) { uris ->
            // Callback is invoked after the user selects media items or closes the
            // photo picker.
            if (uris != null && uris.isNotEmpty()) {
                handlePhotoResults(uris, settingManager.doNotUsePhotoEdit, MediaFrom.GALLERY)
                Timber.d("PhotoPicker Selected URI: $uris")
            } else {
                Timber.d("PhotoPicker No media selected")
            }

        }

    /**
     * Maximum number of items a pick may return, pushed into mediaPicker in onViewCreated.
     * startCameraX skips re-applying it when it returns -1.
     */
    open fun limitMedia(): Int {
        return 20
    }

    /**
     * Routes one video URI. With the editor off, the video goes to onVideoFileSelected after two
     * checks. A file that is too big shows a message and is dropped, and one that is too long
     * needs confirmation first. With the editor on, the URI goes to mediaPicker, tagged with its
     * source.
     */
    private fun handleVideoResult(
        uri: Uri,
        doNotUseEditor: Boolean,
        mediaFrom: MediaFrom
    ) {
        if (doNotUseEditor) {
            // On Android 10 and later, grants this app's own package read access to the URI before
            // the size and length checks read it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                requireContext().grantUriPermission(
                    requireContext().packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }

            if (requireContext().isVideoTooBig(uri)) {
                dataBinding.showMessage(R.string.video_file_too_big)
            } else if (requireContext().isVideoTooLong(uri)) {
                // The video is passed on only from the OK button; tapping outside cannot dismiss
                // the dialog, and any other way of closing it drops the video.
                MaterialDialog.Builder(requireActivity())
                    .title(R.string.warning)
                    .content(R.string.video_galery_unchecked_warning)
                    .positiveText(R.string.dialog_ok)
                    .onPositive { dialog, _ ->
                        onVideoFileSelected(uri)
                        dialog.dismiss()
                    }
                    .canceledOnTouchOutside(false)
                    .show()
            } else {
                onVideoFileSelected(uri)
            }
        } else {
            mediaPicker.start(uri, mediaFrom)
        }
    }

    /**
     * Routes a batch of photo URIs. With the editor off, they are wrapped as PHOTO Media tagged
     * with the source and given to onImageFileSelected; otherwise mediaPicker starts on the whole
     * list. An empty list skips the grants but still reaches one of the two branches.
     */
    private fun handlePhotoResults(
        multipleUri: List<Uri>,
        doNotUseEditor: Boolean,
        mediaFrom: MediaFrom
    ) {

        if (multipleUri.isNotEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                multipleUri.forEach {
                    requireContext().grantUriPermission(
                        requireContext().packageName, it,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
            }

        }

        if (doNotUseEditor) {
            onImageFileSelected(multipleUri.toMedia(Media.MediaType.PHOTO, mediaFrom).toMutableList())
        } else {
            mediaPicker.start(multipleUri, mediaFrom)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the one read in onViewCreated, so the camera result can still find
        // its output file after the fragment is recreated.
        outState.putString("template_file_name_key", templatePhoto)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without saved state, templatePhoto resets to an empty path.
        templatePhoto = savedInstanceState?.getString("template_file_name_key").orEmpty()

        // setListener(this) is what routes the selector's results back to onMediaSelected; the
        // limit comes from the subclass through limitMedia().
        mediaPicker
            .setSaveInGallery(settingManager.savePhotoToGallery)
            .setShutterSound(false)
            .setMultiplePickEnabled(true)
            .setMediaLimit(limitMedia())
            .setListener(this)

        //Photos has configuration as well
        if (settingManager.saveGPS) {
            // The permission request is only issued here. Both location methods recheck both
            // permissions at call time, so a refusal just yields (null, null).
            permissionsRequest(permissions)
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPicker.cleanup()
    }

    /**
     * Shows a source chooser built from two parallel lists, labels and actions, both indexed by
     * the tapped position. Any new entry must go into both lists at the same index. With
     * showGallery true, the order is photos, videos, then the two camera entries; otherwise it is
     * photos, then the two camera entries. Example: tapping position 1 starts the video picker
     * when showGallery is true, but startCamera when it is false.
     */
    open fun onOpenGallerySelected(addBundle: Bundle? = null, showGallery: Boolean = true) {

        val imageIcon = MaterialIconView(requireContext()).apply {
            icon = MaterialDrawableBuilder.IconValue.IMAGE
        }

        val options = mutableListOf<String>(
            getString(R.string.gallery_photos),
            getString(R.string.ticket_detail_image_camera),
            getString(R.string.ticket_detail_image_system_camera)
        )

        // The last action passes false, so startNativeCamera offers video whenever allowVideo() is
        // true, whatever askVideoQuickButton says.
        val optionsActions = mutableListOf<() -> Unit>(
            { startPhotoPicker(addBundle) },
            { startCamera() },
            { startNativeCamera(false) }
        )

        if (showGallery) {
            options.add(
                1,
                getString(R.string.gallery_videos)
            )
            optionsActions.add(1) { startVideoPicker(addBundle) }
        }

        MaterialDialog.Builder(requireContext())
            .title(getString(R.string.ticket_detail_image_source))
            .icon(imageIcon.drawable)
            .items(options)
            .itemsCallback { _, _, position, _ ->
                optionsActions[position].invoke()

            }.show()
    }

    /**
     * Does nothing once the fragment is detached. On Android 11+ with the system photo picker
     * available, it launches the multi-image picker. Otherwise it falls back to a GET_CONTENT
     * intent under request code 400, which onActivityResult handles.
     */
    private fun startPhotoPicker(addBundle: Bundle? = null) {
        if (isAdded) {
            //On Android 11 and higher, use the new photopicker api
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(
                    requireContext()
                )
            ) {
                (pickMultipleMedia.contract as CustomPickMultipleMedia).changeMaxItems(limitMedia())

                pickMultipleMedia.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            } else {
                val galleryIntent =
                    Intent(Intent.ACTION_GET_CONTENT)
                if (addBundle != null) {
                    // Copies only String, Int, Boolean, Float and Double values from addBundle;
                    // values of any other type are dropped without notice.
                    for (key in addBundle.keySet()) {
                        val objExtra = addBundle[key]
                        when (objExtra) {
                            is String -> galleryIntent.putExtra(key, objExtra)
                            is Int -> galleryIntent.putExtra(key, objExtra)
                            is Boolean -> galleryIntent.putExtra(key, objExtra)
                            is Float -> galleryIntent.putExtra(key, objExtra)
                            is Double -> galleryIntent.putExtra(key, objExtra)
                        }
                    }
                }
                // These puts come after the addBundle copy, so they override any caller extra with
                // the same key. ALLOW_MULTIPLE lets the gallery return several items in clipData.
                galleryIntent.type = "image/*"
                galleryIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
                startActivityForResult(galleryIntent, 400)
            }
        }
    }

    /**
     * Same structure as startPhotoPicker but for a single video, with no multi-select extra. The
     * legacy intent shares request code 400 with the photo picker, and onActivityResult tells
     * videos from images by MIME type.
     */
    private fun startVideoPicker(addBundle: Bundle? = null) {
        if (isAdded) {
            //On Android 11 and higher, use the new photopicker api
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(
                    requireContext()
                )
            ) {
                pickSingleMedia.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.VideoOnly
                    )
                )
            } else {
                val galleryIntent =
                    Intent(Intent.ACTION_GET_CONTENT)
                if (addBundle != null) {
                    for (key in addBundle.keySet()) {
                        val objExtra = addBundle[key]
                        when (objExtra) {
                            is String -> galleryIntent.putExtra(key, objExtra)
                            is Int -> galleryIntent.putExtra(key, objExtra)
                            is Boolean -> galleryIntent.putExtra(key, objExtra)
                            is Float -> galleryIntent.putExtra(key, objExtra)
                            is Double -> galleryIntent.putExtra(key, objExtra)
                        }
                    }
                }

                galleryIntent.type = "video/*"
                galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*"))
                startActivityForResult(galleryIntent, 400)
            }
        }
    }

    /**
     * Legacy-only gallery intent whose MIME filter widens to videos when allowVideo() is true;
     * results return under request code 400 like the other pickers.
     */
    private fun startGalleryPicker(addBundle: Bundle? = null) {
        if (isAdded) {
            val galleryIntent =
                Intent(Intent.ACTION_GET_CONTENT)
            if (addBundle != null) {
                for (key in addBundle.keySet()) {
                    val objExtra = addBundle[key]
                    when (objExtra) {
                        is String -> galleryIntent.putExtra(key, objExtra)
                        is Int -> galleryIntent.putExtra(key, objExtra)
                        is Boolean -> galleryIntent.putExtra(key, objExtra)
                        is Float -> galleryIntent.putExtra(key, objExtra)
                        is Double -> galleryIntent.putExtra(key, objExtra)
                    }
                }
            }

            when {
                allowVideo() -> {
                    galleryIntent.type = "image/*, video/*"
                    galleryIntent.putExtra(
                        Intent.EXTRA_MIME_TYPES, arrayOf(
                            "video/*",
                            "image/*"
                        )
                    )
                }
                else -> {
                    galleryIntent.type = "image/*"
                    galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
                }
            }

            startActivityForResult(galleryIntent, 400)
        }
    }


    /**
     * Decides whether the camera flows and the combined gallery intent offer video alongside
     * photos.
     */
    abstract fun allowVideo(): Boolean

    /**
     * When photoSystemCam is set, the external camera app opens with askForVideo true, so video is
     * offered only if askVideoQuickButton also allows it; otherwise the in-app selector camera
     * opens.
     */
    open fun startCamera() {
        if (settingManager.photoSystemCam) {
            startNativeCamera(true)
        } else {
            startCameraX()
        }
    }

    /**
     * Reads the editor setting and allowVideo() at launch time rather than in onViewCreated, then
     * starts the selector's own camera; results come back through onMediaSelected.
     */
    open fun startCameraX() {
        if (limitMedia() != -1) {
            mediaPicker.setMediaLimit(limitMedia())
        }
        mediaPicker.setDontUseEditor(settingManager.doNotUsePhotoEdit)
        mediaPicker.setVideoEnabled(allowVideo())
        mediaPicker.start()
    }

    @Throws(IOException::class)
    open fun getOutputMediaFile(activity: Activity): File {
        val mediaStorageDir = File(
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp"
        )
        if (!mediaStorageDir.exists()) mediaStorageDir.mkdir()
        return File.createTempFile(
            "IMG_" + Utils.simpleDateToString("yyyy_MM_dd", Date()) + "_",
            ".jpg",
            mediaStorageDir
        )
    }

    /**
     * Empty hook run when onActivityResult receives result code 2048.
     */
    open fun startVideoCamera() {

    }

    /**
     * Launches an external camera app under request code 200. Video is offered only when
     * allowVideo() is true and either askForVideo is false or askVideoQuickButton is set. In that
     * case a chooser wraps image capture and adds video capture as an extra initial option;
     * otherwise image capture launches directly. Example: askForVideo true with
     * askVideoQuickButton false gives image only.
     */
    private fun startNativeCamera(askForVideo: Boolean) {

        val imgIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

        var chooserIntent = Intent(Intent.ACTION_CHOOSER) // Set up the intent to send to the camera app

        val shouldAskForVideo = settingManager.askVideoQuickButton
        Timber.e("::: SHOULD I ASK FOR THE VIDEO::: $shouldAskForVideo FROM QUICKBUTTON: $askForVideo")

        if (allowVideo() && (!askForVideo || (askForVideo && shouldAskForVideo))) {
            Timber.e(":::: I SHOULD SHOW VIDEO INTENT TOO:::")

            var intArray: Array<Intent> = arrayOf(videoIntent)

            //Picture & video
            chooserIntent.putExtra(Intent.EXTRA_INTENT, imgIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Choose an action")
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intArray)

        } else {
            //Image Only
            chooserIntent = imgIntent
        }

        var outputPath: String
        // The no-directory form of createTempFile puts the file in the default temporary
        // directory, not in the folder getOutputMediaFile uses. If it cannot be created, the error
        // is logged and nothing is launched.
        val photoMediaFile = try {
            File.createTempFile(
                "IMG_" + Utils.simpleDateToString("yyyy_MM_dd", Date()) + "_",
                ".jpg"
            )
        } catch (e: IOException) {
            Timber.e(e)
            return
        }

        if (photoMediaFile.exists()) {
            imgIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            imgIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            imgIntent.putExtra("photo_path", photoMediaFile.absoluteFile)

            //Video Duration
            if (settingManager.doNotUsePhotoEdit) {
                // With the editor off, the video-capture intent asks the camera to stop at 29
                // through EXTRA_DURATION_LIMIT, which the platform reads as seconds.
                videoIntent.putExtra(
                    MediaStore.EXTRA_DURATION_LIMIT,
                    29
                )
            }

            // The camera writes into the temp file through the FileProvider content URI from
            // getCapturedUri; the read and write grant flags above let the camera app use that
            // URI.
            imgIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                getCapturedUri(
                    photoMediaFile
                )
            )
            // Any launch failure is logged or shown as a toast and clears outputPath, so
            // templatePhoto no longer names a file that no camera will write.
            try {
                outputPath = photoMediaFile.absolutePath
                startActivityForResult(chooserIntent, 200)
            } catch (e: SecurityException) {
                outputPath = ""
                Timber.e(e, "Security error happened - no permission)")
            } catch (e: ActivityNotFoundException) {
                outputPath = ""
                Timber.e(e)
            } catch (e: Exception) {
                outputPath = ""
                Toast.makeText(requireContext(), R.string.generic_error, Toast.LENGTH_SHORT).show()
            }
            // Stored so the request-200 branch of onActivityResult can find the photo when the
            // camera returns no data URI.
            templatePhoto = outputPath
        }
    }


    /**
     * Opens the selector on an existing URI for editing and sets a title first, only when
     * selectedTicketStamp is non-null; the result arrives in onMediaSelected.
     */
    fun startMediaPicker(
        uri: Uri,
        selectedTicketStamp: String? = null
    ) {
        selectedTicketStamp?.let {
            mediaPicker.setTicketTitle(it)
        }

        mediaPicker.start(uri)
    }

    /**
     * Branches on the type of the first item only. A PHOTO first item sends the whole list to
     * onImageFileSelected. A VIDEO first item sends only that item's edited URI, caption and its
     * source, original and edited URIs to onVideoFileSelected. An empty list or any other type
     * only logs.
     */
    override fun onMediaSelected(media: List<Media>) {
        media.firstOrNull()?.let {
            when (it.type) {
                Media.MediaType.PHOTO -> {
                    onImageFileSelected(media.toMutableList())
                }
                Media.MediaType.VIDEO -> {
                    onVideoFileSelected(
                        it.editedUri,
                        it.caption,
                        listOf(it.source, it.originalUri, it.editedUri)
                    )
                }
                else -> {}
            }
        }
        Timber.e(":: I HAVE MEDIA SELECTED: $media")
    }

    open fun onImageFileSelected(mediaSelected: List<Media>) {
        //TODO add console error cause we cannot call this method without overriding it on subclass
    }

    @SuppressLint("MissingPermission")
    open fun getCurrentLocation(currentLocation: (Double?, Double?) -> Unit) {
        // Every path calls the callback exactly once with (null, null) when no location can be
        // given. This includes an async task that fails.
        if (!isAdded) {
            currentLocation.invoke(null, null)
        } else if (settingManager.saveGPS &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (mFusedLocationClient != null) {
                val cancelTokenSource = CancellationTokenSource()
                val token = cancelTokenSource.token
                mFusedLocationClient?.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, token)
                    ?.addOnSuccessListener { location ->
                        if (location != null) {
                            // Logic to handle location object
                            currentLocation.invoke(location.latitude, location.longitude)
                        } else {
                            // Nullable Longitude & Latitude
                            currentLocation.invoke(null, null)
                        }
                    }
                    ?.addOnFailureListener {
                        currentLocation.invoke(null, null)
                    }
            } else {
                currentLocation.invoke(null, null)
            }

        } else {
            currentLocation.invoke(null, null)
        }
    }

    @SuppressLint("MissingPermission")
    open fun getLastLocation(lastLocation: (Double?, Double?) -> Unit) {
        if (!isAdded) {
            lastLocation.invoke(null, null)
        } else if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (mFusedLocationClient != null) {
                mFusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                    if (location != null) {
                        // Logic to handle location object
                        lastLocation.invoke(location.latitude, location.longitude)
                    } else {
                        lastLocation.invoke(null, null)
                    }
                }?.addOnFailureListener {
                    lastLocation.invoke(null, null)
                }
            } else {
                lastLocation.invoke(null, null)
            }

        } else {
            lastLocation.invoke(null, null)
        }
    }

    /**
     * startNativeCamera and the request-200 branch both build URIs with this authority, so the
     * photo passed on after capture has the same content URI the camera wrote to. getUriForFile
     * throws IllegalArgumentException for a file outside the provider's configured paths.
     */
    private fun getCapturedUri(file: File): Uri {
        return FileProvider.getUriForFile(
            requireActivity(),
            requireActivity().applicationContext.packageName + ".provider",
            file
        )
    }

    /**
     * Handles the legacy intents. Result code 2048 calls startVideoCamera whatever the request
     * code. RESULT_OK is routed by request code 200 (external camera) or 400 (gallery). Any other
     * result, cancellation included, is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        Timber.e("::::: ON ACTIVITY RESULT: $requestCode RESULT CODE: $resultCode AND $data ")

        val doNotUsePhotoEdit = settingManager.doNotUsePhotoEdit

        when (resultCode) {
            2048 -> {
                startVideoCamera()
            }
            Activity.RESULT_OK -> {
                when (requestCode) {
                    200 -> {
                        when {
                            // A returned data URI is treated as a recorded video; without one, the
                            // photo is looked for in the file named by templatePhoto.
                            data?.data != null -> {
                                data.data?.let { videoUri ->
                                    handleVideoResult(
                                        videoUri,
                                        doNotUsePhotoEdit,
                                        MediaFrom.NATIVE_CAM
                                    )
                                }
                            }
                            else -> {
                                // If that file does not exist, a generic error toast is shown
                                // instead of calling handlePhotoResults.
                                File(templatePhoto).takeIf { it.exists() }?.let {
                                    handlePhotoResults(
                                        listOf(getCapturedUri(file = it)),
                                        doNotUsePhotoEdit,
                                        MediaFrom.NATIVE_CAM
                                    )
                                } ?: kotlin.run {
                                    Toast.makeText(
                                        requireContext(),
                                        R.string.generic_error,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                            }
                        }
                    }
                    400 -> {
                        // A single URI is classified by the MIME type from the content resolver; a
                        // null or non-video type takes the photo branch.
                        if (data != null && data.data != null) {
                            val uri: Uri =
                                data.data!! // Get the selected image's file path from the intent

                            val mimeType = requireActivity().contentResolver.getType(uri)

                            if (mimeType?.startsWith("video", true) == true) {
                                handleVideoResult(uri, doNotUsePhotoEdit, MediaFrom.GALLERY)
                            } else {

                                handlePhotoResults(listOf(uri), doNotUsePhotoEdit, MediaFrom.GALLERY)
                            }
                            return
                        }

                        // For several items in clipData, only the first item's MIME type decides
                        // the route for the whole batch. Example: a video first, followed by
                        // images, sends just the first URI to handleVideoResult. An image first
                        // sends every URI to handlePhotoResults. A null type for the first item
                        // becomes empty, which routes the batch to photos.
                        if (data?.clipData != null) {
                            val clipData = data.clipData!!

                            val imagePaths = ArrayList<Uri>()

                            var mimeType = "video"

                            for (i in 0 until clipData.itemCount) {
                                val item = clipData.getItemAt(i)

                                if (i == 0) {
                                    mimeType =
                                        requireActivity().contentResolver.getType(item.uri) ?: ""
                                }
                                val imagePath = item.uri
                                imagePaths.add(imagePath)
                            }

                            if (mimeType.startsWith("video", true)) {
                                handleVideoResult(
                                    imagePaths.first(),
                                    doNotUsePhotoEdit,
                                    MediaFrom.GALLERY
                                )
                            } else {
                                handlePhotoResults(imagePaths, doNotUsePhotoEdit, MediaFrom.GALLERY)
                            }

                            return
                        }
                        // Reached only when neither data nor clipData holds a URI; the result is
                        // logged and dropped.
                        val uri: Uri? = data?.data
                        Timber.e("::::: ON ACTIVITY Result requestGALLERY can not continue cause the data is $data --- $uri")
                    }
                }
            }
            else -> {
                // Covers RESULT_CANCELED and any result code other than OK and 2048.
                Timber.e("::::: ON ACTIVITY Result had been canceled")
            }
        }
    }


}
