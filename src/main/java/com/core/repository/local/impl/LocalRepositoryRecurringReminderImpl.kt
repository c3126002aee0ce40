/*
 * Stores recurring reminders through the DAO inside a deferred Rx source. addExecutorThreads
 * delivers the ids to the callbacks.
 */
package com.core.repository.local.impl

import io.reactivex.Single
import com.core.db.DaoRecurringReminder
import com.core.dto.tables.RecurringReminders
import com.core.repository.local.LocalRepositoryRecurringReminder

class LocalRepositoryRecurringReminderImpl(
    private val daoRecurringReminders: DaoRecurringReminder
) : LocalRepositoryRecurringReminder() {

    override fun insert(recurringReminders: List<RecurringReminders>, onSuccess: ((List<Long>) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        // The whole list goes to a single DAO call rather than one call per item. The ids that
        // call returns are what onSuccess receives.
        addExecutorThreads(Single.fromCallable { daoRecurringReminders.insertOrUpdate(recurringReminders) }, onSuccess, onError)
    }
}
