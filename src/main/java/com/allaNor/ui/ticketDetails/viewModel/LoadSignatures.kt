/*
 * Keeps each emitted signature list in _details and its count in _uiState.
 */
package com.allaNor.ui.ticketDetails.viewModel

import kotlinx.coroutines.flow.update

internal suspend fun TicketDetailsViewModelImpl.loadSignatures(uuid: String) =
    assets.signatures(uuid).collect { signature ->
        _details.update { state -> state.copy(signatures = signature) }
        // _uiState gets only the size of the same emitted list.
        _uiState.update { state -> state.copy(signatures = signature.size) }
    }
