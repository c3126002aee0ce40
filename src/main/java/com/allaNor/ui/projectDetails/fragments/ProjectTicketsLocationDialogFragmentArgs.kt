/*
 * Holds the two string arguments a dialog fragment needs, a customer id and a project id, and
 * moves them to and from a Bundle or a SavedStateHandle under the keys "customer_id_key" and
 * "project_id_key". The two companion factories read both keys and throw IllegalArgumentException
 * when a key is absent or holds null, so every instance carries two non-null strings. toBundle and
 * toSavedStateHandle write the same keys back, so reading back what they wrote gives an equal data
 * class.
 */
package com.allaNor.ui.projectDetails.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ProjectTicketsLocationDialogFragmentArgs(
  val customerIdKey: String,
  val projectIdKey: String
) {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProjectTicketsLocationDialogFragmentArgs {
      // Points the bundle at this class's class loader before any value is read from it.
      bundle.classLoader = ProjectTicketsLocationDialogFragmentArgs::class.java.classLoader
      val __customerIdKey : String?
      if (bundle.containsKey("customer_id_key")) {
        __customerIdKey = bundle.getString("customer_id_key")
        // A key that is present but maps to null is rejected with its own message, so a null value
        // can be told apart from a missing key.
        if (__customerIdKey == null) {
          throw IllegalArgumentException("Argument \"customer_id_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a bundle without the key is an error rather than a
        // fallback.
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
      return ProjectTicketsLocationDialogFragmentArgs(__customerIdKey, __projectIdKey)
    }

    /**
     * Applies the same presence and non-null checks as fromBundle to a SavedStateHandle; for
     * example, a handle holding only "customer_id_key" fails on the project key.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProjectTicketsLocationDialogFragmentArgs {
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
      return ProjectTicketsLocationDialogFragmentArgs(__customerIdKey, __projectIdKey)
    }
  }

  @SuppressWarnings("CheckResult")
  fun toBundle(): Bundle {
    val __result = Bundle()
    // These key strings must match the ones the factories read, or reading this bundle back fails
    // as a missing argument.
    __result.putString("customer_id_key", this.customerIdKey)
    __result.putString("project_id_key", this.projectIdKey)
    return __result
  }

  @SuppressWarnings("CheckResult")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["customer_id_key"] = this.customerIdKey
    __result["project_id_key"] = this.projectIdKey
    return __result
  }
}
