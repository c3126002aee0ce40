package com.core.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction

import androidx.room.Dao
import androidx.room.Query

import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.tables.RecurringReminders

/**
 * DAO for recurring reminders; upserts are handled by the shared DaoBase helper.
 */
@Dao
interface DaoRecurringReminder : DaoBase<RecurringReminders> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun privateInsertOrUpdate(entity: RecurringReminders): Long



    /**
     * Looks in recurring_report, not recurring_reminders, and returns null when nothing matches.
     */
    @Query("select uuid from recurring_report where recurringId = :serverId and customerId = :customerId")
    abstract fun fetchTicketUUId(customerId: String, serverId: String): String?

    @Query("select * from recurring_reminders where serverId = :serverId and customerId = :customerId")
    abstract fun fetch(customerId: String, serverId: String): RecurringReminders?

    fun insertOrUpdate(reminders: List<RecurringReminders>): List<Long> {
        val result = arrayListOf<Long>()
        reminders.forEach {
            result.add(insertOrUpdate(it))
        }
        return result
    }

    /**
     * Rejects a malformed customerId before the upsert.
     */
    fun insertOrUpdate(reminder: RecurringReminders): Long {
        customerIdChecker(reminder.customerId)
        return privateInsertOrUpdate(reminder)
    }

    /**
     * Soft delete: the reminder is kept with enable=0.
     */
    @Query("update recurring_reminders set enable=0 where serverId = :serverId and customerId = :customerId")
    abstract fun remove(customerId: String, serverId: String)
}
