/*
 * Builds the navigation action from the unsynced-ticket dialog to the ticket details screen. The
 * companion factory wraps the ticket info and two flags, both defaulting to false, in a
 * NavDirections. Its arguments getter packs them into a fresh Bundle on every read, under fixed
 * keys that the destination must read back.
 */
package com.allaNor.ui.ticket.unSynced

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.core.dto.info.TicketDetailsInfo
import com.lorsarix.R
import java.io.Serializable

class TicketUnSyncedDialogFragmentDirections private constructor() {
  data class NavigateToTicketDetails(
    val keyTicketDetailsInfo: TicketDetailsInfo,
    val keyTicketDetailsInfoHasChecked: Boolean = false,
    val keyTicketDetailsShowCenterScreen: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_TicketDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The info is stored as Parcelable if its class implements that interface, otherwise as
        // Serializable. Parcelable wins when both apply, and a class implementing neither makes
        // reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(TicketDetailsInfo::class.java)) {
          result.putParcelable("key_ticket_details_info",
              this.keyTicketDetailsInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketDetailsInfo::class.java)) {
          result.putSerializable("key_ticket_details_info",
              this.keyTicketDetailsInfo as Serializable)
        } else {
          throw UnsupportedOperationException(TicketDetailsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("key_ticket_details_info_has_checked",
            this.keyTicketDetailsInfoHasChecked)
        result.putBoolean("key_ticket_details_show_center_screen",
            this.keyTicketDetailsShowCenterScreen)
        return result
      }
  }

  companion object {
    fun navigateToTicketDetails(
      keyTicketDetailsInfo: TicketDetailsInfo,
      keyTicketDetailsInfoHasChecked: Boolean = false,
      keyTicketDetailsShowCenterScreen: Boolean = false
    ): NavDirections = NavigateToTicketDetails(keyTicketDetailsInfo, keyTicketDetailsInfoHasChecked,
        keyTicketDetailsShowCenterScreen)
  }
}
