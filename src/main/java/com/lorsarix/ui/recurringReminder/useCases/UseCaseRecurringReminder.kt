/*
 * Declares suspend operations to read, delete and save a ticket's recurring reminder, each
 * reporting errors through Result instead of throwing.
 */
package com.lorsarix.ui.recurringReminder.useCases

import com.core.dto.tables.RecurringReminders

interface UseCaseRecurringReminder {
    suspend fun fetchRecurring(
        customerId: String,
        projectId: String,
        ticketId: String
    ): Result<RecurringReminders>

    suspend fun remove(
        customerId: String,
        projectId: String,
        ticketId: String
    ): Result<Unit>

    suspend fun createOrUpdate(
        recurringReminders: RecurringReminders
    ): Result<Long>
}
