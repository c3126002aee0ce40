/*
 * Describes the navigation action from the ticket location dialog to the ticket details screen,
 * which carries a TicketDetailsInfo and two flags that default to false. The companion factory
 * returns the action as NavDirections. Navigation then uses actionId to pick the destination and
 * arguments to fill its Bundle.
 */
package com.allaNor.ui.projectDetails.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.lorsarix.R
import com.core.dto.info.TicketDetailsInfo

import java.io.Serializable

class TicketLocationDialogFragmentDirections private constructor() {
    data class NavigateToTicketDetailsFragment(
        val keyTicketDetailsInfo: TicketDetailsInfo,
        val keyTicketDetailsInfoHasChecked: Boolean = false,
        val keyTicketDetailsShowCenterScreen: Boolean = false
        ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_ticketDetailsFragment

        /**
         * A new Bundle is built on every read of this property, not cached.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not the instance. When TicketDetailsInfo
                // implements both interfaces, Parcelable wins. When it implements neither, every
                // read of arguments throws UnsupportedOperationException.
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
                // Both flags are always written, so with the defaults the destination receives
                // false for each.
                result.putBoolean("key_ticket_details_info_has_checked",
                    this.keyTicketDetailsInfoHasChecked)
                result.putBoolean("key_ticket_details_show_center_screen",
                    this.keyTicketDetailsShowCenterScreen)
                return result
            }
    }

    companion object {
        /**
         * Callers can omit both flags. For example, navigateToTicketDetailsFragment(info) gives
         * flags false and false.
         */
        fun navigateToTicketDetailsFragment(
            keyTicketDetailsInfo: TicketDetailsInfo,
            keyTicketDetailsInfoHasChecked: Boolean = false,
            keyTicketDetailsShowCenterScreen: Boolean = false
        ): NavDirections = NavigateToTicketDetailsFragment(keyTicketDetailsInfo,
            keyTicketDetailsInfoHasChecked, keyTicketDetailsShowCenterScreen)
    }
}
