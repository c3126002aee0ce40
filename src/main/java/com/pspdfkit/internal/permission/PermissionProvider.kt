package com.pspdfkit.internal.permission

import android.content.Context

/** Checks for runtime and manifest permissions and hardware features.
 *
 * This can be derived from [Context].
 */
interface PermissionProvider {
    /** Allows running a permission check for a permission that is granted/revoked at runtime. */
    fun hasPermission(permission: String): Boolean

    /**
     * Returns whether the given permission was requested in the app's manifest.
     * Runtime permission changes are ignored, the answer is based on the manifest declaration.
     */
    fun hasPermissionInManifest(requiredPermission: String): Boolean

    /**
     * Returns whether the given hardware feature exists on this device.
     * Examples for feature names definitions are [PackageManager]'s `FEATURE_*` static fields.
     */
    fun hasFeature(feature: String): Boolean

    /**
     * Static factory, so callers depend only on the interface.
     */
    companion object {

        /**
         * Returns default implementation using a PackageManager-based facility to check for manifest and runtime
         * permissions.
         */
        @JvmStatic
        fun implementation(context: Context): PermissionProvider {
            // Each call returns a new provider for the given context.
            return PermissionProviderImpl(context)
        }
    }
}
