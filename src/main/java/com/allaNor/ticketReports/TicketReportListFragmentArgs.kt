/*
 * Holds the two required string arguments of the ticket report list and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "customer_id_key" and "project_id_key". The
 * template view model reads its customer and project ids under these same key names. Both factory
 * methods require each key to be present and non-null, and throw IllegalArgumentException
 * otherwise, with a different message for a missing key than for a null value.
 */
package com.allaNor.ticketReports

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class TicketReportListFragmentArgs(
  val customerIdKey: String,
  val projectIdKey: String
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customer_id_key", this.customerIdKey)
    result.putString("project_id_key", this.projectIdKey)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["customer_id_key"] = this.customerIdKey
    result["project_id_key"] = this.projectIdKey
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TicketReportListFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(TicketReportListFragmentArgs::class.java.classLoader)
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
      // Both values are proven non-null here, so the constructor gets non-null strings.
      return TicketReportListFragmentArgs(__customerIdKey, __projectIdKey)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle:
        SavedStateHandle): TicketReportListFragmentArgs {
      // Follows the same required and non-null rules as fromBundle, reading through contains and
      // the indexed getter, with no class loader step.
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
      return TicketReportListFragmentArgs(__customerIdKey, __projectIdKey)
    }
  }
}
