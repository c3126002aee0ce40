/*
 * Builds a creation navigation target from ticket details, saves a ticket still in creation mode,
 * then posts the target.
 */
package com.allaNor.ui.ticketDetails.viewModel

import com.core.dto.relation.TicketDetails
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails

/**
 * Opens the parent/sub-ticket creation screen for details; any failure goes to _error and no
 * navigation is posted.
 */
internal suspend fun TicketDetailsViewModelImpl.addSubTicketNavigation(
    createTicket: Boolean,
    details: TicketDetails
) = try {
    // Create also carries the view model's layerId; both targets take details.uuid as parentId.
    val navigation = if (createTicket) NavigationTicketDetails.Create(
        customerId = details.customerId,
        projectId = details.projectId,
        layerId = layerId,
        parentId = details.uuid
    )
    else NavigationTicketDetails.SubTicketCreate(
        customerId = details.customerId,
        projectId = details.projectId,
        parentId = details.uuid
    )
    // getOrThrow turns a failed save into an exception, so the catch posts the error instead of
    // navigating.
    if (details.creationMode) {
        details.ticket.hasChanged = true
        useCase.createOrUpdate(details, false).getOrThrow()
    }
    _navigation.postValue(navigation)
} catch (e: Exception) {
    _error.postValue(e)
}
