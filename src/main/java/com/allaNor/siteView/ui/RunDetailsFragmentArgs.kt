/*
 * Holds the three required string arguments of the run details screen and converts them to and
 * from a Bundle or a SavedStateHandle. The writers toBundle and toSavedStateHandle store values
 * under the same three keys that fromBundle and fromSavedStateHandle read. A round trip therefore
 * gives back an equal instance. Both readers check keys in the fixed order customer, project, run,
 * and throw IllegalArgumentException at the first key that is absent or holds null.
 */
package com.allaNor.siteView.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class RunDetailsFragmentArgs(
    val customerIdKey: String,
    val projectIdKey: String,
    val runKey: String
) {
    /**
     * Returns a new Bundle on each call with all three keys set, so whatever the caller does to it
     * leaves this object unchanged.
     */
    @SuppressWarnings("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("run_key", this.runKey)
        return result
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle on the result rebuilds an equal
     * instance.
     */
    @SuppressWarnings("CheckResult")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["customer_id_key"] = this.customerIdKey
        result["project_id_key"] = this.projectIdKey
        result["run_key"] = this.runKey
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RunDetailsFragmentArgs {
            // The class loader is set before any value is read, so the Bundle unmarshals its
            // contents with this class's loader.
            bundle.classLoader = RunDetailsFragmentArgs::class.java.classLoader
            val __customerIdKey : String?
            if (bundle.containsKey("customer_id_key")) {
                __customerIdKey = bundle.getString("customer_id_key")
                // Throwing here leaves the local known to be non-null, which lets it be passed as
                // a String to the constructor at the end.
                if (__customerIdKey == null) {
                    throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            val __projectIdKey : String?
            if (bundle.containsKey("project_id_key")) {
                __projectIdKey = bundle.getString("project_id_key")
                if (__projectIdKey == null) {
                    throw IllegalArgumentException("Argument \"project_id_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project_id_key\" is missing and does not have an android:defaultValue")
            }
            // The run key is checked last, so with both earlier keys missing the error names
            // customer_id_key and never reaches this point.
            val __runKey : String?
            if (bundle.containsKey("run_key")) {
                __runKey = bundle.getString("run_key")
                if (__runKey == null) {
                    throw IllegalArgumentException("Argument \"run_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"run_key\" is missing and does not have an android:defaultValue")
            }
            // All three locals are non-null by this point, because every other path above has
            // thrown.
            return RunDetailsFragmentArgs(__customerIdKey, __projectIdKey, __runKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RunDetailsFragmentArgs {
            val __customerIdKey : String?
            if (savedStateHandle.contains("customer_id_key")) {
                __customerIdKey = savedStateHandle["customer_id_key"]
                if (__customerIdKey == null) {
                    // This message has no final period, unlike the Bundle reader's message, so
                    // text that must match the exact wording differs between the two readers.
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
            val __runKey : String?
            if (savedStateHandle.contains("run_key")) {
                __runKey = savedStateHandle["run_key"]
                if (__runKey == null) {
                    throw IllegalArgumentException("Argument \"run_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"run_key\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three keys are present and non-null, mirroring the Bundle
            // path.
            return RunDetailsFragmentArgs(__customerIdKey, __projectIdKey, __runKey)
        }
    }
}
