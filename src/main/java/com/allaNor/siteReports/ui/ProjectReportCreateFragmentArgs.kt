/*
 * Carries the three arguments of the report creation screen, converting them to and from a Bundle
 * or a SavedStateHandle under fixed string keys. The customer and project ids are required and
 * must not be null. The report uuid may be absent, in which case it becomes an empty string, the
 * same as the constructor default. Each writer and its matching reader must use identical keys, or
 * reading back fails with IllegalArgumentException.
 */
package com.allaNor.siteReports.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ProjectReportCreateFragmentArgs(
    val customerIdKey: String,
    val projectIdKey: String,
    val bundleReportUuid: String = ""
) {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Always writes all three keys, so fromBundle on this result never takes the missing-key
        // branches.
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("bundle_report_uuid", this.bundleReportUuid)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Stores the same keys as toBundle, so fromSavedStateHandle reads this result the same way
        // fromBundle reads a bundle.
        val result = SavedStateHandle()
        result.set("customer_id_key", this.customerIdKey)
        result.set("project_id_key", this.projectIdKey)
        result.set("bundle_report_uuid", this.bundleReportUuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectReportCreateFragmentArgs {
            // The class loader is set before any value is read, so unparcelling uses this class's
            // loader.
            bundle.classLoader = ProjectReportCreateFragmentArgs::class.java.classLoader
            val __customerIdKey : String?
            if (bundle.containsKey("customer_id_key")) {
                __customerIdKey = bundle.getString("customer_id_key")
                if (__customerIdKey == null) {
                    throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The customer id has no default, so a bundle without this key cannot produce
                // arguments.
                throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            val __projectIdKey : String?
            if (bundle.containsKey("project_id_key")) {
                __projectIdKey = bundle.getString("project_id_key")
                if (__projectIdKey == null) {
                    throw IllegalArgumentException("Argument \"project_id_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The project id is required in the same way as the customer id.
                throw IllegalArgumentException("Required argument \"project_id_key\" is missing and does not have an android:defaultValue")
            }
            val __bundleReportUuid : String?
            if (bundle.containsKey("bundle_report_uuid")) {
                __bundleReportUuid = bundle.getString("bundle_report_uuid")
                // Present but null is rejected even though the key is optional, because the
                // property is a non-null String.
                if (__bundleReportUuid == null) {
                    throw IllegalArgumentException("Argument \"bundle_report_uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Only an absent key falls back, so a bundle holding just the two ids yields
                // bundleReportUuid "".
                __bundleReportUuid = ""
            }
            // Both ids have passed the null checks above, so they are passed on as non-null String
            // values.
            return ProjectReportCreateFragmentArgs(__customerIdKey, __projectIdKey,
                    __bundleReportUuid
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProjectReportCreateFragmentArgs {
            val __customerIdKey : String?
            if (savedStateHandle.contains("customer_id_key")) {
                __customerIdKey = savedStateHandle["customer_id_key"]
                if (__customerIdKey == null) {
                    throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            val __projectIdKey : String?
            if (savedStateHandle.contains("project_id_key")) {
                __projectIdKey = savedStateHandle["project_id_key"]
                if (__projectIdKey == null) {
                    throw IllegalArgumentException("Argument \"project_id_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project_id_key\" is missing and does not have an android:defaultValue")
            }
            val __bundleReportUuid : String?
            if (savedStateHandle.contains("bundle_report_uuid")) {
                __bundleReportUuid = savedStateHandle["bundle_report_uuid"]
                if (__bundleReportUuid == null) {
                    throw IllegalArgumentException("Argument \"bundle_report_uuid\" is marked as non-null but was passed a null value")
                }
            } else {
                // An absent uuid gives "", matching fromBundle and the constructor default.
                __bundleReportUuid = ""
            }
            return ProjectReportCreateFragmentArgs(__customerIdKey, __projectIdKey,
                    __bundleReportUuid
            )
        }
    }
}
