/*
 * Holds four required string arguments for a dialog fragment and converts them to and from a
 * Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each property under a fixed
 * snake_case key, and fromBundle and fromSavedStateHandle read those same keys back. A value
 * round-trips only while the key strings stay identical in writer and reader. Both readers accept
 * a key only when it is present and maps to a non-null string, and throw IllegalArgumentException
 * otherwise.
 */
package com.allaNor.template.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * All four properties are non-null Strings, so the readers must reject absent or null entries
 * before calling this constructor. As a data class, its equality and copy are based on these four
 * values.
 */
data class ReportTemplateDialogFragmentArgs(
    val bundleCallbackKey: String,
    val customerIdKey: String,
    val projectIdKey: String,
    val projectNameKey: String
) {
    /**
     * Every property is written, including an empty string, which is stored as-is. An empty string
     * later passes the readers' checks, because only an absent key or a null value is rejected.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bundle_callback_key", bundleCallbackKey)
        result.putString("customer_id_key", customerIdKey)
        result.putString("project_id_key", projectIdKey)
        result.putString("project_name_key", projectNameKey)
        return result
    }

    /**
     * Uses the same four keys as toBundle, so a handle built here is read back unchanged by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("bundle_callback_key", this.bundleCallbackKey)
        result.set("customer_id_key", this.customerIdKey)
        result.set("project_id_key", this.projectIdKey)
        result.set("project_name_key", this.projectNameKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportTemplateDialogFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = ReportTemplateDialogFragmentArgs::class.java.classLoader
            val __bundleCallbackKey : String?
            if (bundle.containsKey("bundle_callback_key")) {
                __bundleCallbackKey = bundle.getString("bundle_callback_key")
                if (__bundleCallbackKey == null) {
                    throw IllegalArgumentException("Argument \"bundle_callback_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bundle_callback_key\" is missing and does not have an android:defaultValue")
            }
            // The same present-then-non-null check repeats for each remaining key. The keys are
            // checked in declaration order, so when several are bad, the exception names the first
            // absent or null key.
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
            val __projectNameKey : String?
            if (bundle.containsKey("project_name_key")) {
                __projectNameKey = bundle.getString("project_name_key")
                if (__projectNameKey == null) {
                    throw IllegalArgumentException("Argument \"project_name_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project_name_key\" is missing and does not have an android:defaultValue")
            }
            // Every local has passed its null check by this point, so each smart-casts to String
            // for the non-null constructor parameters.
            return ReportTemplateDialogFragmentArgs(__bundleCallbackKey, __customerIdKey, __projectIdKey,
                    __projectNameKey)
        }

        /**
         * Follows the same rules and key order as fromBundle but reads through the handle's
         * contains and indexed get. These messages end without the trailing period that
         * fromBundle's messages have.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReportTemplateDialogFragmentArgs {
            val __bundleCallbackKey : String?
            if (savedStateHandle.contains("bundle_callback_key")) {
                __bundleCallbackKey = savedStateHandle["bundle_callback_key"]
                if (__bundleCallbackKey == null) {
                    throw IllegalArgumentException("Argument \"bundle_callback_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bundle_callback_key\" is missing and does not have an android:defaultValue")
            }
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
            val __projectNameKey : String?
            if (savedStateHandle.contains("project_name_key")) {
                __projectNameKey = savedStateHandle["project_name_key"]
                if (__projectNameKey == null) {
                    throw IllegalArgumentException("Argument \"project_name_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project_name_key\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, all four values are known non-null here, so the constructor
            // receives plain Strings.
            return ReportTemplateDialogFragmentArgs(__bundleCallbackKey, __customerIdKey,
                    __projectIdKey, __projectNameKey)
        }
    }
}
