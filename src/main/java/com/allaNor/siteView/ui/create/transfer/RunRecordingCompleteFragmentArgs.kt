/*
 * Holds the customer, project and previous-run keys that a run-recording-complete screen receives.
 * It converts them to and from either a Bundle or a SavedStateHandle under fixed string keys. The
 * to-methods always write all three entries. The from-methods read them back and throw
 * IllegalArgumentException when any key is absent, or when a non-null string key holds null. The
 * previous-run key must be present, but its value may be null, so a null previousRunKey survives a
 * round trip through toBundle and fromBundle.
 */
package com.allaNor.siteView.ui.create.transfer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * Data-class equality compares previousRunKey by array identity, not by contents, so two instances
 * with equal-content arrays are not equal.
 */
data class RunRecordingCompleteFragmentArgs(
  val customerIdKey: String,
  val projectIdKey: String,
  val previousRunKey: Array<String>?
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customer_id_key", this.customerIdKey)
    result.putString("project_id_key", this.projectIdKey)
    // A null previousRunKey is still stored as a present key with a null value, which is what lets
    // fromBundle accept it later.
    result.putStringArray("previous_run_key", this.previousRunKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("customer_id_key", this.customerIdKey)
    result.set("project_id_key", this.projectIdKey)
    // As in toBundle, a null array still creates the key, so fromSavedStateHandle finds it present
    // and accepts the null.
    result.set("previous_run_key", this.previousRunKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RunRecordingCompleteFragmentArgs {
      // Sets the loader the Bundle uses when it unparcels its values, before any key is read.
      bundle.classLoader = RunRecordingCompleteFragmentArgs::class.java.classLoader
      val __customerIdKey : String?
      if (bundle.containsKey("customer_id_key")) {
        __customerIdKey = bundle.getString("customer_id_key")
        // A key that is present but was written as null, for example by
        // putString("customer_id_key", null), is rejected here rather than treated as missing.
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
      // Unlike the two string keys, this value gets no null check; only a missing key fails.
      val __previousRunKey : Array<String>?
      if (bundle.containsKey("previous_run_key")) {
        // Returns null when the key was stored with a null value, and that null passes straight
        // into the constructor.
        __previousRunKey = bundle.getStringArray("previous_run_key")
      } else {
        throw IllegalArgumentException("Required argument \"previous_run_key\" is missing and does not have an android:defaultValue")
      }
      return RunRecordingCompleteFragmentArgs(__customerIdKey, __projectIdKey, __previousRunKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RunRecordingCompleteFragmentArgs {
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
      val __previousRunKey : Array<String>?
      if (savedStateHandle.contains("previous_run_key")) {
        // A null stored under this key is accepted as-is, matching toSavedStateHandle writing a
        // null array.
        __previousRunKey = savedStateHandle["previous_run_key"]
      } else {
        throw IllegalArgumentException("Required argument \"previous_run_key\" is missing and does not have an android:defaultValue")
      }
      return RunRecordingCompleteFragmentArgs(__customerIdKey, __projectIdKey, __previousRunKey)
    }
  }
}
