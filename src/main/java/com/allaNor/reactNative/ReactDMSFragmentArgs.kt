/*
 * Carries the five arguments of a React document screen and converts them to and from a Bundle or
 * a SavedStateHandle under fixed string keys. The two to-methods write every field, and the two
 * from-methods read them back. When missing, react_module_key falls back to "Documents" and
 * bundle_show_as_dialog falls back to false. A missing customer, project or approval key throws
 * IllegalArgumentException, and so does a string key that holds null. The key strings must match
 * in all four methods, or a round trip silently drops or rejects values.
 */
package com.allaNor.reactNative

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * The two defaulted parameters mirror the fallbacks in both from-methods, so changing one default
 * without the others makes a constructed instance disagree with one read from an empty source.
 */
data class ReactDMSFragmentArgs(
    val customerIdKey: String,
    val projectIdKey: String,
    val bundleDmsApprovalUuidKey: String,
    val reactModuleKey: String = "Documents",
    val bundleShowAsDialog: Boolean = false
) {

    /**
     * Writes all five values, defaults included, so fromBundle on the result never reaches its
     * fallback branches.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("react_module_key", reactModuleKey)
        result.putBoolean("bundle_show_as_dialog", bundleShowAsDialog)
        result.putString("customer_id_key", customerIdKey)
        result.putString("project_id_key", projectIdKey)
        result.putString("bundle_dms_approval_uuid_key", bundleDmsApprovalUuidKey)
        return result
    }

    /**
     * For example, ReactDMSFragmentArgs("c1", "p1", "u1").toSavedStateHandle() stores "Documents"
     * and false explicitly, not as absent keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["react_module_key"] = reactModuleKey
        result["bundle_show_as_dialog"] = bundleShowAsDialog
        result["customer_id_key"] = customerIdKey
        result["project_id_key"] = projectIdKey
        result["bundle_dms_approval_uuid_key"] = bundleDmsApprovalUuidKey
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReactDMSFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents, before any key
            // is read.
            bundle.classLoader = ReactDMSFragmentArgs::class.java.classLoader
            val __reactModuleKey: String?
            __reactModuleKey = if (bundle.containsKey("react_module_key")) {
                bundle.getString("react_module_key")
                    ?: throw IllegalArgumentException("Argument \"react_module_key\" is marked as non-null but was passed a null value.")
            } else {
                "Documents"
            }
            val __bundleShowAsDialog: Boolean
            __bundleShowAsDialog = if (bundle.containsKey("bundle_show_as_dialog")) {
                // getBoolean cannot return null, so a present key needs no null check here, unlike
                // in fromSavedStateHandle.
                bundle.getBoolean("bundle_show_as_dialog")
            } else {
                false
            }
            val __customerIdKey: String?
            __customerIdKey = if (bundle.containsKey("customer_id_key")) {
                bundle.getString("customer_id_key")
                    ?: throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            val __projectIdKey: String?
            __projectIdKey = if (bundle.containsKey("project_id_key")) {
                bundle.getString("project_id_key")
                    ?: throw IllegalArgumentException("Argument \"project_id_key\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"project_id_key\" is missing and does not have an android:defaultValue")
            }
            val __bundleDmsApprovalUuidKey: String?
            __bundleDmsApprovalUuidKey = if (bundle.containsKey("bundle_dms_approval_uuid_key")) {
                bundle.getString("bundle_dms_approval_uuid_key")
                    ?: throw IllegalArgumentException("Argument \"bundle_dms_approval_uuid_key\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bundle_dms_approval_uuid_key\" is missing and does not have an android:defaultValue")
            }
            // Positional order follows the constructor (three ids, then module, then dialog flag),
            // not the order in which the keys were read.
            return ReactDMSFragmentArgs(
                __customerIdKey, __projectIdKey,
                __bundleDmsApprovalUuidKey, __reactModuleKey, __bundleShowAsDialog
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReactDMSFragmentArgs {
            val __reactModuleKey: String?
            __reactModuleKey = if (savedStateHandle.contains("react_module_key")) {
                savedStateHandle["react_module_key"] ?: throw IllegalArgumentException(
                    "Argument \"react_module_key\" is marked as non-null but was passed a null value"
                )
            } else {
                "Documents"
            }
            val __bundleShowAsDialog: Boolean
            __bundleShowAsDialog = if (savedStateHandle.contains("bundle_show_as_dialog")) {
                // A SavedStateHandle can hold an explicit null for the flag, and that case throws
                // instead of becoming false.
                savedStateHandle["bundle_show_as_dialog"] ?: throw IllegalArgumentException(
                    "Argument \"bundle_show_as_dialog\" of type boolean does not support null values"
                )
            } else {
                false
            }
            val __customerIdKey: String?
            __customerIdKey = if (savedStateHandle.contains("customer_id_key")) {
                savedStateHandle["customer_id_key"]
                    ?: throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            val __projectIdKey: String?
            __projectIdKey = if (savedStateHandle.contains("project_id_key")) {
                savedStateHandle["project_id_key"]
                    ?: throw IllegalArgumentException("Argument \"project_id_key\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"project_id_key\" is missing and does not have an android:defaultValue")
            }
            val __bundleDmsApprovalUuidKey: String?
            __bundleDmsApprovalUuidKey = if (savedStateHandle.contains("bundle_dms_approval_uuid_key")) {
                savedStateHandle["bundle_dms_approval_uuid_key"] ?: throw IllegalArgumentException(
                    "Argument \"bundle_dms_approval_uuid_key\" is marked as non-null but was passed a null value"
                )
            } else {
                throw IllegalArgumentException("Required argument \"bundle_dms_approval_uuid_key\" is missing and does not have an android:defaultValue")
            }
            return ReactDMSFragmentArgs(
                __customerIdKey, __projectIdKey,
                __bundleDmsApprovalUuidKey, __reactModuleKey, __bundleShowAsDialog
            )
        }
    }
}
