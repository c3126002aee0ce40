/*
 * Holds the three required string arguments of a dialog fragment and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under a fixed
 * snake_case key, and the two companion factories read those same keys back, so a key renamed on
 * one side makes every read fail. Both factories throw IllegalArgumentException when a key is
 * absent or holds null. A round trip such as fromBundle(args.toBundle()) therefore yields an equal
 * instance.
 */
package com.allaNor.filters.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

/**
 * All three fields are non-null, and the factories check this before they construct an instance.
 */
data class FilterTicketDialogFragmentArgs(
  val customerIdKey: String,
  val projectIdKey: String,
  val bundleComponentKey: String
) {
  /**
   * Creates a new Bundle on each call, so changes to the returned Bundle do not reach this
   * instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customer_id_key", this.customerIdKey)
    result.putString("project_id_key", this.projectIdKey)
    result.putString("bundle_component_key", this.bundleComponentKey)
    return result
  }

  /**
   * Uses the same keys as toBundle, for code that reads its arguments through a SavedStateHandle,
   * as a ViewModel can.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("customer_id_key", this.customerIdKey)
    result.set("project_id_key", this.projectIdKey)
    result.set("bundle_component_key", this.bundleComponentKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FilterTicketDialogFragmentArgs {
      // Sets the loader that Bundle uses when unparcelling stored values, and does so before any
      // read.
      bundle.classLoader = FilterTicketDialogFragmentArgs::class.java.classLoader
      val __customerIdKey : String?
      if (bundle.containsKey("customer_id_key")) {
        __customerIdKey = bundle.getString("customer_id_key")
        // A key that is present with a null value, as putString(key, null) leaves it, gets its own
        // error, separate from the error for an absent key.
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
      // This line is reached only when all three keys held non-null strings, so smart casts let
      // them pass as non-null arguments.
      return FilterTicketDialogFragmentArgs(__customerIdKey, __projectIdKey, __bundleComponentKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FilterTicketDialogFragmentArgs {
      val __customerIdKey : String?
      if (savedStateHandle.contains("customer_id_key")) {
        // The indexed get returns the stored value typed as String?, and the null check below
        // narrows it to String.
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
      return FilterTicketDialogFragmentArgs(__customerIdKey, __projectIdKey, __bundleComponentKey)
    }
  }
}
