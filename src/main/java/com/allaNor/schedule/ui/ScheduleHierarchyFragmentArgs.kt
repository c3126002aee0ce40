/*
 * Holds the one required ScheduleData argument of ScheduleHierarchyFragment and converts it to and
 * from a Bundle or SavedStateHandle under "bundle_data_value_key", the key the fragment reads in
 * onCreate. Each method checks at runtime whether ScheduleData is Parcelable or Serializable and
 * stores or reads it that way. If it is neither, they throw UnsupportedOperationException. Both
 * readers also throw IllegalArgumentException when the key is absent or holds null, so a built
 * instance always carries a non-null value.
 */
package com.allaNor.schedule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.allaNor.schedule.dto.ScheduleData
import java.io.Serializable

data class ScheduleHierarchyFragmentArgs(
  val bundleDataValueKey: ScheduleData,
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ScheduleData::class.java)) {
      result.putParcelable("bundle_data_value_key", this.bundleDataValueKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScheduleData::class.java)) {
      result.putSerializable("bundle_data_value_key", this.bundleDataValueKey as Serializable)
    } else {
      throw UnsupportedOperationException(ScheduleData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ScheduleData::class.java)) {
      // The same Parcelable-first order as toBundle, so both containers hold the value in the same
      // form.
      result.set("bundle_data_value_key", this.bundleDataValueKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScheduleData::class.java)) {
      result.set("bundle_data_value_key", this.bundleDataValueKey as Serializable)
    } else {
      throw UnsupportedOperationException(ScheduleData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScheduleHierarchyFragmentArgs {
      // Sets the class loader so the bundle can rebuild ScheduleData's class when it unparcels the
      // value.
      bundle.classLoader = ScheduleHierarchyFragmentArgs::class.java.classLoader
      val __bundleDataValueKey : ScheduleData?
      if (bundle.containsKey("bundle_data_value_key")) {
        if (Parcelable::class.java.isAssignableFrom(ScheduleData::class.java) ||
            Serializable::class.java.isAssignableFrom(ScheduleData::class.java)) {
          // The untyped get is cast to ScheduleData?, so a value of another type under this key
          // throws ClassCastException.
          __bundleDataValueKey = bundle.get("bundle_data_value_key") as ScheduleData?
        } else {
          throw UnsupportedOperationException(ScheduleData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected separately from a missing key, and each case
        // gets its own message.
        if (__bundleDataValueKey == null) {
          throw IllegalArgumentException("Argument \"bundle_data_value_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle_data_value_key\" is missing and does not have an android:defaultValue")
      }
      return ScheduleHierarchyFragmentArgs(__bundleDataValueKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScheduleHierarchyFragmentArgs {
      val __bundleDataValueKey : ScheduleData?
      if (savedStateHandle.contains("bundle_data_value_key")) {
        if (Parcelable::class.java.isAssignableFrom(ScheduleData::class.java) ||
            Serializable::class.java.isAssignableFrom(ScheduleData::class.java)) {
          // Reads through the same key and type check as fromBundle, so both readers fail on the
          // same inputs.
          __bundleDataValueKey = savedStateHandle.get<ScheduleData?>("bundle_data_value_key")
        } else {
          throw UnsupportedOperationException(ScheduleData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bundleDataValueKey == null) {
          throw IllegalArgumentException("Argument \"bundle_data_value_key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle_data_value_key\" is missing and does not have an android:defaultValue")
      }
      return ScheduleHierarchyFragmentArgs(__bundleDataValueKey)
    }
  }
}
