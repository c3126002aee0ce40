/*
 * Copies every audio value emitted for the ticket into _details.audioAsset, suspending until the
 * flow completes.
 */
package com.allaNor.ui.ticketDetails.viewModel

import kotlinx.coroutines.flow.update

internal suspend fun TicketDetailsViewModelImpl.loadAudio(ticketId: String) =
    assets.audio(ticketId).collect { audio -> _details.update { state -> state.copy(audioAsset = audio) } }
