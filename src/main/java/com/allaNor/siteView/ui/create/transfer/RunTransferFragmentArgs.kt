/*
 * Holds the customer, project and run keys that a run-transfer screen receives. It converts them
 * to and from either a Bundle or a SavedStateHandle. All three values are non-null strings. Each
 * from-method checks them in the order customer, project, run, and throws IllegalArgumentException
 * at the first key that is either missing or holds null. The string keys match those written by
 * the run-position navigation action, apart from previous_run_key, which is not read here.
 */
package com.allaNor.siteView.ui.create.transfer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class RunTransferFragmentArgs(
  val customerIdKey: String,
  val projectIdKey: String,
  val runKey: String
) {
  /**
   * Writes every field, so the resulting Bundle always satisfies fromBundle's presence and null
   * checks.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customer_id_key", this.customerIdKey)
    result.putString("project_id_key", this.projectIdKey)
    result.putString("run_key", this.runKey)
    return result
  }

  /**
   * The handle returned here always passes fromSavedStateHandle, because no field can be null.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("customer_id_key", this.customerIdKey)
    result.set("project_id_key", this.projectIdKey)
    result.set("run_key", this.runKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RunTransferFragmentArgs {
      // Sets the loader the Bundle uses when unparcelling, before any reads.
      bundle.classLoader = RunTransferFragmentArgs::class.java.classLoader
      val __customerIdKey : String?
      if (bundle.containsKey("customer_id_key")) {
        __customerIdKey = bundle.getString("customer_id_key")
        // Rejects a key that is present with a null value. This is a separate failure from a
        // missing key, so error messages distinguish the two.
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
      // Same presence-then-null check as the other two keys; for example, a Bundle holding only
      // customer and project keys fails here.
      val __runKey : String?
      if (bundle.containsKey("run_key")) {
        __runKey = bundle.getString("run_key")
        if (__runKey == null) {
          throw IllegalArgumentException("Argument \"run_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"run_key\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three checks pass, so the non-null constructor parameters are
      // satisfied.
      return RunTransferFragmentArgs(__customerIdKey, __projectIdKey, __runKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RunTransferFragmentArgs {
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
      val __runKey : String?
      if (savedStateHandle.contains("run_key")) {
        // A run_key stored as null in the handle passes the contains check, then fails the
        // following null check.
        __runKey = savedStateHandle["run_key"]
        if (__runKey == null) {
          throw IllegalArgumentException("Argument \"run_key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"run_key\" is missing and does not have an android:defaultValue")
      }
      return RunTransferFragmentArgs(__customerIdKey, __projectIdKey, __runKey)
    }
  }
}
