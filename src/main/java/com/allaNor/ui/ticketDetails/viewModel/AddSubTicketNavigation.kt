package com.allaNor.ui.ticketDetails.viewModel

import com.core.dto.relation.TicketDetails
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails

/**
 * Opens the parent/sub-ticket creation screen for thisWith; any failure goes to _error and no
 * navigation is posted.
 */
internal suspend fun TicketDetailsViewModelImpl.addSubTicketNavigation(
    createTicket: Boolean,
    thisWith: TicketDetails
) = try {
    val navigation = if (createTicket) NavigationTicketDetails.Create(
        customerId = thisWith.customerId,
        projectId = thisWith.projectId,
        layerId = layerId,
        parentId = thisWith.uuid
    )
    else NavigationTicketDetails.SubTicketCreate(
        customerId = thisWith.customerId,
        projectId = thisWith.projectId,
        parentId = thisWith.uuid
    )
    // An unsaved parent is persisted first, so the child's parentUuid refers to a stored ticket.
    if (thisWith.creationMode) {
        thisWith.ticket.hasChanged = true
        useCase.createOrUpdate(thisWith, false).getOrThrow()
    }
    // Posted only after the save succeeds; getOrThrow jumps to the catch instead.
    _navigation.postValue(navigation)
} catch (e: Exception) {
    _error.postValue(e)
}
