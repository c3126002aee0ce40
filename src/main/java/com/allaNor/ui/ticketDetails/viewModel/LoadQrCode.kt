/*
 * Collects the links flow for one uuid, copying each emission into the view model's UI state and
 * details.
 */
package com.allaNor.ui.ticketDetails.viewModel

import kotlinx.coroutines.flow.update

internal class LoadQrCode(
    private val viewModel: TicketDetailsViewModelImpl,
    private val uuid: String,
) {
    suspend fun run() {
        viewModel.assets.links(uuid).collect { qr ->
            viewModel._uiState.update {
                // hasLink turns false again whenever a later emission is null.
                it.copy(
                    hasLink = qr != null
                )
            }
            viewModel._details.update {
                it.copy(
                    links = qr
                )
            }
        }
    }
}
