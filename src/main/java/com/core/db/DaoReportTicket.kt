/*
 * Room data access for ReportTicket rows, mostly scoped by customerId. New rows go in through
 * privateInsert with IGNORE, and insertOrUpdate falls back to updateIds when a row already exists,
 * which matches it by its siteReportUUID and ticketUUID pair rather than by uuid. After a sync,
 * updateServerIds writes server-assigned ids back by uuid and collects a ReportIssueException for
 * suspicious server ids instead of throwing. The paging query is raw SQL from the caller, and Room
 * watches both ReportTicket and ViewTicketAssets to invalidate it.
 */
package com.core.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.relation.TicketListInfo
import com.core.dto.dbViews.ViewTicketAssets
import com.core.dto.tables.ReportTicket
import com.core.utils.exception.ReportIssueException

@Dao
interface DaoReportTicket : DaoBase<ReportTicket> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsert(entity: ReportTicket): Long


  /**
   * Counts this customer's rows with a non-null id, returning 0 when there are none.
   */
  @Query("SELECT count(id) FROM ReportTicket where customerId=:customerId")
  fun count(customerId: String): Int

  /**
   * The caller builds the SQL; listing both entities as observed makes the PagingSource invalidate
   * when either the ticket table or the tables behind the asset view change.
   */
  @RawQuery(observedEntities = [ViewTicketAssets::class, ReportTicket::class])
  fun pagingReportTicketsView(query: SimpleSQLiteQuery): PagingSource<Int, TicketListInfo>

  /**
   * Rows with state 2 are left out, and so are rows with a NULL state, since NULL != 2 is not true
   * in SQL.
   */
  @Query("SELECT uuid FROM ReportTicket WHERE state != 2 AND customerId = :customerId")
  fun fetchUpdated(customerId: String): List<String>

  /**
   * reportId takes the value of siteReportId unless siteReportId equals the empty string, in which
   * case reportId keeps its current value; siteReportId itself is written either way. Example:
   * siteReportId 'R7' sets both columns to 'R7'.
   */
  @Query("update ReportTicket set serverId=:serverId,ticketId=:ticketId,siteReportId=:siteReportId,reportId = CASE WHEN :siteReportId ='' THEN reportId else :siteReportId end where customerId=:customerId and uuid=:uuid")
  suspend fun updateServerId(customerId: String, serverId: String, uuid: String, ticketId: String, siteReportId: String)

  /**
   * All updates run in one transaction, and entries that are not ReportTicket are skipped without
   * error. The returned list holds one exception per questionable server id, and it is empty when
   * none are found.
   */
  @Transaction
  suspend fun updateServerIds(customerId: String, list: List<BaseEntity>): List<Exception> {
    val exceptions = arrayListOf<Exception>()
    list.forEach {
      if (it is ReportTicket) {
        // A server id longer than 10 characters is only reported when it differs from the uuid,
        // and the row is still updated on the next line. Example: a 36-character serverId equal to
        // the uuid adds nothing to the list.
        if (it.serverId.length > 10 && it.serverId != it.uuid) {
          exceptions.add(ReportIssueException("Server ID is too long $it"))
        }
        updateServerId(customerId, it.serverId, it.uuid, it.ticketId, it.siteReportId)
      }
    }
    return exceptions
  }

  @Query("update ReportTicket set reportId=:reportId where uuid=:uuid")
  suspend fun updateReportId(uuid: String, reportId: String)

  @Query("update ReportTicket set jobIds = :jobIds, reportId=:reportId where uuid=:uuid")
  suspend fun updateJobIds(uuid: String, jobIds: List<String>, reportId: String)

  @Query("update ReportTicket set ticketId=:ticketId where uuid=:uuid")
  suspend fun updateTicketId(uuid: String, ticketId: String)

  @Query("update ReportTicket set serverId=:serverId,ticketId=:ticketId, siteReportId=:siteReportId, state=0,customerId=:customerId where siteReportUUID=:siteReportUUID and ticketUUID=:ticketUUID")
  fun updateIds(customerId: String, siteReportUUID: String, ticketUUID: String, serverId: String, ticketId: String, siteReportId: String): Int

  @Query("delete from ReportTicket where uuid=:uuid")
  fun remove(uuid: String)

  /**
   * Each element goes through the single-row insertOrUpdate, so the result holds a rowid or an
   * updated-row count per element, in input order, all inside one transaction.
   */
  @Transaction
  fun insertOrUpdate(reportTickets: List<ReportTicket>): List<Long> {
    return reportTickets.map { insertOrUpdate(it) }
  }

  @Transaction
  /**
   * Remove reportTickets of specific ticket.
   *
   * @param ticketUUID of corresponding data to remove there relations table.
   */
  @Query("delete from ReportTicket where ticketUUID = :ticketUUID")
  fun removeByTicket(ticketUUID: String)

  @Transaction
  /**
   * Remove reportTickets of specific report.
   *
   * @param reportUUID of corresponding data to remove there relations table.
   */
  @Query("delete from ReportTicket where siteReportUUID = :reportUUID")
  fun removeByReport(reportUUID: String)

  /**
   * IGNORE makes privateInsert return -1 on a constraint conflict instead of throwing. In that
   * case updateIds matches the row by siteReportUUID and ticketUUID, resets state to 0 and returns
   * the number of rows changed. A caller therefore gets a rowid for a new row but a row count for
   * an update. customerIdChecker is called before any write.
   */
  @Transaction
  fun insertOrUpdate(reportTicket: ReportTicket): Long {
    customerIdChecker(reportTicket.customerId)
    val result = privateInsert(reportTicket)
    if (result == -1L) {
      return updateIds(reportTicket.customerId, reportTicket.siteReportUUID, reportTicket.ticketUUID, reportTicket.serverId, reportTicket.ticketId, reportTicket.siteReportId)
        .toLong()
    } else {
      return result
    }
  }

  /**
   * Returns null when no row matches both the customer and the uuid.
   */
  @Query("select * from ReportTicket where customerId=:customerId and uuid=:uuid")
  fun fetch(customerId: String, uuid: String): ReportTicket?

}
