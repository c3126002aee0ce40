/*
 * Carries three required string keys (customer, project, run) for the run-position screen and
 * converts them to and from a Bundle or a SavedStateHandle. The two writers store the values under
 * the same key strings the two readers look up, so a value written by one side is read back
 * unchanged by the matching reader. The readers accept no defaults: each key must be present and
 * non-null, or they stop with IllegalArgumentException before any instance is built.
 */
package com.allaNor.siteView.ui.create.position

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

data class RunPositionFragmentArgs(
    val customerIdKey: String,
    val projectIdKey: String,
    val runKey: String
) {
    /**
     * The keys here must stay identical to the ones fromBundle reads, otherwise
     * fromBundle(args.toBundle()) would throw for the renamed key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("run_key", this.runKey)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the same three keys fromSavedStateHandle
     * checks.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["customer_id_key"] = this.customerIdKey
        result["project_id_key"] = this.projectIdKey
        result["run_key"] = this.runKey
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RunPositionFragmentArgs {
            // The class loader is set before any value is read, so the Bundle uses this class's
            // loader if it has to unparcel its contents.
            bundle.classLoader = RunPositionFragmentArgs::class.java.classLoader
            // Each key passes two separate checks: a missing key and a key holding null both
            // throw, with different messages. For example, a Bundle holding only customer_id_key
            // gets past the first block and throws the "missing" error at project_id_key.
            val __customerIdKey : String?
            if (bundle.containsKey("customer_id_key")) {
                // Bundle.getString also yields null when the stored value is not a String, so a
                // wrongly typed value ends in the null branch rather than a cast failure.
                __customerIdKey = bundle.getString("customer_id_key")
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
            val __runKey : String?
            if (bundle.containsKey("run_key")) {
                __runKey = bundle.getString("run_key")
                if (__runKey == null) {
                    throw IllegalArgumentException("Argument \"run_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"run_key\" is missing and does not have an android:defaultValue")
            }
            // After the three checks the nullable locals are smart-cast to String, which lets them
            // reach the non-null constructor parameters.
            return RunPositionFragmentArgs(__customerIdKey, __projectIdKey, __runKey)
        }

        /**
         * Follows the same missing-or-null rules as fromBundle but reads from a SavedStateHandle,
         * so no class-loader step is taken.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RunPositionFragmentArgs {
            val __customerIdKey : String?
            if (savedStateHandle.contains("customer_id_key")) {
                // contains reports the key even when its stored value is null, which is why the
                // null check still follows.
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
            val __runKey : String?
            if (savedStateHandle.contains("run_key")) {
                __runKey = savedStateHandle["run_key"]
                if (__runKey == null) {
                    throw IllegalArgumentException("Argument \"run_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"run_key\" is missing and does not have an android:defaultValue")
            }
            return RunPositionFragmentArgs(__customerIdKey, __projectIdKey, __runKey)
        }
    }
}
