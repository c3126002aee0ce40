/*
 * Declares the site report use case. loadReports and loadTemps are paged lists of reports and
 * templates given as Flows of PagingData and narrowed by a filter string. Every other call
 * suspends and returns a Result. These cover choosing, downloading and removing templates, and
 * renaming, drafting, uploading, duplicating, creating and removing reports. They also cover
 * permission, user identity and status-count lookups.
 */
package com.core.useCase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.api.ApiSiteReport
import com.core.db.DaoProject
import com.core.db.DaoReportPhoto
import com.core.db.DaoReportTicket
import com.core.db.DaoSiteReport
import com.core.db.DaoSiteReportTemplate
import com.core.db.DaoUser
import com.core.dto.embedded.PermissionDocuments
import com.core.dto.embedded.ProjectReportPermission
import com.core.dto.enums.ProjectReportViewMode
import com.core.dto.enums.ReportState
import com.core.dto.info.ProjectReportInfo
import com.core.dto.tables.SiteReport
import com.core.dto.tables.SiteReportTemplate
import com.core.dto.tables.toObjectRequest
import com.core.useCase.UseCaseFile
import com.core.useCase.UseCaseSiteReport
import com.core.utils.exception.FileNotFound
import com.core.utils.exception.UnExpectedTypeException
import com.core.utils.extension.isValidUrl
import com.lorsarix.ui.SettingManager
import com.allaNor.siteReports.dto.SiteReportDraft
import com.allaNor.siteReports.dto.SiteReportShare
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

interface UseCaseSiteReport {
    /**
     * Non-suspending: the paging happens as the returned Flow is collected, and the same goes for
     * loadTemps.
     */
    fun loadReports(customerId: String, projectId: String, userIdentity: String, viewMode: ProjectReportViewMode, filter: String): Flow<PagingData<ProjectReportInfo>>

    fun loadTemps(customerId: String, projectId: String, filter: String): Flow<PagingData<SiteReportTemplate>>

    /**
     * Keyed by reportUUId rather than by a template id.
     */
    suspend fun selectTemplate(customerId: String, reportUUId: String): Result<SiteReportTemplate>

    /**
     * Takes the whole SiteReportTemplate, not an id, and reports a Boolean.
     */
    suspend fun removeFile(template: SiteReportTemplate): Result<Boolean>

    suspend fun downloadTemplate(customerId: String, templateId: String): Result<Boolean>

    suspend fun downloadReport(customerId: String, uuid: String): Result<SiteReportShare>

    suspend fun updateTitle(newTitle: String, info: ProjectReportInfo): Result<ProjectReportInfo>

    /**
     * draft, duplicate and create all yield a SiteReportDraft, while upload yields a SiteReport.
     */
    suspend fun draft(info: ProjectReportInfo): Result<SiteReportDraft>

    suspend fun upload(info: ProjectReportInfo): Result<SiteReport>

    suspend fun remove(info: ProjectReportInfo): Result<Boolean>

    /**
     * Unlike create, this also takes the uuid of the report to copy, next to the template.
     */
    suspend fun duplicate(customerId: String, projectId: String, name: String, reportUUID:String, template: SiteReportTemplate): Result<SiteReportDraft>

    suspend fun create(customerId: String, projectId: String, name: String, template: SiteReportTemplate): Result<SiteReportDraft>

    suspend fun permission(customerId: String, projectId: String): Result<ProjectReportPermission>

    /**
     * Returns the document permissions as PermissionDocuments, apart from the report permissions
     * that permission returns.
     */
    suspend fun documentPermission(customerId: String, projectId: String): Result<PermissionDocuments>

    suspend fun userIdentity(customerId: String): Result<String>

    /**
     * Returns the count for one ReportState, scoped to customer, project and a user identity
     * string.
     */
    suspend fun countStatus(customerId: String, projectId: String, state: ReportState, userIdentity: String): Result<Int>

}
