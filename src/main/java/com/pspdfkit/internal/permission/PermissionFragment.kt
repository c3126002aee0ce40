package com.pspdfkit.internal.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.pspdfkit.R

/**
 * Fragment which deals with requesting permissions.
 */
class PermissionFragment() : Fragment() {
    // The permissions are kept in the arguments, so the fragment manager can rebuild the fragment
    // through the no-argument constructor.
    constructor(permissions: Array<String>) : this() {
        arguments = Bundle().apply { putStringArray(ARG_PERMISSIONS, permissions) }
    }

    val permissions: Array<String>
        get() = requireArguments().getStringArray(ARG_PERMISSIONS)!!

    private lateinit var permissionsRequestLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var settingsMenuLauncher: ActivityResultLauncher<Intent>

    /**
     * Indicates whether we have a pending request.
     */
    var hasPendingRequest: Boolean = false
        private set

    private var shouldFinish = false

    /**
     * Callback that will be called once this fragment finishes; it will contain the result of whether
     * the permissions were granted or not.
     */
    var onPermissionGrantedCallback: ((granted: Boolean) -> Unit)? = null

    var permissionsRationale: Int = 0

    /**
     * The callback always runs at once, but the removal waits until the fragment is resumed,
     * because committing a transaction after state is saved throws.
     */
    private fun finish(granted: Boolean) {
        onPermissionGrantedCallback?.invoke(granted)
        if (isResumed) {
            if (isAdded) {
                parentFragmentManager
                    .beginTransaction()
                    .remove(this@PermissionFragment)
                    .commit()
            }
        } else {
            shouldFinish = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending flag after recreation so the handler does not start a second
        // request dialog.
        hasPendingRequest = savedInstanceState?.getBoolean(STATE_PENDING_REQUEST, false) ?: false
        savedInstanceState?.let { permissionsRationale = it.getInt(STATE_RATIONALE) }
        permissionsRequestLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsMap ->
            hasPendingRequest = false
            val granted = when {
                // Non-storage sets need every permission granted, and a result map smaller than
                // the request counts as denied.
                requiresAllPermissionsGranted -> {
                    permissionsMap.size == permissions.size && permissionsMap.values.all { it }
                }
                else -> {
                    // Storage-only sets pass if any single permission was granted.
                    permissionsMap.values.any { it }
                }
            }
            if (granted) {
                finish(true)
            } else {
                // No rationale for a denied permission means it was denied permanently, so the
                // settings dialog is offered; only the first permission is checked.
                if (!shouldShowRequestPermissionRationale(permissions.first())) {
                    showPermissionSettingsDialog(context)
                } else {
                    // The callback fires with false right away when no settings dialog is shown.
                    finish(false)
                }
            }
        }

        // Settings results are ignored; permission state is checked again on the next request.
        settingsMenuLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult ()
        ) { }
    }

    /**
     * A null context means the fragment is detached, so no dialog is shown.
     */
    private fun showPermissionSettingsDialog(context: Context?) {
        if (context == null) {
            finish(false)
            return
        }
        with(AlertDialog.Builder(context)) {
            setMessage(context.getString(permissionsRationale))
            setNegativeButton(context.getString(R.string.pspdf__cancel)) { dialog, _ ->
                // Close dialog.
                dialog.cancel()
            }
            setPositiveButton(
                context.getString(R.string.pspdf__open_settings)
            ) { dialog, _ ->
                dialog.dismiss()
                val uri = Uri.fromParts("package", context.packageName, null)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = uri
                // Open app settings menu.
                settingsMenuLauncher.launch(intent)
            }
            // Runs on cancel and after the settings button, and finishes with a denied result.
            setOnDismissListener {
                finish(false)
            }
            setCancelable(true)
            val alertDialog = create()
            alertDialog.show()
        }
    }

    /**
     * Returns true in case at least one managed permission is not an external storage permission,
     * in which case all of them have to be granted. Otherwise false.
     */
    private val requiresAllPermissionsGranted: Boolean
        get() = !permissions.all { permission ->
            AndroidPermissionHandler.externalStoragePermissionHandler.handlesPermission(permission)
        }

    override fun onResume() {
        super.onResume()
        // If finishing was deferred while we were not resumed, finish now.
        if (this.shouldFinish) {
            this.shouldFinish = false
            if (isAdded) {
                parentFragmentManager
                    .beginTransaction()
                    .remove(this@PermissionFragment)
                    .commit()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_PENDING_REQUEST, hasPendingRequest)
        outState.putInt(STATE_RATIONALE, permissionsRationale)
    }

    /**
     * Must be called after onCreate, because the launcher is registered there.
     */
    fun requestPermissions() {
        hasPendingRequest = true
        permissionsRequestLauncher.launch(permissions)
    }

    companion object {
        private const val REQUEST_PERMISSIONS = 0x2351
        private const val REQUEST_PERMISSION_SETTING = 0x2352
        private const val STATE_PENDING_REQUEST = "hasPendingRequest"
        private const val STATE_RATIONALE = "permissionsRationale"
        private const val ARG_PERMISSIONS = "permissions"
    }
}
