/*
 * Carries the two required string arguments of the project reports list screen, a customer id and
 * a project id, and converts them to and from a Bundle or a SavedStateHandle. The writers and
 * readers use the same keys, "customer_id_key" and "project_id_key", so a value written by one
 * side is read back by the other. Reading is strict: each key must be present and hold a non-null
 * value, or an IllegalArgumentException is thrown before any object is built.
 */
package com.allaNor.siteReports.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ProjectReportsListFragmentArgs(
  val customerIdKey: String,
  val projectIdKey: String
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must stay identical to the ones fromBundle reads, or a round trip through the
    // Bundle fails as "missing".
    result.putString("customer_id_key", this.customerIdKey)
    result.putString("project_id_key", this.projectIdKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same keys as toBundle, so fromSavedStateHandle reads back exactly these two
    // entries.
    result.set("customer_id_key", this.customerIdKey)
    result.set("project_id_key", this.projectIdKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProjectReportsListFragmentArgs {
      // Points the bundle at this class's loader before any read; that loader is what unparcelling
      // uses when a bundle holds parcelable values, while the two values read here are plain
      // strings.
      bundle.classLoader = ProjectReportsListFragmentArgs::class.java.classLoader
      val __customerIdKey : String?
      if (bundle.containsKey("customer_id_key")) {
        __customerIdKey = bundle.getString("customer_id_key")
        if (__customerIdKey == null) {
          // A key that is present but holds null gets its own message, distinct from a missing
          // key, so the exception tells the two cases apart.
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
      // Example: {customer_id_key="c1", project_id_key="p9"} gives ("c1", "p9"), while a bundle
      // with only customer_id_key="c1" throws the "missing" exception for project_id_key, even
      // though the first value was valid.
      return ProjectReportsListFragmentArgs(__customerIdKey, __projectIdKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProjectReportsListFragmentArgs {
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
      // Follows the same present-and-non-null rule as fromBundle, only reading from the handle
      // instead of a Bundle.
      return ProjectReportsListFragmentArgs(__customerIdKey, __projectIdKey)
    }
  }
}
