/*
 * Stores PDF export records and serves them as paged or observed lists. insertOrUpdate inserts
 * with conflicts ignored and falls back to a primary-key update, while the raw queries take SQL
 * built at runtime and still refresh when the listed entities change.
 */
package com.core.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.relation.TicketListInfo
import com.core.dto.dbViews.ViewTicketAssets
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.tables.ExportPdf
import com.core.dto.tables.Tickets
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoExportPdf : DaoBase<ExportPdf> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsert(entity: ExportPdf): Long

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun privateUpdate(entity: ExportPdf): Int



	@Delete
	fun remove(item: ExportPdf)

	@Transaction
	fun insertOrUpdate(item: ExportPdf): Long {
        customerIdChecker(item.customerId)

		val id = privateInsert(item)

		// The update runs only after a conflict and only for a positive localId, otherwise nothing
		// is written; either way -1 is returned after a conflict.
		if (id == -1L && item.localId > 0) {
			privateUpdate(item)
		}

		return id
	}

	@RawQuery(observedEntities = [Tickets::class])
    fun flowTicketUUID(query: SupportSQLiteQuery): Flow<List<String>>;

	@Query("""
			UPDATE export_pdf
				SET opened = 1 
				WHERE ticketId = :ticketUUID
			""")
	/**
	 * Marks every export of the ticket as opened, not a single export.
	 */
	fun markAsSeen(ticketUUID: String)

	@Query("""
			SELECT * FROM export_pdf 
				WHERE projectId = :projectId 
					AND customerId = :customerId 
					ORDER BY created_at DESC, ticketId, exportId
			""")
	/**
	 * ticketId and exportId break ties between equal created_at values, giving the pager a fixed
	 * order.
	 */
	fun fetchPaging(customerId: String, projectId: String): PagingSource<Int, ExportPdf>

	@RawQuery(observedEntities = [ExportPdf::class, ViewTicketAssets::class, ViewTicketMarker::class])
	fun pagingTicketInfo(query: SupportSQLiteQuery): PagingSource<Int, TicketListInfo>
}
