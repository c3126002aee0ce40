/*
 * Carries the five arguments of the BIM node screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write every field, and
 * fromBundle and fromSavedStateHandle read them back under the same keys, so renaming a key on one
 * side breaks the other. Every argument is required: a missing key or a null value makes the
 * readers throw IllegalArgumentException. The IfcEntry is stored as Parcelable when its class
 * implements Parcelable, otherwise as Serializable, and UnsupportedOperationException is thrown if
 * it is neither.
 */
package com.allaNor.tickets.ui.bim

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.allaNor.tickets.dto.IfcEntry
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all five fields, so two args objects built from
 * the same values compare equal.
 */
data class BimNodeFragmentArgs(
  val customerIdKey: String,
  val projectIdKey: String,
  val bundleBimModelId: String,
  val bundleIfcEntryKey: IfcEntry,
  val bundleNodeFromTree: Boolean
) {
  /**
   * Silences the warning on the casts below, which are only reached after the isAssignableFrom
   * check has confirmed the interface at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customer_id_key", this.customerIdKey)
    result.putString("project_id_key", this.projectIdKey)
    result.putString("bundle_bim_model_id", this.bundleBimModelId)
    // Parcelable is tested before Serializable, so a class implementing both is stored as
    // Parcelable; the test uses the declared IfcEntry class, not the runtime class of the value.
    if (Parcelable::class.java.isAssignableFrom(IfcEntry::class.java)) {
      result.putParcelable("bundle_ifc_entry_key", this.bundleIfcEntryKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IfcEntry::class.java)) {
      result.putSerializable("bundle_ifc_entry_key", this.bundleIfcEntryKey as Serializable)
    } else {
      // Throwing here leaves the half-filled bundle unused, and the boolean below is never
      // written.
      throw UnsupportedOperationException(IfcEntry::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putBoolean always stores an entry, so the containsKey check in fromBundle passes for any
    // bundle built here, whether the value is true or false.
    result.putBoolean("bundle_node_from_tree", this.bundleNodeFromTree)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, so
    // fromSavedStateHandle can read the result.
    val result = SavedStateHandle()
    result.set("customer_id_key", this.customerIdKey)
    result.set("project_id_key", this.projectIdKey)
    result.set("bundle_bim_model_id", this.bundleBimModelId)
    if (Parcelable::class.java.isAssignableFrom(IfcEntry::class.java)) {
      result.set("bundle_ifc_entry_key", this.bundleIfcEntryKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IfcEntry::class.java)) {
      result.set("bundle_ifc_entry_key", this.bundleIfcEntryKey as Serializable)
    } else {
      throw UnsupportedOperationException(IfcEntry::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("bundle_node_from_tree", this.bundleNodeFromTree)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BimNodeFragmentArgs {
      // Without the class's own class loader the bundle may be unable to find the IfcEntry class
      // when it unparcels that value, and reading it would fail.
      bundle.classLoader = BimNodeFragmentArgs::class.java.classLoader
      // Each required key is read the same way: an absent key throws the "is missing" error, and a
      // key that is present but holds null throws the "non-null" error, so the message tells which
      // case happened.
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
      val __bundleBimModelId : String?
      if (bundle.containsKey("bundle_bim_model_id")) {
        __bundleBimModelId = bundle.getString("bundle_bim_model_id")
        if (__bundleBimModelId == null) {
          throw IllegalArgumentException("Argument \"bundle_bim_model_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle_bim_model_id\" is missing and does not have an android:defaultValue")
      }
      val __bundleIfcEntryKey : IfcEntry?
      if (bundle.containsKey("bundle_ifc_entry_key")) {
        if (Parcelable::class.java.isAssignableFrom(IfcEntry::class.java) ||
            Serializable::class.java.isAssignableFrom(IfcEntry::class.java)) {
          // bundle.get returns an untyped value; the cast throws ClassCastException if the key
          // holds a value that is not an IfcEntry.
          __bundleIfcEntryKey = bundle.get("bundle_ifc_entry_key") as IfcEntry?
        } else {
          throw UnsupportedOperationException(IfcEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bundleIfcEntryKey == null) {
          throw IllegalArgumentException("Argument \"bundle_ifc_entry_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle_ifc_entry_key\" is missing and does not have an android:defaultValue")
      }
      val __bundleNodeFromTree : Boolean
      // getBoolean returns false for an absent key, so checking containsKey first turns a missing
      // flag into an error instead of a silent false.
      if (bundle.containsKey("bundle_node_from_tree")) {
        __bundleNodeFromTree = bundle.getBoolean("bundle_node_from_tree")
      } else {
        throw IllegalArgumentException("Required argument \"bundle_node_from_tree\" is missing and does not have an android:defaultValue")
      }
      // The string and IfcEntry locals are nullable, but every null path above throws, so all five
      // values are non-null when they reach the constructor.
      return BimNodeFragmentArgs(__customerIdKey, __projectIdKey, __bundleBimModelId,
          __bundleIfcEntryKey, __bundleNodeFromTree)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BimNodeFragmentArgs {
      // Performs the same checks as fromBundle but with no class loader step, because the handle
      // stores objects directly; the type of each read comes from the declared type of its local.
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
      val __bundleBimModelId : String?
      if (savedStateHandle.contains("bundle_bim_model_id")) {
        __bundleBimModelId = savedStateHandle["bundle_bim_model_id"]
        if (__bundleBimModelId == null) {
          throw IllegalArgumentException("Argument \"bundle_bim_model_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle_bim_model_id\" is missing and does not have an android:defaultValue")
      }
      val __bundleIfcEntryKey : IfcEntry?
      if (savedStateHandle.contains("bundle_ifc_entry_key")) {
        if (Parcelable::class.java.isAssignableFrom(IfcEntry::class.java) ||
            Serializable::class.java.isAssignableFrom(IfcEntry::class.java)) {
          __bundleIfcEntryKey = savedStateHandle["bundle_ifc_entry_key"]
        } else {
          throw UnsupportedOperationException(IfcEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bundleIfcEntryKey == null) {
          throw IllegalArgumentException("Argument \"bundle_ifc_entry_key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle_ifc_entry_key\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable, unlike in fromBundle, because the handle can hold an explicit null for
      // the key, and that case must be rejected separately from an absent key.
      val __bundleNodeFromTree : Boolean?
      if (savedStateHandle.contains("bundle_node_from_tree")) {
        __bundleNodeFromTree = savedStateHandle["bundle_node_from_tree"]
        if (__bundleNodeFromTree == null) {
          throw IllegalArgumentException("Argument \"bundle_node_from_tree\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle_node_from_tree\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, every value passed here has been checked as present and non-null.
      return BimNodeFragmentArgs(__customerIdKey, __projectIdKey, __bundleBimModelId,
          __bundleIfcEntryKey, __bundleNodeFromTree)
    }
  }
}
