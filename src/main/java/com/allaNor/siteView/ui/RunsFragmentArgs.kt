/*
 * Holds three required string arguments for a runs screen and converts them to and from a Bundle
 * and a SavedStateHandle under the same three keys. toBundle and toSavedStateHandle write each
 * property under its key. fromBundle and fromSavedStateHandle read the keys back in the same order
 * and throw IllegalArgumentException at the first key that is absent or maps to null, so a
 * successful read yields three non-null strings. The key strings in all four methods must stay
 * identical, or a round trip fails at the key that differs.
 */
package com.allaNor.siteView.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class RunsFragmentArgs(
  val customerIdKey: String,
  val projectIdKey: String,
  val bundleComponentKey: String
) {
  /**
   * Every value is written with putString, which matches the getString reads in fromBundle.
   * Because the data class compares all three properties, passing an instance through toBundle and
   * then fromBundle gives back an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customer_id_key", this.customerIdKey)
    result.putString("project_id_key", this.projectIdKey)
    result.putString("bundle_component_key", this.bundleComponentKey)
    return result
  }

  /**
   * Builds a new handle, so it holds only these three entries.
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
    fun fromBundle(bundle: Bundle): RunsFragmentArgs {
      // Points the bundle at this class's loader before the first read, since reading can unparcel
      // the bundle's contents.
      bundle.classLoader = RunsFragmentArgs::class.java.classLoader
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
      // Execution reaches this line only if all three checks passed, so each value is smart-cast
      // to a non-null String.
      return RunsFragmentArgs(__customerIdKey, __projectIdKey, __bundleComponentKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RunsFragmentArgs {
      // The checks follow the same key order as fromBundle, so equivalent bad input fails at the
      // same key. These null messages end without a period.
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
      return RunsFragmentArgs(__customerIdKey, __projectIdKey, __bundleComponentKey)
    }
  }
}
