/*
 * Lets a fragment take photos and videos, or have them picked, and hands each result to callbacks
 * set by the caller. initialize must run first: it keeps a weak reference to the fragment,
 * registers three activity-result launchers, builds the MediaSelector builder and watches the
 * lifecycle so onDestroy detaches everything. Launcher results become URIs that go to
 * handlePhotoResults or handleVideoResult. Those either call the listeners directly, when settings
 * turn the editor off, or pass the URIs to the media selector, which answers through
 * onMediaSelected. templatePhoto carries the temporary photo path from starting the native camera
 * to its result.
 */
package com.core.base.camera

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.afollestad.materialdialogs.MaterialDialog
import com.core.utils.Utils
import com.lorsarix.R
import com.lorsarix.ui.SettingManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.allanor.mediaPicker.MediaSelector
import com.allanor.mediaPicker.core.isVideoTooBig
import com.allanor.mediaPicker.core.isVideoTooLong
import com.allanor.mediaPicker.dto.Media
import com.allanor.mediaPicker.dto.MediaFrom
import com.allanor.mediaPicker.dto.toMedia
import com.allanor.mediaPicker.interfaces.MediaSelectorListener

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Date

import timber.log.Timber

/**
 * Works as both a lifecycle observer and the selector's listener, so one object gets destroy
 * events and picked media.
 */
class CameraHelper(val settingManager: SettingManager) :
    DefaultLifecycleObserver,
    MediaSelectorListener {
    
    /**
     * A weak reference, so the helper does not keep a destroyed fragment alive; every read goes
     * through the fragment getter and may give null.
     */
    private var fragmentRef: WeakReference<Fragment>? = null
    /**
     * Any call that reaches this builder before initialize, such as setMediaLimit or startCameraX,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mediaPicker: MediaSelector.Builder
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var videoPickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    /**
     * Set just before the native camera launches and read in its result callback to find the
     * captured file.
     */
    private var templatePhoto: String = ""
    /**
     * Created only when saveGPS is on; detach sets it back to null.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var allowVideo: Boolean = false  // whether to enable video selection
    private var onImageSelectedListener: ((List<Media>) -> Unit)? = null
    private var onVideoSelectedListener: ((Uri, String?) -> Unit)? = null
    
    private val fragment: Fragment?
        get() = fragmentRef?.get()
    
    /**
     * Clears the fragment reference and the listeners when the fragment's lifecycle reaches
     * destroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        detach()
    }
    
    /**
     * Only the first item's type picks the branch. For [photo, video], the whole list goes to the
     * image listener; for a video first, only that item's editedUri and caption are sent. An empty
     * list does nothing.
     */
    override fun onMediaSelected(media: List<Media>) {
        val firstMedia = media.firstOrNull()
        if (firstMedia != null) {
            when (firstMedia.type) {
                Media.MediaType.PHOTO -> {
                    onImageSelectedListener?.invoke(media)
                }
                
                Media.MediaType.VIDEO -> {
                    onVideoSelectedListener?.invoke(firstMedia.editedUri, firstMedia.caption)
                }
                
                else -> {
                    Timber.e("Unknown media type selected: ${firstMedia.type}")
                    // The context may be null once the fragment is gone; any exception while
                    // building the toast is only logged.
                    val context = fragment?.context
                    try {
                        Toast.makeText(
                            context, context?.getString(R.string.unknown_media_type_selected, firstMedia.type), Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        Timber.e(e,"Error showing toast for unknown media type")
                    }
                }
            }
        }
    }
    
    /**
     * Defaults to 20; startCameraX treats -1 as "leave the builder's limit unchanged".
     */
    private var mediaLimit: Int = 20
    
    /**
     * Must run early in the fragment's life, because registerForActivityResult refuses to register
     * once the fragment is past creation.
     */
    fun initialize(fragment: Fragment) {
        fragmentRef = WeakReference(fragment) // Create a weak reference to the fragment
        fragment.lifecycle.addObserver(this)
        registerImagePickerLauncher(fragment)
        registerVideoPickerLauncher(fragment)
        registerCameraLauncher(fragment)
        mediaPicker = MediaSelector.Companion.builder(fragment)
            .setSaveInGallery(settingManager.savePhotoToGallery)
            .setShutterSound(false)
            .setMultiplePickEnabled(true)
            .setMediaLimit(mediaLimit)
            .setListener(this)
        
        // Asks for location permission before creating the client, if the permission is not
        // already held.
        if (settingManager.saveGPS) {
            requestLocationPermissions()
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
        }
    }
    
    /**
     * Updates the field and the builder together, so a later startCameraX applies the same value.
     */
    fun setMediaLimit(mediaLimit: Int) {
        this.mediaLimit = mediaLimit
        mediaPicker.setMediaLimit(mediaLimit)
    }
    
    fun setAllowVideo(allowVideo: Boolean) {
        this.allowVideo = allowVideo
    }
    
    fun setOnImageSelectedListener(listener: (List<Media>) -> Unit) {
        onImageSelectedListener = listener
    }
    
    fun setOnVideoSelectedListener(listener: (Uri, String?) -> Unit) {
        onVideoSelectedListener = listener
    }
    
    /**
     * The photoSystemCam setting chooses the system camera app over the in-app selector.
     */
    fun startCamera() {
        if (settingManager.photoSystemCam)
            startNativeCamera(true)
        else
            startCameraX()
    }
    
    /**
     * Settings are applied again on each start, so changes made between calls take effect.
     */
    fun startCameraX() {
        if (mediaLimit != -1)
            mediaPicker.setMediaLimit(mediaLimit)
        mediaPicker.setDontUseEditor(settingManager.doNotUsePhotoEdit)
        mediaPicker.setVideoEnabled(allowVideo)
        mediaPicker.start()
    }
    
    /**
     * removeObserver must run before clear(); after clear() the getter gives null and the observer
     * would stay registered.
     */
    fun detach() {
        fragment?.lifecycle?.removeObserver(this)
        fragmentRef?.clear() // Clear the reference to the fragment
        mFusedLocationClient = null
        onImageSelectedListener = null
        onVideoSelectedListener = null
    }
    
    private fun registerImagePickerLauncher(parent: Fragment) {
        imagePickerLauncher = parent.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A single pick comes in data and a multiple pick in clipData; data wins when both
                // are set. With neither, an empty list is still passed on.
                val uris = when {
                    data?.data != null -> {
                        listOf(data.data!!)
                    }
                    data?.clipData != null -> {
                        List(data.clipData!!.itemCount) { count: Int -> data.clipData!!.getItemAt(count).uri }
                    }
                    else -> listOf()
                }
                handlePhotoResults(uris, settingManager.doNotUsePhotoEdit, MediaFrom.GALLERY)
            }
        }
    }
    
    private fun registerVideoPickerLauncher(parent: Fragment) {
        videoPickerLauncher = parent.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A result without a URI ends the callback quietly.
                val videoUri: Uri = data?.data ?: return@registerForActivityResult
                handleVideoResult(videoUri, settingManager.doNotUsePhotoEdit, MediaFrom.GALLERY)
            }
        }
    }
    
    private fun registerCameraLauncher(parent: Fragment) {
        cameraLauncher = parent.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A URI in the result means the video intent was used. A photo is written to the
                // EXTRA_OUTPUT file, so the code looks for it at templatePhoto.
                val videoUri: Uri? = data?.data
                if (videoUri != null) {
                    handleVideoResult(videoUri, settingManager.doNotUsePhotoEdit, MediaFrom.NATIVE_CAM)
                } else {
                    val imageFile: File = File(templatePhoto)
                    // If the file is missing, the user sees a generic error toast instead of an
                    // empty result.
                    if (imageFile.exists()) {
                        val photoUri: Uri = getCapturedUri(imageFile)
                        handlePhotoResults(listOf(photoUri), settingManager.doNotUsePhotoEdit, MediaFrom.NATIVE_CAM)
                    } else {
                        val context = parent.context
                        context?.let {
                            Toast.makeText(it, R.string.generic_error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }
    
    private fun requestLocationPermissions() {
        fragment?.let { parent ->
            val permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
            
            // If either permission is missing, both are requested with request code 0.
            if (ContextCompat.checkSelfPermission(
                    parent.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    parent.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                parent.requestPermissions(permissions, 0)
            }
        }
    }
    
    private fun startNativeCamera(isPhotoButton: Boolean) {
        val context = fragment?.requireContext() ?: return
        // If the temp file cannot be created, nothing launches and nothing is shown.
        val temporaryPhotoFile = createTemporaryPhotoFile() ?: return
        
        val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            putExtra("photo_path", temporaryPhotoFile.absoluteFile)
            // The camera app writes the full image to this FileProvider URI rather than returning
            // it in the result.
            putExtra(MediaStore.EXTRA_OUTPUT, getCapturedUri(temporaryPhotoFile))
        }
        
        val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            if (settingManager.doNotUsePhotoEdit)
                // The 29-second cap applies only when the editor is skipped, since then the clip
                // goes straight to the listener.
                putExtra(MediaStore.EXTRA_DURATION_LIMIT, 29)
        }
        val chooserIntent = buildNativeCameraChooserIntent(photoIntent, videoIntent, isPhotoButton)
        try {
            // Stored before launch so the result callback can find the file even if launch fails
            // later.
            templatePhoto = temporaryPhotoFile.absolutePath
            cameraLauncher.launch(chooserIntent)
        } catch (securityException: SecurityException) {
            Timber.e(securityException, "Security error happened - no permission")
        } catch (exception: ActivityNotFoundException) {
            Timber.e(exception)
        } catch (exception: Exception) {
            Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * The prefix is IMG_ plus the formatted day; createTempFile adds a unique part and the .jpg
     * suffix in the default temp directory. An IOException gives null.
     */
    private fun createTemporaryPhotoFile(): File? {
        return try {
            File.createTempFile(
                "IMG_${Utils.simpleDateToString("yyyy_MM_dd", Date())}_", ".jpg"
            )
        } catch (exception: IOException) {
            Timber.e(exception)
            null
        }
    }
    
    private fun buildNativeCameraChooserIntent(photoIntent: Intent, videoIntent: Intent, isPhotoButton: Boolean): Intent {
        // allowVideo false gives the photo intent alone. allowVideo true with the photo button and
        // askVideoQuickButton false also gives photo alone. Every other case builds a chooser with
        // photo as the main choice and video as an extra one.
        return if (!allowVideo || (isPhotoButton && !settingManager.askVideoQuickButton)) {
            photoIntent
        } else {
            Intent(Intent.ACTION_CHOOSER).apply {
                putExtra(Intent.EXTRA_INTENT, photoIntent)
                putExtra(Intent.EXTRA_TITLE, "Choose an action")
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(videoIntent))
            }
        }
    }
    
    /**
     * The authority is packageName + ".provider", which must match a provider declared by the app;
     * without a fragment the result is Uri.EMPTY.
     */
    private fun getCapturedUri(imageFile: File): Uri {
        return fragment?.requireContext()?.let { context ->
            FileProvider.getUriForFile(
                fragment?.requireActivity()!!, context.packageName + ".provider", imageFile
            )
        } ?: Uri.EMPTY
    }
    
    /**
     * With the editor off, size is checked before duration. A too-long clip shows a warning, yet
     * tapping OK still sends it with an empty caption. With the editor on, the selector takes the
     * URI.
     */
    private fun handleVideoResult(uri: Uri, doNotUsePhotoEdit: Boolean, mMediaFrom: MediaFrom) {
        fragment?.requireContext()?.let { context ->
            if (doNotUsePhotoEdit) {
                grantUriPermissionIfNeeded(context, uri)
                if (context.isVideoTooBig(uri)) {
                    Toast.makeText(context, R.string.video_file_too_big, Toast.LENGTH_SHORT).show()
                } else if (context.isVideoTooLong(uri)) {
                    MaterialDialog.Builder(fragment?.requireActivity()!!)
                        .title(R.string.warning)
                        .content(R.string.video_galery_unchecked_warning)
                        .positiveText(R.string.dialog_ok)
                        .onPositive { dialog, _ ->
                            onVideoSelectedListener?.invoke(uri, "")
                            dialog.dismiss()
                        }
                        .canceledOnTouchOutside(false)
                        .show()
                } else {
                    onVideoSelectedListener?.invoke(uri, "")
                }
            } else {
                mediaPicker.start(uri, mMediaFrom)
            }
        }
    }
    
    /**
     * On Q and later, read access is granted for each URI before use. With the editor off, URIs
     * become photo Media and go to the listener; otherwise the selector opens and answers through
     * onMediaSelected.
     */
    private fun handlePhotoResults(uris: List<Uri>, doNotUsePhotoEdit: Boolean, mMediaFrom: MediaFrom) {
        fragment?.requireContext()?.let { context ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                for (uri in uris) {
                    grantUriPermissionIfNeeded(context, uri)
                }
            }
            
            if (doNotUsePhotoEdit) {
                onImageSelectedListener?.invoke(uris.toMedia(Media.MediaType.PHOTO, mMediaFrom))
            } else {
                mediaPicker.start(uris, mMediaFrom)
            }
        }
    }
    
    /**
     * Grants read access to the app's own package, and only on Q and later.
     */
    private fun grantUriPermissionIfNeeded(context: Context, uri: Uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.grantUriPermission(context.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }
    
    companion object
}
