/*
 * Holds the two nullable string arguments of the schedule list screen. It converts them to and
 * from a Bundle or a SavedStateHandle under the keys "customer_id_key" and "project_id_key". The
 * to functions always write both keys. The from functions require both keys to be present and
 * throw IllegalArgumentException if either is absent, but a key that is present with a null value
 * is accepted as null.
 */
package com.allaNor.schedule.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ScheduleListFragmentArgs(
    val customerIdKey: String?,
    val projectIdKey: String?,
) {
    @SuppressWarnings("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores a null as well, so the key is present even when the value is null.
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        return result
    }

    @SuppressWarnings("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Setting a null through the index operator still records the key, so fromSavedStateHandle
        // accepts the result.
        result["customer_id_key"] = this.customerIdKey
        result["project_id_key"] = this.projectIdKey
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduleListFragmentArgs {
            // The class loader is set before any value is read, so the Bundle unparcels its
            // contents with this class's loader.
            bundle.classLoader = ScheduleListFragmentArgs::class.java.classLoader
            val __customerIdKey : String?
            if (bundle.containsKey("customer_id_key")) {
                __customerIdKey = bundle.getString("customer_id_key")
            } else {
                throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            val __projectIdKey : String?
            if (bundle.containsKey("project_id_key")) {
                __projectIdKey = bundle.getString("project_id_key")
            } else {
                throw IllegalArgumentException("Required argument \"project_id_key\" is missing and does not have an android:defaultValue")
            }
            return ScheduleListFragmentArgs(
                __customerIdKey, __projectIdKey)
        }

        @JvmStatic
        @SuppressWarnings("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScheduleListFragmentArgs {
            val __customerIdKey : String?
            if (savedStateHandle.contains("customer_id_key")) {
                __customerIdKey = savedStateHandle["customer_id_key"]
            } else {
                throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            val __projectIdKey : String?
            if (savedStateHandle.contains("project_id_key")) {
                __projectIdKey = savedStateHandle["project_id_key"]
            } else {
                throw IllegalArgumentException("Required argument \"project_id_key\" is missing and does not have an android:defaultValue")
            }
            return ScheduleListFragmentArgs(
                __customerIdKey, __projectIdKey)
        }
    }
}
