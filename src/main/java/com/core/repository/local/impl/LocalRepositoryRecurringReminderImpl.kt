package com.core.repository.local.impl

import com.core.db.DaoRecurringReminder
import com.core.dto.tables.RecurringReminders
import com.core.repository.local.LocalRepositoryRecurringReminder

class LocalRepositoryRecurringReminderImpl(
    private val daoRecurringReminders: DaoRecurringReminder
) : LocalRepositoryRecurringReminder() {

    /**
     * The list goes to the DAO in one call; onSuccess gets the returned ids and onError any
     * failure.
     */
    override fun insert(recurringReminders: List<RecurringReminders>, onSuccess: ((List<Long>) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        addExecutorThreads(daoRecurringReminders.insert(recurringReminders), onSuccess, onError)
    }
}
