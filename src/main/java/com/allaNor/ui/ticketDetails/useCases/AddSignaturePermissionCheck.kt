/*
 * Checks, in a fixed order, whether a signature may be added to the ticket. The order is: the
 * signature cell is editable, the user may sign, the signature limit is not reached, no assets are
 * left unsynced, and the ticket is savable. The first rule that fails ends the check, and its
 * exception comes back inside a failed Result.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.dto.CellType
import com.core.dto.relation.TicketDetails
import com.core.dto.tables.Signatures
import com.core.utils.exception.SyncRequiredException
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.LockPermissionException
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureExceptions
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureLimitationException
import com.allaNor.ui.ticketDetails.isEditable

class AddSignaturePermissionCheck(private val details: TicketDetails, private val impl: UseCaseTicketDetailsImpl) {

    suspend operator fun invoke(): Result<Unit> = runCatching {
        if (!details.isEditable(CellType.Signature)) {
            throw LockPermissionException()
        }

        if (details.canSignTicket().not()) {
            throw SignatureExceptions()
        }

        // The check fails once the limit is reached, so a ticket that already holds the maximum
        // count can take no more.
        if (details.signatures.size >= Signatures.MAXIMUM_SIGNATURE_PER_TICKET) {
            throw SignatureLimitationException()
        }

        // Any unsynced asset of this ticket blocks signing until a sync has run.
        if (impl.daoTicketDetails.unSyncedAssets(details.uuid) > 0) {
            throw SyncRequiredException()
        }

        details.ticketSavable().getOrThrow()
    }
}
