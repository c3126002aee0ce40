/*
 * Replaces _details.documents with each emission for uuid, suspending until the flow completes.
 */
package com.allaNor.ui.ticketDetails.viewModel

import kotlinx.coroutines.flow.update

internal suspend fun TicketDetailsViewModelImpl.loadDocuments(uuid: String) =
    assets.documents(uuid).collect { doc -> _details.update { state -> state.copy(documents = doc) } }
