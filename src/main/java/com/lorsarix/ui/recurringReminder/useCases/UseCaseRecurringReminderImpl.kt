/*
 * Implements those operations with a local DAO and the tickets API, running each on Dispatchers.IO
 * and turning any Throwable into Result.failure. Reads use only the DAO. Remove and createOrUpdate
 * first send the reminder to the API with isActive set, using the ticket UUID held by the DAO.
 * They change the local row only after that call returns.
 */
package com.lorsarix.ui.recurringReminder.useCases

import com.core.api.ApiTickets
import com.core.db.DaoRecurringReminder
import com.core.dto.requestModel.toBaseRequest
import com.core.dto.tables.RecurringReminders
import com.core.utils.extension.unMaskId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCaseRecurringReminderImpl(
    private val apiTickets: ApiTickets,
    private val daoRecurring: DaoRecurringReminder
) : UseCaseRecurringReminder {

    override suspend fun fetchRecurring(
        customerId: String,
        projectId: String,
        ticketId: String
    ): Result<RecurringReminders> = withContext(Dispatchers.IO) {
        try {
            // When no row is stored, a new RecurringReminders built from the three ids is
            // returned, so success always carries a value.
            Result.success(
                daoRecurring.fetch(
                    customerId,
                    ticketId
                ) ?: RecurringReminders(
                    customerId,
                    projectId,
                    ticketId
                )
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun remove(customerId: String, projectId: String, ticketId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                // With no stored reminder, nothing is sent or deleted and the result is still
                // success.
                daoRecurring.fetch(customerId, ticketId)?.let {
                    // The stored reminder is sent with isActive false; a missing ticket UUID is
                    // passed as an empty string.
                    apiTickets.recurringReminder(
                        customerId,
                        projectId,
                        daoRecurring.fetchTicketUUId(customerId, ticketId).orEmpty(),
                        it.copy(
                            isActive = false,
                            serverId = customerId.unMaskId()
                        ).toBaseRequest()
                    )
                    daoRecurring.remove(customerId, ticketId)
                }
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    override suspend fun createOrUpdate(recurringReminders: RecurringReminders): Result<Long> =
        withContext(Dispatchers.IO) {
            try {
                val uuid = daoRecurring.fetchTicketUUId(
                    recurringReminders.customerId,
                    recurringReminders.ticketId
                )
                // A stored UUID equal to the ticket id fails with IllegalArgumentException before
                // the API is called.
                if (recurringReminders.ticketId == uuid) {
                    throw IllegalArgumentException()
                }
                // The response data is cast to RecurringReminders; any other type throws and
                // becomes a failure.
                Result.success(
                    daoRecurring.insertOrUpdate(
                        (apiTickets.recurringReminder(
                            recurringReminders.customerId,
                            recurringReminders.projectId,
                            uuid.orEmpty(),
                            recurringReminders.copy(
                                isActive = true,
                                serverId = recurringReminders.customerId.unMaskId()
                            ).toBaseRequest()
                        ).data as RecurringReminders).apply {
                            // The caller's ids overwrite those in the response, so the stored row
                            // keeps them.
                            customerId = recurringReminders.customerId
                            projectId = recurringReminders.projectId
                        }
                    )
                )
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
}
