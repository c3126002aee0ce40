/*
 * Holds the four string keys a run compare dialog needs and moves them to and from a Bundle or a
 * SavedStateHandle under fixed names. toBundle pairs with fromBundle, and toSavedStateHandle pairs
 * with fromSavedStateHandle. The key names match those written by
 * PointViewerDialogFragmentDirections.NavigateToRunCompareDialogFragment. Both readers treat every
 * key as required and non-null, throwing IllegalArgumentException rather than filling in a
 * default.
 */
package com.allaNor.siteView.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

public data class RunCompareDialogFragmentArgs(
  public val customerIdKey: String,
  public val projectIdKey: String,
  public val bundleComponentKey: String,
  public val runPointKey: String
) {
  /**
   * Writes all four non-null fields, so passing the result to fromBundle succeeds and yields an
   * equal instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customer_id_key", this.customerIdKey)
    result.putString("project_id_key", this.projectIdKey)
    result.putString("bundle_component_key", this.bundleComponentKey)
    result.putString("run_point_key", this.runPointKey)
    return result
  }

  /**
   * Uses the same four keys as toBundle, so a handle built here satisfies fromSavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("customer_id_key", this.customerIdKey)
    result.set("project_id_key", this.projectIdKey)
    result.set("bundle_component_key", this.bundleComponentKey)
    result.set("run_point_key", this.runPointKey)
    return result
  }

  public companion object {
    /**
     * Keys are checked in field order: customer, project, bundle component, then run point. When
     * several keys are bad, the exception names the first one.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RunCompareDialogFragmentArgs {
      // Sets the loader the Bundle uses to unpack its contents before any key is read.
      bundle.setClassLoader(RunCompareDialogFragmentArgs::class.java.classLoader)
      val __customerIdKey : String?
      if (bundle.containsKey("customer_id_key")) {
        __customerIdKey = bundle.getString("customer_id_key")
        // A key that is present but null takes this branch. Bundle.getString also returns null
        // when the key holds a non-String value, so a wrongly typed value ends up here too.
        if (__customerIdKey == null) {
          throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key gets a different message from a null one. For example, an empty Bundle
        // fails here on customer_id_key before the other keys are looked at.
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
      val __runPointKey : String?
      if (bundle.containsKey("run_point_key")) {
        __runPointKey = bundle.getString("run_point_key")
        if (__runPointKey == null) {
          throw IllegalArgumentException("Argument \"run_point_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"run_point_key\" is missing and does not have an android:defaultValue")
      }
      // After its null check, each local is smart-cast to String, which lets it pass to the
      // non-null constructor parameters. Here bundleComponentKey comes before runPointKey.
      return RunCompareDialogFragmentArgs(__customerIdKey, __projectIdKey, __bundleComponentKey,
          __runPointKey)
    }

    /**
     * Mirrors fromBundle key by key and in the same order, but reads the handle directly without a
     * class loader step. Its messages lack the trailing period of the Bundle version.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RunCompareDialogFragmentArgs {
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
      val __runPointKey : String?
      if (savedStateHandle.contains("run_point_key")) {
        // contains() is true for a key set to null, for example after set("run_point_key", null).
        // That case reaches this null check instead of the missing-key branch.
        __runPointKey = savedStateHandle["run_point_key"]
        if (__runPointKey == null) {
          throw IllegalArgumentException("Argument \"run_point_key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"run_point_key\" is missing and does not have an android:defaultValue")
      }
      return RunCompareDialogFragmentArgs(__customerIdKey, __projectIdKey, __bundleComponentKey,
          __runPointKey)
    }
  }
}
