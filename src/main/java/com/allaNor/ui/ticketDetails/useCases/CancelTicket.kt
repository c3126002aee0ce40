/*
 * Discards the temporary ticket and, in interactive mode only, its assets, then yields a close
 * navigation; any failure comes back as a failed Result instead.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.dto.tables.TempTicket
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails

class CancelTicket(private val ticket: TempTicket, private val impl: UseCaseTicketDetailsImpl) {

    suspend operator fun invoke() = runCatching {
        ticket.uuid.apply {
            /*delete the temporary ticket from database*/
            impl.daoTicketDetails.removeTempTicket(this)

            if (ticket.isInteractiveMode()) {
                impl.useCaseAssets.removeTicketAssets(this)
            }
        }
        NavigationTicketDetails.Close()
    }
}
