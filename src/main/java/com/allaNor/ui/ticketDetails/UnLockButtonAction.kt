/*
 * Button callback for UnLock navigation with both flags true, checking connectivity through the
 * fragment at the moment it is invoked.
 */
package com.allaNor.ui.ticketDetails

import com.core.utils.extension.isNetworkAvailable
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails

internal class UnLockButtonAction(
    val fragment: TicketDetailsFragment
) : () -> Unit {

    override operator fun invoke() {
        fragment.viewModel.navigation(
            NavigationTicketDetails.UnLock(true, true),
            fragment.isNetworkAvailable()
        )
    }
}
