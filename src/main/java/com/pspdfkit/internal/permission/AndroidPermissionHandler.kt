package com.pspdfkit.internal.permission

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentManager
import com.pspdfkit.R

/**
 * Handles requesting a set of Android runtime permissions.
 */
internal interface AndroidPermissionHandler {

    companion object {

        /**
         * Handler for reading and writing to the external storage.
         * From API 29 on, only the read permission is requested.
         */
        val externalStoragePermissionHandler: AndroidPermissionHandler
            get() = AndroidPermissionDialogHandler(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Q on, only the read permission is requested.
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                },
                R.string.pspdf__permission_rationale_local_access_denied_permanently
            )

        /**
         * Handler for the record audio permission.
         */
        val recordAudioPermissionHandler: AndroidPermissionHandler
            get() = AndroidPermissionDialogHandler(
                arrayOf(Manifest.permission.RECORD_AUDIO),
                R.string.pspdf__permission_rationale_record_audio_denied_permanently
            )
    }

    /**
     * Returns whether the given permission is handled by this handler.
     */
    fun handlesPermission(permission: String): Boolean

    /**
     * Requests all permissions that this handler handles.
     *
     * [callback] will be called with whether the permissions were granted.
     */
    fun requestPermissions(
        context: Context,
        fragmentManager: FragmentManager,
        permissionProvider: PermissionProvider,
        callback: (granted: Boolean) -> Unit
    )
}
