/*
 * Collects the subTickets flow for one uuid and writes each emission into the view model's
 * details; run() suspends until that flow completes.
 */
package com.allaNor.ui.ticketDetails.viewModel

import kotlinx.coroutines.flow.update

internal class LoadSubTickets(
    private val viewModel: TicketDetailsViewModelImpl,
    private val uuid: String,
) {
    suspend fun run() {
        viewModel.assets.subTickets(uuid).collect { subTickets ->
            viewModel._details.update {
                it.copy(
                    subTickets = subTickets
                )
            }
        }
    }
}
