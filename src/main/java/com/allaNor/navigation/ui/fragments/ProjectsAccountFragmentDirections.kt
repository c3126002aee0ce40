/*
 * Builds navigation requests for the destinations reachable from this screen, each pairing an
 * action id with a Bundle whose string keys the receiving screen must read back under the same
 * names. Callers use the companion factories. The navigation controller then reads actionId and
 * arguments. One action carries no arguments at all.
 */
package com.allaNor.navigation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.core.dto.info.ProjectInfo
import com.lorsarix.R
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated and only serves as a namespace for
 * its nested types and companion.
 */
class ProjectsAccountFragmentDirections private constructor() {
  data class NavigateToProjectMenuFragment(
    val customerIdKey: String,
    val projectIdKey: String,
    val projectInfoKey: ProjectInfo,
    val bundleTabletPhoneKey: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.navigate_to_projectMenuFragment

    /**
     * A new Bundle is built on every access, so changes to a returned Bundle do not affect later
     * reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("customer_id_key", this.customerIdKey)
      result.putString("project_id_key", this.projectIdKey)
      // The type check runs at runtime on the declared class. Parcelable wins if ProjectInfo
      // implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(ProjectInfo::class.java)) {
        result.putParcelable("project_info_key", this.projectInfoKey as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProjectInfo::class.java)) {
        result.putSerializable("project_info_key", this.projectInfoKey as Serializable)
      } else {
        // If ProjectInfo implements neither interface, every read of arguments throws rather than
        // sending an incomplete Bundle.
        throw UnsupportedOperationException(ProjectInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // This is false unless the caller passes a value.
      result.putBoolean("bundle_tablet_phone_key", this.bundleTabletPhoneKey)
      return result
    }
  }

  data class NavigateToProjects(
    val customerIdKey: String,
    val customerNameKey: String,
    val customerTypeKey: String,
    val customerLastSyncTimeKey: Long,
    val bundleDataValueKey: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.navigate_to_projects

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("customer_id_key", this.customerIdKey)
      result.putString("customer_name_key", this.customerNameKey)
      result.putString("customer_type_key", this.customerTypeKey)
      // This is 0 unless supplied. Put order does not matter, only key names.
      result.putInt("bundle_data_value_key", this.bundleDataValueKey)
      result.putLong("customer_last_sync_time_key", this.customerLastSyncTimeKey)
      return result
    }
  }

  data class NavigateToUnSyncedTicket(
    val customerIdKey: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.navigate_to_UnSyncedTicket

    /**
     * Only the customer id is sent.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("customer_id_key", this.customerIdKey)
      return result
    }
  }

  companion object {
    public fun navigateToProjectMenuFragment(
      customerIdKey: String,
      projectIdKey: String,
      projectInfoKey: ProjectInfo,
      bundleTabletPhoneKey: Boolean = false
    ): NavDirections = NavigateToProjectMenuFragment(customerIdKey, projectIdKey, projectInfoKey,
        bundleTabletPhoneKey)

    public fun navigateToProjects(
      customerIdKey: String,
      customerNameKey: String,
      customerTypeKey: String,
      customerLastSyncTimeKey: Long,
      bundleDataValueKey: Int = 0
    ): NavDirections = NavigateToProjects(customerIdKey, customerNameKey, customerTypeKey,
        customerLastSyncTimeKey, bundleDataValueKey)

    public fun navigateToUnSyncedTicket(customerIdKey: String): NavDirections =
        NavigateToUnSyncedTicket(customerIdKey)

    /**
     * ActionOnlyNavDirections supplies the action id with an empty argument Bundle.
     */
    public fun navigateToRunsGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_runs_graph)
  }
}
