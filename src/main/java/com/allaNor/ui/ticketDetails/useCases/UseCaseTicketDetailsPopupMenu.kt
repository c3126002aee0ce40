/*
 * Declares how the popup actions for a ticket are built, from the ticket itself, its uuid, or raw
 * flags for in-house and subcontractor users.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.dto.embedded.Capabilities
import com.core.dto.embedded.PermissionTickets
import com.core.dto.enums.PopupActions
import com.core.dto.tables.TempTicket

interface UseCaseTicketDetailsPopupMenu {
    suspend operator fun invoke(ticket: TempTicket): Result<List<PopupActions>>

    suspend operator fun invoke(uuid: String): Result<List<PopupActions>>

    /**
     * The defaulted flags come before the required locked and canCreate, so callers that skip the
     * defaults must pass those two by name.
     */
    suspend fun inHouse(
        interactiveMode: Boolean,
        capabilities: Capabilities,
        tickets: PermissionTickets,
        hasAudio: Boolean = false,
        hasParent: Boolean = false,
        isAuthor: Boolean = false,
        locked: Boolean,
        canCreate: Boolean,
    ): List<PopupActions>

    suspend fun subcontractor(
        interactiveMode: Boolean,
        capabilities: Capabilities,
        hasAudio: Boolean,
        locked: Boolean
    ): List<PopupActions>

}
