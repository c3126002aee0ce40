/*
 * Declares a batch insert for recurring reminders that reports the stored row ids through optional
 * callbacks.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.RecurringReminders

abstract class LocalRepositoryRecurringReminder : BaseRepository() {

    abstract fun insert(
        recurringReminders: List<RecurringReminders>,
        onSuccess: ((List<Long>) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    )
}
