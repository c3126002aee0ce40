/*
 * Locks a ticket after checks that run in order: lock permission, savability, no unsynced assets,
 * and a form built from the ticket layout. It then sets the lock flag and sends the ticket through
 * createUpdateTicket, and stores it locally only after that succeeds. Every thrown error comes
 * back as Result.failure.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.dto.relation.TicketData
import com.core.dto.relation.TicketDetails
import com.core.utils.exception.SyncRequiredException
import com.core.utils.exception.TicketLayoutException
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.LockPermissionException
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.TicketLockedException

import kotlinx.coroutines.CoroutineScope

import retrofit2.HttpException

internal suspend fun CoroutineScope.lockTicket(
    details: TicketDetails,
    impl: UseCaseTicketDetailsImpl
): Result<Unit> {
    return try {
        if (!details.canLockTicket())
            throw LockPermissionException()

        details.ticketSavable().getOrThrow()

        // A count above zero stops the lock, so assets still waiting to sync block it.
        if (impl.daoTicketDetails.unSyncedAssets(details.uuid) > 0)
            throw SyncRequiredException()

        val layout = details.ticketLayout?.toForm() ?: throw TicketLayoutException(
            details.uuid,
            details.formId
        )

        // The earlier value is kept so the in-memory flag can be restored if the server call
        // fails.
        val wasLocked = details.ticket.isLocked
        // The flag is set before TicketData is built so the request carries the locked state.
        details.ticket.isLocked = true
        val ticketData = TicketData(details)

        val currentPermission = details.project.permission
        try {
            impl.createUpdateTicket
                .invoke(this, ticketData, layout, currentPermission)
                .getOrThrow()
        } catch (e: Exception) {
            details.ticket.isLocked = wasLocked
            // HTTP 423 (Locked): the ticket is already locked on the server
            if (e is HttpException && e.code() == 423)
                // A 423 becomes TicketLockedException carrying canUnlockTicket(), so the caller
                // learns whether an unlock is allowed.
                throw TicketLockedException(details.canUnlockTicket())
            else
                throw e
        }

        // The temp row is written only after the server accepted the update.
        impl.daoTicket.updateTemp(details.ticket)

        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
