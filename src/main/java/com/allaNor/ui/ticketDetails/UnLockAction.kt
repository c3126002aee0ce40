/*
 * Callback that starts UnLock navigation with its single flag true, checking connectivity through
 * the supplied context rather than through the fragment.
 */
package com.allaNor.ui.ticketDetails

import android.content.Context
import com.core.utils.extension.isNetworkAvailable
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails

internal class UnLockAction(
    private val fragment: TicketDetailsFragment,
    private val context: Context
) : () -> Unit {

    override operator fun invoke() {
        fragment.viewModel.navigation(
            NavigationTicketDetails.UnLock(true),
            context.isNetworkAvailable()
        )

    }
}
