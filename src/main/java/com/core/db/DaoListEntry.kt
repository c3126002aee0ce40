/*
 * Keeps the list entries used by ticket layouts. Entries are written with REPLACE, and the
 * selection is stored per entry in is_selected. The updateSelected overloads set it for one entry,
 * a set of entries, a whole list or every entry of a customer. Reads return entries, selected
 * server ids and selection counts, plus paged or observed results built from raw queries passed in
 * by callers.
 */
package com.core.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.info.ListEntryInfo
import com.core.dto.tables.ListEntry
import kotlinx.coroutines.flow.Flow

// The entries of one list; binds customerId and listId.
const val QueryLayoutListEntry = "SELECT * FROM ticket_layout_list_entry WHERE customer_id=:customerId AND list_id=:listId"

@Dao
interface DaoListEntry : DaoBase<ListEntry> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun privateInsertOrUpdate(entity: ListEntry): Long


    /**
     * REPLACE settles each conflict by replacing the stored row, so the incoming is_selected value
     * overwrites the local one. Row ids come back in input order and are never -1.
     */
    fun insertEntries(layoutListEntries: List<ListEntry>): List<Long> {
        val result = ArrayList<Long>()
        layoutListEntries.forEach {
            customerIdChecker(it.customerId)
            result.add(
                privateInsertOrUpdate(it)
            )
        }
        return result
    }

    @Query("SELECT server_id FROM ticket_layout_list_entry WHERE is_selected=1 AND customer_id=:customerId AND list_id=:listId")
    fun fetchSelected(customerId: String, listId: String): List<String>
    @Query("SELECT * FROM ticket_layout_list_entry WHERE customer_id=:customerId AND list_id=:listId")
    fun fetch(customerId: String, listId: String): List<ListEntry>

    /**
     * Room expands entryIds into one bound parameter per id; an empty list matches no rows.
     */
    @Query("SELECT * FROM ticket_layout_list_entry WHERE customer_id=:customerId AND server_id IN (:entryIds)")
    fun fetch(customerId: String, entryIds: List<String>): List<ListEntry>
    /**
     * The bare is_selected test treats any nonzero value as selected. This returns the selected
     * entries across all lists of the customer.
     */
    @Query("SELECT * FROM ticket_layout_list_entry WHERE is_selected AND customer_id=:customerId")
    fun fetch(customerId: String): List<ListEntry>

    /**
     * Counts the selected entries of one list.
     */
    @Query("SELECT COUNT(*) FROM ticket_layout_list_entry WHERE is_selected=1 AND customer_id=:customerId AND list_id=:listId")
    fun selectedSize(customerId: String, listId: String): Int
    //Paging
    @RawQuery(observedEntities = [ListEntry::class])
    fun pagingLayoutListEntry(query: SupportSQLiteQuery): PagingSource<Int, ListEntry>

    /**
     * observedEntities makes Room run the query again and emit a new count whenever the ListEntry
     * table changes.
     */
    @RawQuery(observedEntities = [ListEntry::class])
    fun flowEntriesAllSelected(query: SimpleSQLiteQuery): Flow<Int>

    /**
     * No observed entities, so this is a one-shot read.
     */
    @RawQuery
    fun fetchSelectedSize(query: SimpleSQLiteQuery): Int

    //Paging
    @RawQuery(observedEntities = [ListEntry::class])
    fun pagingLayoutListEntryInfo(query: SupportSQLiteQuery): PagingSource<Int, ListEntryInfo>

    /**
     * The overloads differ only by parameter count and types, and each id parameter is matched
     * against server_id.
     */
    @Query("UPDATE ticket_layout_list_entry SET is_selected=:selected WHERE customer_id=:customerId AND server_id IN (:listEntryUUID)")
    fun updateSelected(customerId: String, listEntryUUID: List<String>, selected: Boolean)

    /**
     * In this form listId comes before the entry id; swapping the two String arguments still
     * compiles.
     */
    @Query("UPDATE ticket_layout_list_entry SET is_selected=:selected WHERE customer_id=:customerId AND server_id=:layoutListEntryUUID AND list_id=:listId")
    fun updateSelected(
        customerId: String,
        listId: String,
        layoutListEntryUUID: String,
        selected: Boolean
    )

    @Query("UPDATE ticket_layout_list_entry SET is_selected=:selected WHERE customer_id=:customerId AND server_id=:layoutListEntryUUID")
    fun updateSelected(customerId: String, layoutListEntryUUID: String, selected: Boolean)

    /**
     * This has its own name because (customerId, listId, selected) would have the same signature
     * as the single-entry overload above.
     */
    @Query("UPDATE ticket_layout_list_entry SET is_selected=:selected WHERE customer_id=:customerId AND list_id=:listId")
    fun updateSelectedByListId(customerId: String, listId: String, selected: Boolean)

    /**
     * Sets the flag on every entry of the customer, in all lists.
     */
    @Query("UPDATE ticket_layout_list_entry SET is_selected=:selected WHERE customer_id=:customerId")
    fun updateSelected(customerId: String, selected: Boolean)

    /**
     * Only entries that are both in listEntryUUID and in listId change; an empty id list changes
     * nothing.
     */
    @Query("UPDATE ticket_layout_list_entry SET is_selected=:selected WHERE customer_id=:customerId AND server_id IN (:listEntryUUID) AND list_id=:listId")
    fun updateSelected(
        customerId: String,
        listId: String,
        listEntryUUID: List<String>,
        selected: Boolean
    )

}
