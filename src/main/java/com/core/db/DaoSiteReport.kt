/*
 * Reads and writes site_reports rows and gathers the related users, projects, mapped fields, list
 * entries and project members that a report needs. Incoming reports go through insertOrUpdate,
 * which first inserts with conflicts ignored. When the row already exists, it either runs a
 * full-row update merged with the stored local state or a column update that leaves local columns
 * as stored. Several updates set has_local_changes and is_syncable together to flag a report for
 * upload, and canSubmit reads those flags back. Paged lists and counts take their filters from raw
 * queries or LIKE patterns built by the caller.
 */
package com.core.db

import com.core.dto.tables.User
import com.core.dto.relation.ProjectCustomer

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.dto.embedded.Annotations
import com.core.dto.embedded.KeyValues
import com.core.dto.embedded.MappedFields
import com.core.dto.embedded.MappedKeysData
import com.core.dto.enums.ReportState
import com.core.dto.info.ProjectReportInfo
import com.core.dto.tables.ListEntry
import com.core.dto.tables.SiteReport

@Dao
interface DaoSiteReport : DaoBase<SiteReport> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Query("select * from users where customer_id=:customerId and current_user = 1")
    fun currentUser(customerId: String?): User

    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String

    @Query("select * from projects where customer_id =:customerId and server_id =:projectId")
    fun projectCustomer(customerId: String, projectId: String): ProjectCustomer



    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(report: SiteReport): Long

    // When updateSyncable is true the caller marks syncable rows itself afterwards.
    @Transaction
    fun insertOrUpdate(report: SiteReport, keepOtherLocalValues: Boolean = false, updateSyncable: Boolean = false): Long {
        customerIdChecker(report.customerId)
        val id = insert(report)
        // With the IGNORE strategy Room returns -1 when the insert hits a conflict, which is how
        // an already stored report is detected.
        if (id == -1L) {
            if (keepOtherLocalValues) {
                // The stored row is reloaded by uuid; if it is not found, nothing is updated.
                val persistenceReport = select(report.uuid)
                persistenceReport?.let { local ->
                    report.localId = local.localId
                    // An incoming copy with downloaded false must not wipe local work: if the
                    // stored row was downloaded, its local file, local-changes, deleted and
                    // downloaded values are carried over before the full-row update.
                    if (local.downloaded && !report.downloaded) {
                        report.localFile = local.localFile
                        report.hasLocalChanges = local.hasLocalChanges
                        report.deleted = local.deleted
                        report.downloaded = local.downloaded
                    }
                    update(report)
                }
            } else {
                // Writes only the columns named in the query, so columns not listed there, such as
                // has_local_changes or deleted, keep their stored values.
                update(
                    report.uuid,
                    report.title,
                    report.version,
                    report.sequentialId,
                    report.status,
                    report.templateId,
                    report.authorId,
                    report.report_url,
                    report.pdf_url,
                    report.isProcessing,
                    report.fields,
                    report.annotations
                )
            }
        }
        // Marks the row syncable only if it has local changes; a row without local changes is left
        // as it is.
        if (!updateSyncable) {
            updateSyncable(report.uuid)
        }
        // Returns the new row id, or -1 when an existing report was updated instead.
        return id
    }

    @Transaction
    fun insertOrUpdate(reports: List<SiteReport>): List<Long> {
        // Per-report marking is skipped here, and one query afterwards sets is_syncable on every
        // row with local changes, including rows outside this batch.
        val list = reports.map { insertOrUpdate(it, keepOtherLocalValues = false, updateSyncable = true) }
        updateSyncableList()
        return list
    }

    @Update
    fun update(report: SiteReport)

    @Query("SELECT * FROM site_reports WHERE uuid = :uuid LIMIT 1")
    fun select(uuid: String): SiteReport?

    @Query("SELECT server_id FROM site_reports WHERE uuid = :uuid LIMIT 1")
    suspend fun fetchServerId(uuid: String): String

    /**
     * Records a local title edit by setting the title flag, has_local_changes and is_syncable
     * together, so canSubmit returns false for this report afterwards.
     */
    @Query(
        "UPDATE site_reports SET is_title_changed = 1, " +
                "has_local_changes = 1, is_syncable = 1, title = :title WHERE uuid = :uuid"
    )
    fun updateTitle(uuid: String, title: String)

    @Query(
        "UPDATE site_reports SET title=:title," +
                " version=:version, sequential_id=:sequentialId, status=:status, populate_template_id=:templateId," +
                " author_id=:authorId, report_url=:reportUrl, pdf_url=:pdfUrl, is_processing=:processing, " +
                "fields=:fields, annotations=:annotations WHERE uuid = :uuid"
    )
    fun update(
        uuid: String,
        title: String,
        version: Int,
        sequentialId: Int,
        status: ReportState,
        templateId: String?,
        authorId: String?,
        reportUrl: String?,
        pdfUrl: String?,
        processing: Boolean,
        fields: KeyValues,
        annotations: Annotations
    )

    /**
     * Stores the given interactive-change value but always sets has_local_changes and is_syncable,
     * so even hasChanged false leaves the report flagged as changed.
     */
    @Query(
        "UPDATE site_reports SET is_interactive_changed = :hasChanged, " +
                "has_local_changes = 1, is_syncable = 1 WHERE uuid = :uuid"
    )
    fun updateHasChanged(uuid: String, hasChanged: Boolean)

    @RawQuery
    fun memberProject(query: SupportSQLiteQuery): List<ViewProjectMemberShip>

    @Query("SELECT * FROM map_fields WHERE customer_id = :customerId AND template_id = :templateId")
    fun templateMapped(customerId: String, templateId: String): MappedFields

    @Query("SELECT * FROM list_entries WHERE customer_id = :customerId")
    fun fetchList(customerId: String): List<ListEntry>

    @RawQuery(observedEntities = [ListEntry::class])
    fun fetchList(query: SimpleSQLiteQuery): PagingSource<Int, ListEntry>

    /**
     * Assembles three separate reads: the template's mapped fields, the project's enabled members
     * sorted case-insensitively by first name, last name and company, and every list entry of the
     * customer.
     */
    fun fetchData(customerId: String, projectId: String, templateId: String): MappedKeysData {
        return MappedKeysData(
            mappedFields = templateMapped(customerId, templateId),
            users = memberProject(
                SimpleSQLiteQuery(
                    "select * from project_member_ship_view where customer_id = ? and " +
                            "project_id = ? and is_enable = 1 " +
                            "order by first_name COLLATE NOCASE, last_name COLLATE NOCASE, company COLLATE NOCASE ",
                    arrayOf(customerId, projectId)
                )
            ),
            lists = fetchList(customerId)
        )
    }

    @Query("SELECT status FROM site_reports WHERE uuid = :uuid")
    fun fetchReportStatus(uuid: String): ReportState


    /**
     * Returns false when the report is deleted or has local changes, and true otherwise; for
     * example, deleted 0 with has_local_changes 1 gives false.
     */
    @Query("SELECT CASE WHEN deleted = 1 OR has_local_changes = 1 THEN 0 ELSE 1 END FROM site_reports WHERE uuid = :uuid")
    fun canSubmit(uuid: String): Boolean

    @RawQuery(observedEntities = [SiteReport::class])
    fun loadReportsPaging(query: SimpleSQLiteQuery): PagingSource<Int, ProjectReportInfo>

    @Query("UPDATE site_reports SET server_id_interactive = id WHERE uuid = :uuid")
    suspend fun updateInteractiveId(uuid: String)

    /**
     * The filter is matched against title and name joined together, so the caller supplies any
     * wildcards; if either column is null, the joined value is null and the row is not counted.
     */
    @Query(" SELECT count(*) FROM site_reports WHERE customer_id = :customerId " +
            "AND project_id = :projectId " +
            "AND status like :status " +
            "AND title || name LIKE :filter ")
    fun fetchSizeStatusFilter(customerId: String, projectId: String, status: ReportState, filter: String): Int

    @Query(" SELECT count(*) FROM site_reports WHERE customer_id = :customerId " +
            "AND project_id = :projectId " +
            "AND status like :status ")
    fun fetchSizeStatus(customerId: String, projectId: String, status: ReportState): Int

    @Query("UPDATE site_reports SET is_syncable = 1 WHERE uuid = :uuid AND has_local_changes = 1")
    fun updateSyncable(uuid: String)

    @Query("UPDATE site_reports SET is_syncable = 1 WHERE has_local_changes = 1")
    fun updateSyncableList()

    @Query("SELECT is_allow_tickets_attachments FROM site_reports WHERE uuid = :reportUUID LIMIT 1")
    fun fetchAllowTicketsAttachments(reportUUID: String): Boolean

    @Query("SELECT populate_template_id FROM site_reports WHERE uuid = :reportUUID LIMIT 1")
    fun selectTemplate(reportUUID: String): String

    /**
     * True only when the report exists and neither its title flag nor its interactive flag is set;
     * a missing uuid gives false.
     */
    @Query("SELECT EXISTS(SELECT * FROM site_reports WHERE uuid = :reportUUID AND (is_title_changed = 0 AND is_interactive_changed = 0)) as changes")
    fun unSyncedTicketLinks(reportUUID: String): Boolean


    @Transaction
    @Query("DELETE FROM site_reports WHERE uuid = :uuid")
    fun remove(uuid: String)

    /**
     * Copies id into server_id_interactive only where it is still null, unlike
     * updateInteractiveId, which overwrites it for one report.
     */
    @Transaction
    @Query("UPDATE site_reports SET server_id_interactive = id WHERE server_id_interactive IS NULL")
    suspend fun updateInteractiveIds()

    /**
     * The row stays in the table: it is flagged as updating and as having local changes, while
     * is_syncable is left as it was.
     */
    @Transaction
    @Query(
        "UPDATE site_reports SET is_updating = 1, " +
                "has_local_changes = 1" +
                " WHERE uuid = :uuid"
    )
    fun removeInteractive(uuid: String)

}
