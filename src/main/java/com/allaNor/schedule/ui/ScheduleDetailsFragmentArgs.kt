/*
 * Holds the one required string argument for the schedule details screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle, using the same key in both. Both readers
 * throw IllegalArgumentException when the key is missing or maps to null, so every instance they
 * return holds a non-null string.
 */
package com.allaNor.schedule.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ScheduleDetailsFragmentArgs(
    val bundleDataValueKey: String
) {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bundle_data_value_key", this.bundleDataValueKey)
        return result
    }

    /**
     * Puts only this key in a new handle, matching toBundle, so fromSavedStateHandle can read it
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("bundle_data_value_key", this.bundleDataValueKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduleDetailsFragmentArgs {
            // Sets the class loader that the bundle uses when it unpacks its contents before
            // anything is read.
            bundle.classLoader = ScheduleDetailsFragmentArgs::class.java.classLoader
            val __bundleDataValueKey : String?
            if (bundle.containsKey("bundle_data_value_key")) {
                __bundleDataValueKey = bundle.getString("bundle_data_value_key")
                if (__bundleDataValueKey == null) {
                    throw IllegalArgumentException("Argument \"bundle_data_value_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bundle_data_value_key\" is missing and does not have an android:defaultValue")
            }
            return ScheduleDetailsFragmentArgs(__bundleDataValueKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ScheduleDetailsFragmentArgs {
            val __bundleDataValueKey : String?
            if (savedStateHandle.contains("bundle_data_value_key")) {
                __bundleDataValueKey = savedStateHandle["bundle_data_value_key"]
                if (__bundleDataValueKey == null) {
                    throw IllegalArgumentException("Argument \"bundle_data_value_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bundle_data_value_key\" is missing and does not have an android:defaultValue")
            }
            return ScheduleDetailsFragmentArgs(__bundleDataValueKey)
        }
    }
}
