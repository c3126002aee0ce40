/*
 * Turns the five required arguments of the documents screen into a Bundle or a SavedStateHandle
 * and reads them back. All four methods use the same string keys, so a key renamed in one method
 * but not its counterpart breaks the round trip. The readers check the fields in declaration order
 * and throw IllegalArgumentException for the first key that is absent or holds null. The
 * permission value is stored as Parcelable if its class implements it, otherwise as Serializable;
 * if it implements neither, writing throws UnsupportedOperationException.
 */
package com.allaNor.ui.documents.document

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.core.dto.embedded.DocumentPermissions
import java.io.Serializable

/**
 * Every property is non-null and has no default, so both readers reject a missing entry instead of
 * filling one in.
 */
data class DocumentsFragmentArgs(
  val customerIdKey: String,
  val projectIdKey: String,
  val bundleComponentKey: String,
  val bundleTicketUuidKey: String,
  val bundlePermissionKey: DocumentPermissions,
) {
  /**
   * Builds a fresh Bundle on each call; fromBundle reverses it exactly.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customer_id_key", this.customerIdKey)
    result.putString("project_id_key", this.projectIdKey)
    result.putString("bundle_component_key", this.bundleComponentKey)
    result.putString("bundle_ticket_uuid_key", this.bundleTicketUuidKey)
    // The test is on the declared class, not on the instance, so every call takes the same branch.
    // Parcelable is checked first, so a class that implements both interfaces is always stored
    // with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(DocumentPermissions::class.java)) {
      result.putParcelable("bundle_permission_key", this.bundlePermissionKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentPermissions::class.java)) {
      result.putSerializable("bundle_permission_key", this.bundlePermissionKey as Serializable)
    } else {
      // The four strings are already in the Bundle when this throws, but the Bundle is never
      // returned, so nothing partial escapes.
      throw UnsupportedOperationException(DocumentPermissions::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and branch order as toBundle. The cast only picks which interface the value
   * is handed over as; the stored object is the same instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("customer_id_key", this.customerIdKey)
    result.set("project_id_key", this.projectIdKey)
    result.set("bundle_component_key", this.bundleComponentKey)
    result.set("bundle_ticket_uuid_key", this.bundleTicketUuidKey)
    if (Parcelable::class.java.isAssignableFrom(DocumentPermissions::class.java)) {
      result.set("bundle_permission_key", this.bundlePermissionKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentPermissions::class.java)) {
      result.set("bundle_permission_key", this.bundlePermissionKey as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentPermissions::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DocumentsFragmentArgs {
      // Sets the class loader before any read, so that a parcelled DocumentPermissions can be
      // rebuilt with the app's own classes.
      bundle.classLoader = DocumentsFragmentArgs::class.java.classLoader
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
      val __bundleTicketUuidKey : String?
      if (bundle.containsKey("bundle_ticket_uuid_key")) {
        __bundleTicketUuidKey = bundle.getString("bundle_ticket_uuid_key")
        if (__bundleTicketUuidKey == null) {
          throw IllegalArgumentException("Argument \"bundle_ticket_uuid_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle_ticket_uuid_key\" is missing and does not have an android:defaultValue")
      }
      val __bundlePermissionKey : DocumentPermissions?
      if (bundle.containsKey("bundle_permission_key")) {
        // This test only guards the read. Whether the value was stored as Parcelable or as
        // Serializable, bundle.get returns it, so this reader accepts either form.
        if (Parcelable::class.java.isAssignableFrom(DocumentPermissions::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentPermissions::class.java)) {
          // bundle.get returns an untyped value. An entry of some other type under this key fails
          // the cast with ClassCastException, not IllegalArgumentException.
          __bundlePermissionKey = bundle.get("bundle_permission_key") as DocumentPermissions?
        } else {
          throw UnsupportedOperationException(DocumentPermissions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bundlePermissionKey == null) {
          throw IllegalArgumentException("Argument \"bundle_permission_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle_permission_key\" is missing and does not have an android:defaultValue")
      }
      // Every local is non-null here because each null or missing case above has already thrown.
      return DocumentsFragmentArgs(__customerIdKey, __projectIdKey, __bundleComponentKey,
          __bundleTicketUuidKey, __bundlePermissionKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentsFragmentArgs {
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
      val __bundleTicketUuidKey : String?
      if (savedStateHandle.contains("bundle_ticket_uuid_key")) {
        __bundleTicketUuidKey = savedStateHandle["bundle_ticket_uuid_key"]
        if (__bundleTicketUuidKey == null) {
          throw IllegalArgumentException("Argument \"bundle_ticket_uuid_key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle_ticket_uuid_key\" is missing and does not have an android:defaultValue")
      }
      val __bundlePermissionKey : DocumentPermissions?
      if (savedStateHandle.contains("bundle_permission_key")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentPermissions::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentPermissions::class.java)) {
          // The handle's get operator returns whatever was stored under the key, as long as it is
          // Parcelable or Serializable.
          __bundlePermissionKey = savedStateHandle["bundle_permission_key"]
        } else {
          throw UnsupportedOperationException(DocumentPermissions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bundlePermissionKey == null) {
          throw IllegalArgumentException("Argument \"bundle_permission_key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle_permission_key\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, all five values were checked above, so the constructor receives only
      // non-null arguments.
      return DocumentsFragmentArgs(__customerIdKey, __projectIdKey, __bundleComponentKey,
          __bundleTicketUuidKey, __bundlePermissionKey)
    }
  }
}
