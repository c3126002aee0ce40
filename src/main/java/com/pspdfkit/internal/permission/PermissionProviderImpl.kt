/*
 * Answers permission and feature checks against the application context taken from the given
 * context, so holding this object does not hold an activity.
 */
package com.pspdfkit.internal.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.pspdfkit.utils.getSupportPackageInfo

internal class PermissionProviderImpl(context: Context) : PermissionProvider {

    private val context: Context = context.applicationContext

    override fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED

    override fun hasPermissionInManifest(requiredPermission: String): Boolean {
        try {
            // Reads the app's own package info with its requested permissions; a null permission
            // list or a missing package both yield false.
            return context.packageManager.getSupportPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS
            ).requestedPermissions?.any { it == requiredPermission } ?: false
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    override fun hasFeature(feature: String): Boolean {
        return context.packageManager.hasSystemFeature(feature)
    }
}
