/*
 * Holds three required string navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The writers put each field under its key. The readers
 * check the keys in the order customer, project, bundle component, and throw
 * IllegalArgumentException at the first key that is absent or maps to null, so a partial source
 * never yields an instance. Writers and readers must use the same key strings, or a round trip
 * fails with the "missing" error.
 */
package com.allaNor.siteView.ui.create.tips

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * Being a data class, two instances with the same three strings compare equal.
 */
data class RunStartingTipsFragmentArgs(
    val customerIdKey: String,
    val projectIdKey: String,
    val bundleComponentKey: String
) {
    /**
     * The keys written here are the ones fromBundle requires, so toBundle followed by fromBundle
     * returns an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("bundle_component_key", this.bundleComponentKey)
        return result
    }

    /**
     * Uses the same keys as fromSavedStateHandle, so a round trip through a handle also returns
     * equal args.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customer_id_key", this.customerIdKey)
        result.set("project_id_key", this.projectIdKey)
        result.set("bundle_component_key", this.bundleComponentKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RunStartingTipsFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.setClassLoader(RunStartingTipsFragmentArgs::class.java.classLoader)
            val __customerIdKey : String?
            if (bundle.containsKey("customer_id_key")) {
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
            val __bundleComponentKey : String?
            if (bundle.containsKey("bundle_component_key")) {
                __bundleComponentKey = bundle.getString("bundle_component_key")
                if (__bundleComponentKey == null) {
                    throw IllegalArgumentException("Argument \"bundle_component_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bundle_component_key\" is missing and does not have an android:defaultValue")
            }
            // Each null check above throws, so all three locals are smart-cast to non-null String
            // here.
            return RunStartingTipsFragmentArgs(__customerIdKey, __projectIdKey, __bundleComponentKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RunStartingTipsFragmentArgs {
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
            val __bundleComponentKey : String?
            if (savedStateHandle.contains("bundle_component_key")) {
                __bundleComponentKey = savedStateHandle["bundle_component_key"]
                if (__bundleComponentKey == null) {
                    throw IllegalArgumentException("Argument \"bundle_component_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bundle_component_key\" is missing and does not have an android:defaultValue")
            }
            // The order and messages match fromBundle, except the null-value messages here have no
            // trailing period.
            return RunStartingTipsFragmentArgs(__customerIdKey, __projectIdKey, __bundleComponentKey)
        }
    }
}
