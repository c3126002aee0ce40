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
     * The uuid of the reminder's ticket (looked up by the ticket's server id, which the reminder
     * holds), or null when no ticket matches.
     */
    @Query("select uuid from tickets where server_id = :ticketId and customer_id = :customerId")
    abstract fun fetchTicketUUId(customerId: String, ticketId: String): String?

    @Query("select * from recurring_reminder where ticket_id = :ticketId and customer_id = :customerId")
    abstract fun fetch(customerId: String, ticketId: String): RecurringReminders?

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
     * Deletes the ticket's reminder row.
     */
    @Query("delete from recurring_reminder where ticket_id = :ticketId and customer_id = :customerId")
    abstract fun remove(customerId: String, ticketId: String)
}
