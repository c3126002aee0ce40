/*
 * Carries the unsynced-ticket dialog's one required argument, a customer id, under the key
 * customer_id_key. It converts that argument to and from a Bundle or SavedStateHandle. The to
 * methods write the value, and the from factories read it back. The factories reject a missing key
 * or a null value, so any instance they return holds a non-null id.
 */
package com.allaNor.ui.ticket.unSynced

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class TicketUnSyncedDialogFragmentArgs(
    val customerIdKey: String
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customer_id_key", this.customerIdKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketUnSyncedDialogFragmentArgs {
            // Sets the class loader before reading so values in the bundle unmarshal with this
            // app's classes.
            bundle.classLoader = TicketUnSyncedDialogFragmentArgs::class.java.classLoader
            val __customerIdKey : String?
            if (bundle.containsKey("customer_id_key")) {
                __customerIdKey = bundle.getString("customer_id_key")
                // A key that is present but holds null is rejected apart from a missing key, which
                // gives a distinct error message.
                if (__customerIdKey == null) {
                    throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            return TicketUnSyncedDialogFragmentArgs(__customerIdKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TicketUnSyncedDialogFragmentArgs {
            val __customerIdKey : String?
            if (savedStateHandle.contains("customer_id_key")) {
                __customerIdKey = savedStateHandle["customer_id_key"]
                if (__customerIdKey == null) {
                    throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            return TicketUnSyncedDialogFragmentArgs(__customerIdKey)
        }
    }
}
