/*
 * Converts the five arguments of a filter details screen between this typed object and two
 * key-value stores, Android's Bundle and SavedStateHandle. toBundle and toSavedStateHandle write
 * each property under a fixed snake_case key, and fromBundle and fromSavedStateHandle read the
 * properties back by the same keys. The four string arguments are required and non-null, so the
 * readers throw IllegalArgumentException when one is missing or null. The modal flag falls back to
 * false when its key is absent. The keys must stay identical in all four methods, or a write
 * followed by a read fails or loses a value.
 */
package com.allaNor.filters.ui.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * Being a data class, two instances are equal when all five values match, so an object read back
 * after a round trip equals the one that was written.
 */
data class FilterDetailsFragmentArgs(
    val customerIdKey: String,
    val projectIdKey: String,
    val bundleComponentKey: String,
    val filterIdKey: String,
    val bundlePageDesignIsModal: Boolean = false
) {
    /**
     * Writes every property, including the flag when it is false, so fromBundle never needs its
     * missing-key defaults for a bundle built here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("bundle_component_key", this.bundleComponentKey)
        result.putString("filter_id_key", this.filterIdKey)
        result.putBoolean("bundle_page_design_is_modal", this.bundlePageDesignIsModal)
        return result
    }

    /**
     * Mirrors toBundle key for key. fromSavedStateHandle depends on these exact names.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["customer_id_key"] = this.customerIdKey
        result["project_id_key"] = this.projectIdKey
        result["bundle_component_key"] = this.bundleComponentKey
        result["filter_id_key"] = this.filterIdKey
        result["bundle_page_design_is_modal"] = this.bundlePageDesignIsModal
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterDetailsFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, so any unparcelling
            // caused by the reads below uses it.
            bundle.classLoader = FilterDetailsFragmentArgs::class.java.classLoader
            val __customerIdKey : String?
            if (bundle.containsKey("customer_id_key")) {
                __customerIdKey = bundle.getString("customer_id_key")
                if (__customerIdKey == null) {
                    throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            // Follows the same missing-or-null check as customer_id_key. The same applies to the
            // two string arguments after it.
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
            val __filterIdKey : String?
            if (bundle.containsKey("filter_id_key")) {
                __filterIdKey = bundle.getString("filter_id_key")
                if (__filterIdKey == null) {
                    throw IllegalArgumentException("Argument \"filter_id_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filter_id_key\" is missing and does not have an android:defaultValue")
            }
            // Unlike the four strings, this argument is optional.
            val __bundlePageDesignIsModal : Boolean?
            if (bundle.containsKey("bundle_page_design_is_modal")) {
                // getBoolean returns a primitive false when the stored value is not a boolean, so
                // this branch cannot produce null. For example, a string stored under this key
                // reads as false.
                __bundlePageDesignIsModal = bundle.getBoolean("bundle_page_design_is_modal")
            } else {
                // Keeps the same default as the constructor parameter, so a bundle without the
                // flag gives a non-modal instance.
                __bundlePageDesignIsModal = false
            }
            return FilterDetailsFragmentArgs(__customerIdKey, __projectIdKey, __bundleComponentKey, __filterIdKey, __bundlePageDesignIsModal)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterDetailsFragmentArgs {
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
            val __filterIdKey : String?
            if (savedStateHandle.contains("filter_id_key")) {
                __filterIdKey = savedStateHandle["filter_id_key"]
                if (__filterIdKey == null) {
                    throw IllegalArgumentException("Argument \"filter_id_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filter_id_key\" is missing and does not have an android:defaultValue")
            }
            val __bundlePageDesignIsModal : Boolean?
            if (savedStateHandle.contains("bundle_page_design_is_modal")) {
                // The indexed get returns the stored object as it is, so an explicit null can
                // arrive here. fromBundle has no such case.
                __bundlePageDesignIsModal = savedStateHandle["bundle_page_design_is_modal"]
                // A key that is present but holds null throws instead of defaulting. A handle
                // holding null under this key fails, while a handle without the key gives false.
                if (__bundlePageDesignIsModal == null) {
                    throw IllegalArgumentException("Argument \"bundle_page_design_is_modal\" of type boolean does not support null values")
                }
            } else {
                __bundlePageDesignIsModal = false
            }
            // The null checks above let the nullable locals pass as the constructor's non-null
            // String and Boolean parameters.
            return FilterDetailsFragmentArgs(__customerIdKey, __projectIdKey, __bundleComponentKey, __filterIdKey, __bundlePageDesignIsModal)
        }
    }
}
