package com.allaNor.ui.ticketDetails.useCases

import com.core.dto.embedded.Capabilities
import com.core.dto.embedded.PermissionTickets
import com.core.dto.enums.PopupActions
import com.core.dto.tables.TempTicket

/**
 * Builds the popup menu actions for a ticket, either from a loaded ticket or by its uuid.
 */
interface UseCaseTicketDetailsPopupMenu {
    suspend operator fun invoke(ticket: TempTicket): Result<List<PopupActions>>

    suspend operator fun invoke(uuid: String): Result<List<PopupActions>>

    /**
     * Actions for in-house users; flags not passed default to false.
     */
    suspend fun inHouse(
        isCreated: Boolean,
        capabilities: Capabilities,
        currentPermission: PermissionTickets,
        isSubContractorTicket: Boolean = false,
        isWorkedBySubContractor: Boolean = false,
        isLocked: Boolean = false,
        isTicketChanged: Boolean,
        isSignedByCustomer: Boolean,
    ): List<PopupActions>

    /**
     * Actions shown when the current user works as a subcontractor.
     */
    suspend fun subcontractor(
        isAccountOwner: Boolean,
        capabilities: Capabilities,
        isLocked: Boolean,
        isCurrentUserSubContractorOfProject: Boolean
    ): List<PopupActions>

}
