/*
 * Stores the list-type field entries of ticket layouts. insertOrUpdate first marks the active
 * entry for the same customer, project, layout and field as status -1, then writes the new row
 * with REPLACE, so older versions stay as inactive history. The remaining methods read one entry
 * or one field's values, evaluate a caller-built boolean query, or insert lists as a Single.
 */
package com.core.db

import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.room.OnConflictStrategy
import androidx.room.Transaction

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.info.ListInfo
import com.core.dto.tables.ListEntry
import com.core.dto.tables.TicketLayoutList
import io.reactivex.Single

@Dao
interface DaoTicketLayoutList : DaoBase<TicketLayoutList> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @RawQuery
    fun booleanCondition(query: SimpleSQLiteQuery): Boolean

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun privateInsertOrUpdate(entity: TicketLayoutList): Long



    /**
     * The fields_value column of the active entry is mapped into ListInfo; null when none matches.
     */
    @Query("select fields_value from ticket_layout_list_view where customer_id = :customer and project_id =:projectId and server_id = :serverId and status = 1 ")
    fun fetchListInfo(
        customer: String,
        projectId: String,
        serverId: String
    ): ListInfo?

    @Query("select * from ticket_layout_list where customer_id = :customer and ticket_id = :ticketUuid and field_name =:fieldName and status = 1 limit 1 ")
    fun fetchEntry(
        customer: String,
        ticketUuid: String,
        fieldName: String
    ): TicketLayoutList?

    fun insertOrUpdate(items: List<TicketLayoutList>): List<Long> {
        // Row ids are collected in input order.
        val ids = mutableListOf<Long>()
        items.forEach {
            customerIdChecker(it.customerId)
            // The older row is deactivated before the insert, so the update cannot hit the new
            // row.
            deleteListEntry(it.customerId, it.projectId, it.ticketLayoutId, it.fieldName)
            ids.add(privateInsertOrUpdate(it))
        }
        return ids
    }

    /**
     * Soft delete: matching active rows get status -1 instead of being removed.
     */
    @Query("UPDATE ticket_layout_list set status=-1 where customer_id = :customerId and project_id = :projectId and ticket_layout_id = :ticketLayoutId and field_name =:fieldName and status = 1")
    fun deleteListEntry(
        customerId: String,
        projectId: String,
        ticketLayoutId: String,
        fieldName: String
    )

    @Insert
    fun insertEntryWithoutStrategy(list: List<ListEntry>): Single<List<Long>>

    /**
     * Same default ABORT behaviour as above, for TicketLayoutList rows.
     */
    @Insert
    fun insertWithoutStrategy(list: List<TicketLayoutList>?): Single<List<Long>>
}
