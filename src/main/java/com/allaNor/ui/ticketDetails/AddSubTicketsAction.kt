/*
 * Callback passing both sub-ticket flags from SubTickets navigation details to the fragment's
 * addSubTicket; details must be that subtype when invoked.
 */
package com.allaNor.ui.ticketDetails

import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails

internal class AddSubTicketsAction(
    private val fragment: TicketDetailsFragment,
    private val details: NavigationTicketDetails
) : () -> Unit {

    override operator fun invoke() {
        fragment.addSubTicket((details as NavigationTicketDetails.SubTickets).canCreateNewSubTicket, details.canAddNewSubTicket)
    }
}
