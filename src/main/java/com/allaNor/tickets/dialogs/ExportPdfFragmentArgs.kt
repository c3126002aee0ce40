/*
 * Carries four required string arguments for an export-PDF screen and converts them to and from a
 * Bundle or a SavedStateHandle. The writers store each value under a fixed snake_case key and the
 * readers look up the same keys. A round trip through toBundle then fromBundle, or
 * toSavedStateHandle then fromSavedStateHandle, therefore rebuilds an equal instance. Each reader
 * checks the four keys in declaration order and throws IllegalArgumentException at the first key
 * that is absent or holds null. A partially filled object is never returned.
 */
package com.allaNor.tickets.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ExportPdfFragmentArgs(
  val customerIdKey: String,
  val projectIdKey: String,
  val bundleComponentKey: String,
  val userQueryBundleKey: String
) {
  /**
   * These key strings must match those read in fromBundle exactly. Renaming one side makes every
   * read of that argument fail as missing.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customer_id_key", this.customerIdKey)
    result.putString("project_id_key", this.projectIdKey)
    result.putString("bundle_component_key", this.bundleComponentKey)
    result.putString("user_query_bundle_key", this.userQueryBundleKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("customer_id_key", this.customerIdKey)
    result.set("project_id_key", this.projectIdKey)
    result.set("bundle_component_key", this.bundleComponentKey)
    result.set("user_query_bundle_key", this.userQueryBundleKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExportPdfFragmentArgs {
      // Sets the loader before any read, so that a still-parceled bundle unparcels with this
      // class's loader.
      bundle.setClassLoader(ExportPdfFragmentArgs::class.java.classLoader)
      // An absent key and a null value are reported separately. A bundle with no customer_id_key
      // gets the "missing" message, while one mapping it to null gets the "non-null" message.
      // Bundle.getString also returns null when the stored value is not a String, so a wrong-typed
      // value ends up in the non-null branch.
      val _arg_customerIdKey: String?
      if (bundle.containsKey("customer_id_key")) {
        _arg_customerIdKey = bundle.getString("customer_id_key")
        if (_arg_customerIdKey == null) {
          throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
      }
      val _arg_projectIdKey: String?
      if (bundle.containsKey("project_id_key")) {
        _arg_projectIdKey = bundle.getString("project_id_key")
        if (_arg_projectIdKey == null) {
          throw IllegalArgumentException("Argument \"project_id_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"project_id_key\" is missing and does not have an android:defaultValue")
      }
      val _arg_bundleComponentKey: String?
      if (bundle.containsKey("bundle_component_key")) {
        _arg_bundleComponentKey = bundle.getString("bundle_component_key")
        if (_arg_bundleComponentKey == null) {
          throw IllegalArgumentException("Argument \"bundle_component_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle_component_key\" is missing and does not have an android:defaultValue")
      }
      val _arg_userQueryBundleKey: String?
      if (bundle.containsKey("user_query_bundle_key")) {
        _arg_userQueryBundleKey = bundle.getString("user_query_bundle_key")
        if (_arg_userQueryBundleKey == null) {
          throw IllegalArgumentException("Argument \"user_query_bundle_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user_query_bundle_key\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all four checks have passed, so the nullable locals are smart-cast to
      // String for the constructor.
      return ExportPdfFragmentArgs(_arg_customerIdKey, _arg_projectIdKey, _arg_bundleComponentKey,
          _arg_userQueryBundleKey)
    }

    /**
     * Mirrors fromBundle key for key. It tests presence with contains and reads through the
     * indexed get operator, so the same absent and null cases throw.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExportPdfFragmentArgs {
      val _arg_customerIdKey: String?
      if (savedStateHandle.contains("customer_id_key")) {
        _arg_customerIdKey = savedStateHandle["customer_id_key"]
        if (_arg_customerIdKey == null) {
          throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customer_id_key\" is missing and does not have an android:defaultValue")
      }
      val _arg_projectIdKey: String?
      if (savedStateHandle.contains("project_id_key")) {
        _arg_projectIdKey = savedStateHandle["project_id_key"]
        if (_arg_projectIdKey == null) {
          throw IllegalArgumentException("Argument \"project_id_key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"project_id_key\" is missing and does not have an android:defaultValue")
      }
      val _arg_bundleComponentKey: String?
      if (savedStateHandle.contains("bundle_component_key")) {
        _arg_bundleComponentKey = savedStateHandle["bundle_component_key"]
        if (_arg_bundleComponentKey == null) {
          throw IllegalArgumentException("Argument \"bundle_component_key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle_component_key\" is missing and does not have an android:defaultValue")
      }
      val _arg_userQueryBundleKey: String?
      if (savedStateHandle.contains("user_query_bundle_key")) {
        _arg_userQueryBundleKey = savedStateHandle["user_query_bundle_key"]
        if (_arg_userQueryBundleKey == null) {
          throw IllegalArgumentException("Argument \"user_query_bundle_key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user_query_bundle_key\" is missing and does not have an android:defaultValue")
      }
      return ExportPdfFragmentArgs(_arg_customerIdKey, _arg_projectIdKey, _arg_bundleComponentKey,
          _arg_userQueryBundleKey)
    }
  }
}
