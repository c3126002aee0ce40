/*
 * Builds the navigation action that leads from the location dialog to ticket details. The
 * companion factory wraps a TicketDetailsInfo and two flags, both false by default, in a
 * NavDirections whose actionId names the target and whose arguments Bundle is rebuilt on each
 * read.
 */
package com.allaNor.ui.projectDetails.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.core.dto.info.TicketDetailsInfo
import com.lorsarix.R
import java.io.Serializable

/**
 * The private constructor means the class is only a namespace for the nested action and its
 * factory.
 */
class ProjectTicketsLocationDialogFragmentDirections private constructor() {
  data class NavigateToTicketDetailsFragment(
    val keyTicketDetailsInfo: TicketDetailsInfo,
    val keyTicketDetailsInfoHasChecked: Boolean = false,
    val keyTicketDetailsShowCenterScreen: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_ticketDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val __result = Bundle()
        // The info object is stored either as Parcelable or as Serializable, whichever it implements
        if (Parcelable::class.java.isAssignableFrom(TicketDetailsInfo::class.java)) {
          __result.putParcelable("key_ticket_details_info", this.keyTicketDetailsInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketDetailsInfo::class.java)) {
          __result.putSerializable("key_ticket_details_info", this.keyTicketDetailsInfo as Serializable)
        } else {
          // The failure surfaces only when arguments is read, not when the action is built.
          throw UnsupportedOperationException(TicketDetailsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.putBoolean("key_ticket_details_info_has_checked", this.keyTicketDetailsInfoHasChecked)
        __result.putBoolean("key_ticket_details_show_center_screen", this.keyTicketDetailsShowCenterScreen)
        return __result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface; for example, calling it with only an info object gives
     * both flags false.
     */
    fun navigateToTicketDetailsFragment(
      keyTicketDetailsInfo: TicketDetailsInfo,
      keyTicketDetailsInfoHasChecked: Boolean = false,
      keyTicketDetailsShowCenterScreen: Boolean = false
    ): NavDirections = NavigateToTicketDetailsFragment(keyTicketDetailsInfo,
        keyTicketDetailsInfoHasChecked, keyTicketDetailsShowCenterScreen)
  }
}
