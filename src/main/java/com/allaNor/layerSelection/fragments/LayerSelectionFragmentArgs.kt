/*
 * Holds the two ids passed to the layer selection fragment and moves them into and out of a Bundle
 * or SavedStateHandle under fixed string keys. Both readers throw IllegalArgumentException when a
 * key is absent or maps to null. A round trip such as toBundle followed by fromBundle therefore
 * yields an equal instance.
 */
package com.allaNor.layerSelection.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class LayerSelectionFragmentArgs(
    val customerIdKey: String,
    val projectIdKey: String,
) {
    /**
     * Each call returns a fresh Bundle, so changes to it do not affect other Bundles built from
     * the same args.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        return result
    }

    /**
     * Stores both ids under the same keys that fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customer_id_key", this.customerIdKey)
        result.set("project_id_key", this.projectIdKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LayerSelectionFragmentArgs {
            // Sets the class loader before the first getString, so unparcelling uses this class's
            // loader.
            bundle.classLoader = LayerSelectionFragmentArgs::class.java.classLoader
            val __customerIdKey : String?
            if (bundle.containsKey("customer_id_key")) {
                // getString returns null either for an absent key or for a stored null. Because
                // containsKey was checked first, a null here means a null was stored explicitly.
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
            // Reached only after both keys were found with non-null values, so both locals are
            // assigned strings here.
            return LayerSelectionFragmentArgs(__customerIdKey, __projectIdKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LayerSelectionFragmentArgs {
            val __customerIdKey : String?
            if (savedStateHandle.contains("customer_id_key")) {
                // A key that exists but holds null, e.g. set("customer_id_key", null), fails here
                // instead of reaching the non-null constructor.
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
            return LayerSelectionFragmentArgs(__customerIdKey, __projectIdKey)
        }
    }
}
