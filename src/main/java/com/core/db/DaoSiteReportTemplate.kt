/*
 * Stores report templates and serves them per customer and project as paged lists, counts and live
 * lookups. insertOrUpdate inserts with conflicts ignored. When the template is already stored, it
 * reloads that copy to keep its local id and, for an unchanged version, its downloaded file, then
 * runs a full-row update. The list overload runs each template through it inside one transaction.
 */
package com.core.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.partial.ReportTemplateFile
import com.core.dto.tables.SiteReportTemplate

import io.reactivex.Completable

@Dao
interface DaoSiteReportTemplate {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertReport(report: SiteReportTemplate): Long

    /**
     * Puts the template titled 'PDF Scripts' first, then sorts the rest by title without regard to
     * case.
     */
    @Transaction
    @Query("SELECT * FROM report_templates WHERE project_id = :projectId AND customer_id = :customerId ORDER BY CASE WHEN title = 'PDF Scripts' THEN 0 ELSE 1 END, title COLLATE NOCASE")
    fun fetch(customerId: String, projectId: String): DataSource.Factory<Int, SiteReportTemplate>

    /**
     * The caller's pattern is matched against title and name joined together; a null in either
     * column leaves the row out.
     */
    @Transaction
    @Query("SELECT * FROM report_templates WHERE project_id = :projectId AND (title || name) LIKE :filter AND customer_id = :customerId ORDER BY title COLLATE NOCASE ")
    fun fetchPaging(
        customerId: String,
        projectId: String,
        filter: String
    ): PagingSource<Int, SiteReportTemplate>

    @Query("SELECT count(*) FROM report_templates WHERE customer_id = :customerId")
    fun fetchSize(customerId: String): Int
    @Query("SELECT count(*) FROM report_templates WHERE project_id = :projectId AND customer_id = :customerId")
    fun fetchSize(customerId: String, projectId: String): Int

    @Query("SELECT count(*) FROM report_templates WHERE project_id = :projectId AND customer_id = :customerId")
    fun fetchSizeLive(customerId: String, projectId: String): LiveData<Int>

    @Update
    fun update(report: SiteReportTemplate)


    @Query("DELETE FROM report_templates WHERE id = :id")
    fun removeByIdRx(id: String): Completable


    @Query("SELECT * FROM report_templates WHERE id = :templateId AND customer_id = :customerId LIMIT 1")
    fun privateFetch(customerId: String, templateId: String): ReportTemplateFile

    @Query("SELECT * FROM report_templates WHERE id = :serverId AND customer_id = :customerId LIMIT 1")
    fun select(customerId: String, serverId: String): SiteReportTemplate


    @Query("SELECT * FROM report_templates WHERE uuid = :uuid")
    fun fetchByUUIDLive(uuid: String): LiveData<SiteReportTemplate?>



    @Transaction
    fun insertOrUpdate(template: SiteReportTemplate): Long {
        customerIdChecker(template.customerId)

        val id = insertReport(template)

        if (id == -1L) {

            // The stored copy is looked up by matching the template's serverId against the id
            // column.
            val persistenceReport = privateFetch(template.customerId, template.serverId)

            template.localId = persistenceReport.localId

            // When the stored copy was downloaded but the incoming one is not, the stored local
            // file and download state are used only if the versions match. Otherwise
            // the incoming values stand.
            if (persistenceReport.downloaded && !template.downloaded) {
                // Example: a stored version 3 that is downloaded, with an incoming version 3 that
                // is not, keeps the stored file and downloaded true. An incoming version 4 stays
                // not downloaded, so the older file is not reused.
                if (persistenceReport.version == template.version) {
                    template.localFile = persistenceReport.localFile
                    template.downloaded = persistenceReport.downloaded
                }
            }

            update(template)
        }
        // Returns the new row id, or -1 when an existing template was updated.
        return id
    }

    @Transaction
    fun insertOrUpdate(templates: List<SiteReportTemplate>): List<Long> {
        return templates.map {
            customerIdChecker(it.customerId)
            insertOrUpdate(it)
        }
    }

}
