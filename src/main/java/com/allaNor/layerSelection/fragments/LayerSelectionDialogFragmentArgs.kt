/*
 * Carries the customer and project ids for the layer selection dialog and converts them to and
 * from a Bundle or a SavedStateHandle. Writers and readers share the keys "customer_id_key" and
 * "project_id_key", so a written value reads back unchanged. Either reader rejects a missing or
 * null key with IllegalArgumentException rather than using a default.
 */
package com.allaNor.layerSelection.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class LayerSelectionDialogFragmentArgs(
    val customerIdKey: String,
    val projectIdKey: String,
) {
    /**
     * Builds a new Bundle on each call, storing both ids as strings under the keys fromBundle
     * reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customer_id_key", this.customerIdKey)
        result.set("project_id_key", this.projectIdKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LayerSelectionDialogFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = LayerSelectionDialogFragmentArgs::class.java.classLoader
            // Assigned only in the branch where the key exists, and every other path throws, so
            // the constructor call below always receives a non-null string.
            val __customerIdKey : String?
            if (bundle.containsKey("customer_id_key")) {
                __customerIdKey = bundle.getString("customer_id_key")
                if (__customerIdKey == null) {
                    throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            // The project id is checked after the customer id, so when both are missing the
            // exception names customer_id_key.
            val __projectIdKey : String?
            if (bundle.containsKey("project_id_key")) {
                __projectIdKey = bundle.getString("project_id_key")
                if (__projectIdKey == null) {
                    throw IllegalArgumentException("Argument \"project_id_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project_id_key\" is missing and does not have an android:defaultValue")
            }
            return LayerSelectionDialogFragmentArgs(__customerIdKey, __projectIdKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LayerSelectionDialogFragmentArgs {
            val __customerIdKey : String?
            if (savedStateHandle.contains("customer_id_key")) {
                // The indexed get also yields null when null was stored under the key. The
                // contains check above separates that case from an absent key, so each gets its
                // own message.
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
            return LayerSelectionDialogFragmentArgs(__customerIdKey, __projectIdKey)
        }
    }
}
