/*
 * Describes the navigation action to the documents destination with its five arguments, built
 * through the documents() factory. A fresh Bundle is assembled on each read of arguments.
 * DocumentPermissions goes in as a Parcelable or a Serializable depending on its class, and
 * reading arguments fails with UnsupportedOperationException if it is neither.
 */
package com.allaNor.ui.ticketDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.core.dto.embedded.DocumentPermissions
import com.lorsarix.R
import java.io.Serializable

class TicketDetailsFragmentDirections private constructor() {
  data class Documents(
    val customerIdKey: String,
    val projectIdKey: String,
    val bundleComponentKey: String,
    val bundleTicketUuidKey: String,
    val bundlePermissionKey: DocumentPermissions,
  ) : NavDirections {
    override val actionId: Int = R.id.documents

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customer_id_key", this.customerIdKey)
        result.putString("project_id_key", this.projectIdKey)
        result.putString("bundle_component_key", this.bundleComponentKey)
        result.putString("bundle_ticket_uuid_key", this.bundleTicketUuidKey)
        if (Parcelable::class.java.isAssignableFrom(DocumentPermissions::class.java)) {
          result.putParcelable("bundle_permission_key", this.bundlePermissionKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentPermissions::class.java)) {
          result.putSerializable("bundle_permission_key", this.bundlePermissionKey as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentPermissions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun documents(
      customerIdKey: String,
      projectIdKey: String,
      bundleComponentKey: String,
      bundleTicketUuidKey: String,
      bundlePermissionKey: DocumentPermissions,
    ): NavDirections = Documents(customerIdKey, projectIdKey, bundleComponentKey,
        bundleTicketUuidKey, bundlePermissionKey)
  }
}
