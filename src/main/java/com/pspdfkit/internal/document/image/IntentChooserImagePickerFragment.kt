/*
 * Runs an image-pick flow: showImagePicker builds a chooser that puts camera capture first,
 * followed by gallery apps, plus a gallery-only fallback, and hands both to
 * queueStartActivityForResult. That method either launches one of them through imagePickerLauncher
 * or stores both as pending. If the app declares the camera permission in its manifest but does
 * not hold it, a runtime request runs first; its callback launches the camera chooser when
 * granted, or tells the listener and launches the gallery-only intent when denied. Pending intents
 * and the temporary camera file URI are saved in the state bundle, and onCreate retries the launch
 * after recreation. Each result becomes a listener callback, the temporary file is deleted unless
 * it is the delivered image, and the fragment then removes itself.
 */
package com.pspdfkit.internal.document.image

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pspdfkit.document.sharing.DocumentSharingProvider
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.utilities.CameraIntentResult
import com.pspdfkit.internal.utilities.removeFragmentAllowingStateLoss
import com.pspdfkit.internal.utilities.IntentCreator
import com.pspdfkit.utils.PdfLog
import com.pspdfkit.utils.getSupportPackageInfo
import com.pspdfkit.utils.getSupportParcelable
import com.pspdfkit.utils.queryIntentActivities
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IntentChooserImagePickerFragment : Fragment() {
    /**
     * Built by UriActivityResultContract.parseResult from the result code and the returned
     * intent's data, so uri is null when the returned intent or its data is absent.
     */
    class ActivityResult(val resultCode: Int, val uri: Uri?)

    private val intentCreator: IntentCreator = Modules.getIntentCreator()
    private var onImagePickedListener: OnImagePickedListener? = null
    private var intentChooserTitle: String? = null
    /**
     * Output file for camera capture, set by setCameraIntent and saved across recreation. It is
     * delivered and cleared when an OK result carries no URI, and deleted on cancel, on error, or
     * when a different URI is picked.
     */
    private var tempImageUri: Uri? = null
    /**
     * Chooser that includes the camera intent, held while a launch is deferred, for example during
     * a permission request or while detached.
     */
    private var pendingIntentForResult: Intent? = null
    /**
     * Gallery-only intent, launched instead of the camera chooser when camera intents can't be
     * created or the permission is denied.
     */
    private var pendingIntentNoCameraForResult: Intent? = null
    /**
     * Kept so that a listener set after the result arrived still receives it through
     * setOnImagePickedListener; cleared by removeFromActivity.
     */
    private var lastActivityResult: ActivityResult? = null

    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var requiredPermissionsCheckLauncher: ActivityResultLauncher<String>

    /**
     * Called when the `IntentChooserImagePickerFragment` is first created. Handles user interaction
     * with the image picking mechanism.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DocumentSharingProvider.checkProviderConfiguration(requireContext(), "capturing images from camera")

        // Restores whatever was pending before recreation, so the retry at the end of onCreate can
        // launch it again.
        if (savedInstanceState != null) {
            pendingIntentForResult = savedInstanceState.getSupportParcelable(
                KEY_PENDING_INTENT_FOR_RESULT,
                Intent::class.java
            )
            pendingIntentNoCameraForResult = savedInstanceState.getSupportParcelable(
                KEY_PENDING_INTENT_NO_CAMERA_FOR_RESULT,
                Intent::class.java
            )
            tempImageUri = savedInstanceState.getSupportParcelable(
                KEY_TEMP_IMAGE_URI,
                Uri::class.java
            )
        }

        // When permission is granted, only the camera chooser is passed on, and it launches
        // because checkRequiredPermissions now sees the permission. Otherwise, including a grant
        // with no pending camera chooser, the listener learns whether the denial is permanent (no
        // rationale to show) and the gallery-only intent runs. If there is none, the fragment is
        // removed.
        requiredPermissionsCheckLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            waitingForPermissions = false
            if (granted && pendingIntentForResult != null) {
                queueStartActivityForResult(pendingIntentForResult, null)
                pendingIntentForResult = null
                pendingIntentNoCameraForResult = null
            } else {
                if (pendingIntentNoCameraForResult != null) {
                    onImagePickedListener?.onCameraPermissionDeclined(!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                    queueStartActivityForResult(null, pendingIntentNoCameraForResult)
                } else {
                    removeFromActivity()
                }
                pendingIntentForResult = null
                pendingIntentNoCameraForResult = null
            }
        }

        // Both launchers are registered in onCreate, as androidx requires registration before the
        // fragment starts. The result is stored before handling so it can be replayed later.
        imagePickerLauncher = registerForActivityResult(UriActivityResultContract()) {
            lastActivityResult = it
            onImagePickerResult(it)
        }

        // Retries a launch that was pending before recreation. If checkRequiredPermissions starts
        // a new request instead, the intents stay pending and the permission callback picks them
        // up.
        if (pendingIntentForResult != null || pendingIntentNoCameraForResult != null) {
            if (checkRequiredPermissions()) {
                queueStartActivityForResult(pendingIntentForResult, pendingIntentNoCameraForResult)
                pendingIntentForResult = null
                pendingIntentNoCameraForResult = null
                waitingForPermissions = false
            }
        }
    }

    fun setIntentChooserTitle(intentChooserTitle: String?) {
        this.intentChooserTitle = intentChooserTitle
    }

    /**
     * Puts the camera intent, when one could be built, at the front of the list before the
     * companion appends gallery intents. Returns null if the list ends up empty.
     */
    private fun getImagePickerIntentChooser(includeCamera: Boolean): Intent? {
        val intentList = mutableListOf<Intent>()
        if (includeCamera) {
            setCameraIntent(intentList)
        }
        return Companion.getImagePickerIntentChooser(requireContext(), intentChooserTitle, intentList)
    }

    private fun setGalleryIntents(intentList: MutableList<Intent>) {
        queryGalleryIntents(requireContext(), intentList)
    }

    /**
     * Each call creates a new temporary file through intentCreator and replaces tempImageUri. A
     * failed file creation or a missing camera adds nothing, which leaves a gallery-only chooser.
     */
    private fun setCameraIntent(intentList: MutableList<Intent>) {
        val result = intentCreator.createCameraIntent {
            createTemporaryFile(requireContext())
        }
        when (result) {
            is CameraIntentResult.Success -> {
                tempImageUri = result.tempImageUri
                intentList.add(result.asIntent())
            }

            is CameraIntentResult.FileCreationFailed -> Unit
            is CameraIntentResult.NoCamera -> {
                PdfLog.w("PSPDFKit.ElectronicSignatures", "The device doesn't have a camera.")
            }
        }
    }

    /**
     * Saves the state of the fragment, including any pending intents and temporary image URIs, to be restored when the fragment is re-created.
     *
     * @param outState The Bundle in which to place the saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_TEMP_IMAGE_URI, tempImageUri)
        outState.putParcelable(KEY_PENDING_INTENT_FOR_RESULT, pendingIntentForResult)
        outState.putParcelable(KEY_PENDING_INTENT_NO_CAMERA_FOR_RESULT, pendingIntentNoCameraForResult)
    }

    /**
     * Example: with both intents present and canCreateCameraIntents() false, the gallery-only
     * intent launches. If camera intents are possible, checkRequiredPermissions may start a
     * permission request and return false, so both intents are stored for the permission callback.
     * Both intents are also stored while the fragment is not added.
     */
    private fun queueStartActivityForResult(pendingIntentForResult: Intent?, pendingIntentNoCameraForResult: Intent?) {
        DocumentSharingProvider.checkProviderConfiguration(
            requireContext(),
            "capturing images from camera"
        )
        if (pendingIntentForResult == null && pendingIntentNoCameraForResult == null) {
            return
        }

        // Launch only while attached to the fragment manager; otherwise keep the intents pending.
        if (isAdded && (pendingIntentForResult == null || !intentCreator.canCreateCameraIntents()) && pendingIntentNoCameraForResult != null) {
            imagePickerLauncher.launch(pendingIntentNoCameraForResult)
        } else if (isAdded && checkRequiredPermissions() && pendingIntentForResult != null) {
            imagePickerLauncher.launch(pendingIntentForResult)
        } else {
            this.pendingIntentForResult = pendingIntentForResult
            this.pendingIntentNoCameraForResult = pendingIntentNoCameraForResult
        }
    }

    /**
     * Does nothing without a listener; the result stays in lastActivityResult until one is set. A
     * gallery pick returns its own URI, so the unused camera file is deleted. An OK result with no
     * URI delivers the camera file and clears the field so it is not deleted. Every outcome ends
     * by removing the fragment.
     */
    private fun onImagePickerResult(result: ActivityResult) {
        onImagePickedListener?.let {
            val resultCode: Int = result.resultCode
            val imageUri: Uri? = result.uri

            if (resultCode == Activity.RESULT_OK) {
                if (imageUri != null) {
                    it.onImagePicked(imageUri)
                    // When the picked URI is the camera file itself, the file is kept for the
                    // listener.
                    if (imageUri != tempImageUri) deleteTemporaryFile(requireContext(), tempImageUri)
                } else if (tempImageUri != null) {
                    it.onImagePicked(tempImageUri!!)
                    tempImageUri = null
                } else {
                    it.onImagePickerUnknownError()
                    deleteTemporaryFile(requireContext(), tempImageUri)
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                it.onImagePickerCancelled()
                deleteTemporaryFile(requireContext(), tempImageUri)
            } else {
                it.onImagePickerUnknownError()
                deleteTemporaryFile(requireContext(), tempImageUri)
            }

            removeFromActivity()
        }
    }

    /**
     * Creates a temporary file used to hold an image taken with camera.
     *
     * @return The URI of the created file.
     */
    private fun createTemporaryFile(context: Context): Uri? =
        DocumentSharingProvider.createTemporaryFile(
            context,
            "Signature_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(
                Date()
            ), ".jpg"
        )

    /**
     * Sets a listener to receive updates when an image is picked.
     *
     * @param listener The listener to register.
     */
    fun setOnImagePickedListener(listener: OnImagePickedListener?) {
        // Replays a result that arrived while no listener was set, for example after recreation.
        onImagePickedListener = listener
        lastActivityResult?.let(::onImagePickerResult)
    }

    /**
     * Shows the image picker dialog.
     *
     * @return `true` if success; `false` otherwise.
     */
    fun showImagePicker(): Boolean {
        try {
            val imagePickerIntentChooser = getImagePickerIntentChooser(true)
            val noCameraChooser = getImagePickerIntentChooser(false)
            if (imagePickerIntentChooser != null || noCameraChooser != null) {
                queueStartActivityForResult(imagePickerIntentChooser, noCameraChooser)
                return true
            } else {
                PdfLog.e(
                    "PSPDFKit.ElectronicSignatures",
                    "Failed to capture image because the device does not support any intent action."
                )
            }
        } catch (exception: SecurityException) {
            PdfLog.e(
                "PSPDFKit.ElectronicSignatures",
                "Failed to capture image due to security exception!",
                exception
            )
        }
        return false
    }

    /**
     * Clears the stored result first so a later listener does not receive it again after removal.
     */
    private fun removeFromActivity() {
        lastActivityResult = null
        removeFragmentAllowingStateLoss(parentFragmentManager, this, false)
    }

    /**
     * Compares against PERMISSION_DENIED, so any other status counts as granted.
     */
    private val hasCameraPermission: Boolean
        get() = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED
    /**
     * Prevents a second permission request while one is outstanding. It is not saved in the
     * bundle, so it resets to false after recreation.
     */
    private var waitingForPermissions = false

    /**
     * Returns false only when it has just started a permission request. It returns true when the
     * camera permission is not declared in the manifest, when it is already granted, or when a
     * request is already in flight.
     */
    private fun checkRequiredPermissions(): Boolean {
        if (hasCameraPermissionInManifest() && !hasCameraPermission && !waitingForPermissions) {
            waitingForPermissions = true
            requiredPermissionsCheckLauncher.launch(Manifest.permission.CAMERA)
            return false
        }
        return true
    }

    /**
     * Scans the app's own requested permissions. A null array or a NameNotFoundException counts as
     * not declared, which skips the runtime request entirely.
     */
    private fun hasCameraPermissionInManifest(): Boolean {
        return try {
            val packageInfo = requireContext().packageManager
                .getSupportPackageInfo(requireContext().packageName, PackageManager.GET_PERMISSIONS)
            val permissions = packageInfo.requestedPermissions ?: return false
            for (permission in permissions) {
                if (permission == Manifest.permission.CAMERA) {
                    return true
                }
            }
            false
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    interface OnImagePickedListener {
        fun onImagePicked(imageUri: Uri)
        fun onImagePickerCancelled()
        fun onImagePickerUnknownError()
        /**
         * userDeniedPermissionPermanently is true when, after the denial, the system no longer
         * suggests showing a rationale.
         */
        fun onCameraPermissionDeclined(userDeniedPermissionPermanently: Boolean)
    }

    /**
     * Launches the given intent unchanged and reduces the reply to its result code and data URI.
     */
    class UriActivityResultContract : ActivityResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
            return ActivityResult(resultCode, intent?.data)
        }
    }

    companion object {
        private const val ASK_FOR_CAMERA_PERMISSION_REQUEST_CODE = 102

        /**
         * Used by IntentChooserPickerHolder to find an existing instance in the fragment manager.
         */
        const val FRAGMENT_TAG: String = "com.pspdfkit.internal.document.image.IntentChooserImagePickerFragment.FRAGMENT_TAG"
        private const val requestCode = 202

        private const val KEY_TEMP_IMAGE_URI = "TEMP_IMAGE_URI"
        private const val KEY_PENDING_INTENT_FOR_RESULT = "PENDING_INTENT_FOR_RESULT"
        private const val KEY_PENDING_INTENT_NO_CAMERA_FOR_RESULT = "PENDING_INTENT_NO_CAMERA_FOR_RESULT"
        /**
         * Assigns the flags rather than OR-ing them, so any flags already set on the intent are
         * replaced.
         */
        private fun Intent.setPermissionFlags() {
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        }

        /**
         * Appends gallery intents to the given list, mutating it. An empty list gives null, a
         * single entry is returned itself, and with more entries the first is removed and becomes
         * the chooser target while the rest go into EXTRA_INITIAL_INTENTS. Example: a camera
         * intent plus three gallery intents makes the camera intent the target with three initial
         * intents.
         */
        @JvmStatic
        @JvmOverloads
        fun getImagePickerIntentChooser(
            context: Context,
            title: CharSequence? = null,
            intents: MutableList<Intent> = mutableListOf()
        ) = queryGalleryIntents(context, intents).run {
            if (intents.isEmpty()) {
                null
            } else if (intents.size == 1) {
                intents[0].apply { setPermissionFlags() }
            } else {
                // Construct the chooser intent and add all required imagePickerIntents.
                Intent.createChooser(intents.removeAt(0), title).apply {
                    putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        intents.toTypedArray<Intent>()
                    )
                    setPermissionFlags()
                }
            }
        }

        /**
         * Queries a GET_CONTENT image intent limited to JPEG and PNG, then adds one copy per
         * resolving activity, each pinned to that activity's component and package. Example: two
         * resolving apps add three intents on Android 11 or later (generic one first) and two
         * below it.
         */
        fun queryGalleryIntents(context: Context, intents: MutableList<Intent>) {
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            }
            val packageManager = context.packageManager
            val activities = packageManager.queryIntentActivities(galleryIntent)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intents.add(galleryIntent) // On Android 11+ the generic gallery intent itself is added as well.
            }
            val activityIntents = activities.map { res ->
                Intent(galleryIntent).apply {
                    component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
                    setPackage(res.activityInfo.packageName)
                }
            }
            intents.addAll(activityIntents)
        }

        fun deleteTemporaryFile(
            context: Context,
            imageUri: Uri?
        ) {
            // A null URI, such as when no camera file was created, deletes nothing.
            imageUri?.let {
                DocumentSharingProvider.deleteFile(context, imageUri)
            }
        }
    }
}
