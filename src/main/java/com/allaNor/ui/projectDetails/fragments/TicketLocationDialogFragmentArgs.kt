/*
 * Holds the two required string arguments for the ticket location dialog and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "customer_id_key" and "project_id_key". The
 * to methods write both fields. The companion factories read the same keys back and throw
 * IllegalArgumentException when a key is absent or holds null. A round trip through either
 * container therefore gives an equal instance, as long as the key strings stay identical on both
 * sides.
 */
package com.allaNor.ui.projectDetails.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

data class TicketLocationDialogFragmentArgs(
    val customerIdKey: String,
    val projectIdKey: String,
    ) {
    /**
     * Returns a new Bundle on each call. Renaming a key here without changing fromBundle makes
     * reading it back fail as a missing argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the same two keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customer_id_key", this.customerIdKey)
        result.set("project_id_key", this.projectIdKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketLocationDialogFragmentArgs {
            // The class loader is set before any read so that values in the bundle are
            // unmarshalled with this app's classes.
            bundle.setClassLoader(TicketLocationDialogFragmentArgs::class.java.classLoader)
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
            // Both locals have passed their null checks by this point, so they are smart-cast to
            // String for the constructor.
            return TicketLocationDialogFragmentArgs(__customerIdKey, __projectIdKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TicketLocationDialogFragmentArgs {
            // Same checks as fromBundle, but with no class loader step, because the handle holds
            // objects rather than a parcel.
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
            return TicketLocationDialogFragmentArgs(__customerIdKey, __projectIdKey)
        }
    }
}
