/*
 * Writes ticket_subscribers rows: insert replaces a conflicting row, while insertDontReplace keeps
 * the stored one. clearSubscribersGroup deletes a group's rows with sync_status 0 or 2 and returns
 * the number deleted.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.core.dto.tables.TicketSubscribers

@Dao
interface DaoTicketSubscribers {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(ticketSubscriber: TicketSubscribers)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertDontReplace(ticketSubscriber: TicketSubscribers)

    @Query("DELETE FROM ticket_subscribers where customer_id = :customerId and project_id=:projectId and type_group_id=:groupId and (sync_status = 0 or sync_status = 2)")
    fun clearSubscribersGroup(
        customerId: String,
        projectId: String,
        groupId: String
    ): Int
}
