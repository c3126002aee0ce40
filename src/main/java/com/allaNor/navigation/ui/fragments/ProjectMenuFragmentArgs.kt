/*
 * Holds the four navigation arguments of a project menu screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. The two writers and the two readers must
 * use the same key strings, because a value is found only under the name it was stored with. The
 * readers check each required key for presence and non-null and throw IllegalArgumentException
 * otherwise. The boolean falls back to false when it is absent. Whether the ProjectInfo class
 * implements Parcelable or Serializable decides which form it is stored in.
 */
package com.allaNor.navigation.ui.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.core.dto.info.ProjectInfo

import java.io.Serializable

/**
 * bundleTabletPhoneKey is the only optional argument, and its default of false matches the value
 * both readers substitute when the key is missing.
 */
data class ProjectMenuFragmentArgs(
  val customerIdKey: String,
  val projectIdKey: String,
  val projectInfoKey: ProjectInfo,
  val bundleTabletPhoneKey: Boolean = false
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customer_id_key", this.customerIdKey)
    result.putString("project_id_key", this.projectIdKey)
    // The check is made on the ProjectInfo class rather than on the instance, so every call takes
    // the same branch. Parcelable is chosen when the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(ProjectInfo::class.java)) {
      result.putParcelable("project_info_key", this.projectInfoKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProjectInfo::class.java)) {
      result.putSerializable("project_info_key", this.projectInfoKey as Serializable)
    } else {
      throw UnsupportedOperationException(ProjectInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("bundle_tablet_phone_key", this.bundleTabletPhoneKey)
    return result
  }

  /**
   * Writes the same keys and value forms as toBundle, so a handle built here can be read back by
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("customer_id_key", this.customerIdKey)
    result.set("project_id_key", this.projectIdKey)
    if (Parcelable::class.java.isAssignableFrom(ProjectInfo::class.java)) {
      result.set("project_info_key", this.projectInfoKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProjectInfo::class.java)) {
      result.set("project_info_key", this.projectInfoKey as Serializable)
    } else {
      throw UnsupportedOperationException(ProjectInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("bundle_tablet_phone_key", this.bundleTabletPhoneKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProjectMenuFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel the ProjectInfo value
      // with classes visible to this class's loader.
      bundle.classLoader = ProjectMenuFragmentArgs::class.java.classLoader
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
      val __projectInfoKey : ProjectInfo?
      if (bundle.containsKey("project_info_key")) {
        if (Parcelable::class.java.isAssignableFrom(ProjectInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ProjectInfo::class.java)) {
          // bundle.get returns the value in whichever form was stored, Parcelable or Serializable,
          // so one cast covers both writer branches. A stored value of another type fails the cast
          // with ClassCastException.
          __projectInfoKey = bundle.get("project_info_key") as ProjectInfo?
          if (__projectInfoKey == null) {
            throw IllegalArgumentException("Argument \"project_info_key\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ProjectInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"project_info_key\" is missing and does not have an android:defaultValue")
      }
      val __bundleTabletPhoneKey : Boolean
      if (bundle.containsKey("bundle_tablet_phone_key")) {
        // getBoolean is reached only when the key exists, so its own false default for a missing
        // key never applies here.
        __bundleTabletPhoneKey = bundle.getBoolean("bundle_tablet_phone_key")
      } else {
        __bundleTabletPhoneKey = false
      }
      // For example, a bundle holding only the three required keys yields args with
      // bundleTabletPhoneKey set to false.
      return ProjectMenuFragmentArgs(__customerIdKey, __projectIdKey, __projectInfoKey,
          __bundleTabletPhoneKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProjectMenuFragmentArgs {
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
      val __projectInfoKey : ProjectInfo?
      if (savedStateHandle.contains("project_info_key")) {
        if (Parcelable::class.java.isAssignableFrom(ProjectInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ProjectInfo::class.java)) {
          __projectInfoKey = savedStateHandle["project_info_key"]
          if (__projectInfoKey == null) {
            throw IllegalArgumentException("Argument \"project_info_key\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ProjectInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"project_info_key\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, this reader reads the boolean as nullable because a SavedStateHandle
      // can hold an explicit null under the key. Such a null is rejected rather than treated as
      // false.
      val __bundleTabletPhoneKey : Boolean?
      if (savedStateHandle.contains("bundle_tablet_phone_key")) {
        __bundleTabletPhoneKey = savedStateHandle["bundle_tablet_phone_key"]
        if (__bundleTabletPhoneKey == null) {
          throw IllegalArgumentException("Argument \"bundle_tablet_phone_key\" of type boolean does not support null values")
        }
      } else {
        __bundleTabletPhoneKey = false
      }
      // A missing key and a key with a null value fail with different messages, which tells the
      // caller which of the two cases occurred.
      return ProjectMenuFragmentArgs(__customerIdKey, __projectIdKey, __projectInfoKey,
          __bundleTabletPhoneKey)
    }
  }
}
