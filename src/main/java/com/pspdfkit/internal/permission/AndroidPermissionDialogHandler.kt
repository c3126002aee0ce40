/*
 * Requests a fixed set of runtime permissions through a PermissionFragment that is found or added
 * under one tag, and passes it the caller's callback and rationale string. If every permission is
 * already granted, the callback gets true at once and no fragment is used. Otherwise, adding the
 * fragment and starting the request happen later, in a task posted to the main looper.
 */
package com.pspdfkit.internal.permission

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

/**
 * Requests the given permissions through a [PermissionFragment], showing the given rationale
 * when a permission was denied permanently.
 */
internal class AndroidPermissionDialogHandler(
    private val permissions: Array<String>,
    @StringRes private val rationaleStringRes: Int
) : AndroidPermissionHandler {
    override fun handlesPermission(
        permission: String
    ): Boolean = permissions.contains(permission)

    @SuppressLint("CommitTransaction")
    override fun requestPermissions(
        context: Context,
        fragmentManager: FragmentManager,
        permissionProvider: PermissionProvider,
        callback: (granted: Boolean) -> Unit
    ) {
        // If we already have all permissions, we can early return.
        if (hasPermissions(permissionProvider)) {
            callback.invoke(true)
            return
        }

        // Reusing the fragment found by the tag keeps one fragment per fragment manager; its
        // callback and rationale are overwritten, so only the latest caller is notified.
        val fragment = (fragmentManager.findFragmentByTag(FRAGMENT_TAG)
            ?: PermissionFragment(permissions)) as PermissionFragment
        fragment.onPermissionGrantedCallback = callback
        fragment.permissionsRationale = rationaleStringRes
        Handler(Looper.getMainLooper()).post {
            if (!fragment.isAdded) {
                fragmentManager
                    .beginTransaction()
                    .add(fragment, FRAGMENT_TAG)
                    .commitNow()
            }

            // Avoid spawning multiple permission request dialogs.
            if (!fragment.hasPendingRequest) {
                // A request that is already in flight is not restarted, and its result goes to the
                // newly set callback.
                fragment.requestPermissions()
            }
        }
    }

    private fun hasPermissions(provider: PermissionProvider) =
        permissions.all {
            provider.hasPermission(it)
        }

    private companion object {
        const val FRAGMENT_TAG =
            "com.pspdfkit.internal.permission.AndroidPermissionDialogHandler.FRAGMENT_TAG"
    }
}
