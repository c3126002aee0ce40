/*
 * Holds the three navigation arguments of the tickets screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. toBundle and fromBundle mirror each other,
 * as do toSavedStateHandle and fromSavedStateHandle, so a key renamed on one side must be renamed
 * on the other. The page-info value is stored as Parcelable when its class implements Parcelable,
 * and otherwise as Serializable; if it implements neither, every conversion throws. Reading throws
 * IllegalArgumentException when a key is absent or holds null, since no argument has a default.
 */
package com.allaNor.tickets

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.allaNor.tickets.dto.TicketPageInfo

import java.io.Serializable

data class TicketsFragmentArgs(
    val customerIdKey: String,
    val projectIdKey: String,
    val bundleTicketPageKey: TicketPageInfo
) {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customer_id_key", customerIdKey)
        result.putString("project_id_key", projectIdKey)
        // The check is made on the class, not on the instance, so the branch taken is fixed for
        // TicketPageInfo; Parcelable is tried first, so a class implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TicketPageInfo::class.java)) {
            result.putParcelable("bundle_ticket_page_key", bundleTicketPageKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketPageInfo::class.java)) {
            result.putSerializable("bundle_ticket_page_key", bundleTicketPageKey as Serializable)
        } else {
            // Thrown before the Bundle is returned, so no partly filled Bundle reaches the caller.
            throw UnsupportedOperationException(TicketPageInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("customer_id_key", customerIdKey)
            set("project_id_key", projectIdKey)
            if (Parcelable::class.java.isAssignableFrom(TicketPageInfo::class.java)) {
                set("bundle_ticket_page_key", bundleTicketPageKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TicketPageInfo::class.java)) {
                set("bundle_ticket_page_key", bundleTicketPageKey as Serializable)
            } else {
                throw UnsupportedOperationException(TicketPageInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketsFragmentArgs {
            // Setting the class loader before any read lets the Bundle unpack the page-info object
            // using this app's classes.
            bundle.classLoader = TicketsFragmentArgs::class.java.classLoader
            // A key that is present but mapped to null gets a different error message from a key
            // that is missing altogether.
            val customerIdKey = if (bundle.containsKey("customer_id_key")) {
                bundle.getString("customer_id_key") ?: throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            val projectIdKey = if (bundle.containsKey("project_id_key")) {
                bundle.getString("project_id_key") ?: throw IllegalArgumentException("Argument \"project_id_key\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"project_id_key\" is missing and does not have an android:defaultValue")
            }
            val bundleTicketPageKey: TicketPageInfo
            if (bundle.containsKey("bundle_ticket_page_key")) {
                // The class check runs only once the key is known to be present, so a missing key
                // reports IllegalArgumentException rather than UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(TicketPageInfo::class.java) && !Serializable::class.java.isAssignableFrom(
                        TicketPageInfo::class.java
                    )
                ) {
                    throw UnsupportedOperationException(TicketPageInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns the raw stored object; a null value passes the nullable cast
                // and is then rejected by the elvis, while a value of some other type fails the
                // cast with ClassCastException.
                @Suppress("UNCHECKED_CAST")
                bundleTicketPageKey = bundle.get("bundle_ticket_page_key") as TicketPageInfo? ?: throw IllegalArgumentException("Argument \"bundle_ticket_page_key\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bundle_ticket_page_key\" is missing and does not have an android:defaultValue")
            }
            return TicketsFragmentArgs(customerIdKey, projectIdKey, bundleTicketPageKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TicketsFragmentArgs {
            // Unlike fromBundle, no class loader is set here; the presence check sits in the when
            // and the null check in the following if.
            val customerIdKey: String? = when {
                savedStateHandle.contains("customer_id_key") -> {
                    savedStateHandle["customer_id_key"]
                }
                else -> throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
            }
            if (customerIdKey == null) {
                throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value")
            }
            val projectIdKey: String? = when {
                savedStateHandle.contains("project_id_key") -> {
                    savedStateHandle["project_id_key"]
                }
                else -> throw IllegalArgumentException("Required argument \"project_id_key\" is missing and does not have an android:defaultValue")
            }
            if (projectIdKey == null) {
                throw IllegalArgumentException("Argument \"project_id_key\" is marked as non-null but was passed a null value")
            }
            // As in fromBundle, the Parcelable-or-Serializable check runs only when the key
            // exists, so errors come in the same order.
            val bundleTicketPageKey : TicketPageInfo? = when {
                savedStateHandle.contains("bundle_ticket_page_key") -> {
                    if (!Parcelable::class.java.isAssignableFrom(TicketPageInfo::class.java) &&
                        !Serializable::class.java.isAssignableFrom(TicketPageInfo::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            TicketPageInfo::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    savedStateHandle["bundle_ticket_page_key"]
                }
                else -> throw IllegalArgumentException("Required argument \"bundle_ticket_page_key\" is missing and does not have an android:defaultValue")
            }
            if (bundleTicketPageKey == null) {
                throw IllegalArgumentException("Argument \"bundle_ticket_page_key\" is marked as non-null but was passed a null value")
            }
            // The earlier throws smart-cast all three values to non-null here.
            return TicketsFragmentArgs(customerIdKey, projectIdKey, bundleTicketPageKey)
        }
    }
}
