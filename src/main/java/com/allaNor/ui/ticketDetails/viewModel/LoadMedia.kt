/*
 * Replaces _details.media with each emission for the ticket, suspending until the flow completes.
 */
package com.allaNor.ui.ticketDetails.viewModel

import kotlinx.coroutines.flow.update

internal suspend fun TicketDetailsViewModelImpl.loadMedia(ticketId: String) =
    assets.medias(ticketId).collect { item -> _details.update { state -> state.copy(media = item) } }
