/*
 * Serves the site report screens. It pages report and template lists out of local DAOs, fetches
 * template and report files, keeps titles in sync with the server, and creates, duplicates,
 * uploads, removes and counts reports. Most suspend methods switch to Dispatchers.IO and return a
 * Result, so failures come back as values instead of being thrown. Downloads read the stored row
 * first, ask the API for a new URL when the stored one is not valid, pass the file to useCaseFile,
 * and save the resulting local path back to the DAO. Draft, upload, remove and count work is
 * passed to action objects that receive this instance.
 */
package com.core.useCase.impl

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

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/**
 * Holds every collaborator as a public property, so the action objects handed this instance can
 * reach them; basePath is used only by create to build a new draft's local file path.
 */
class UseCaseSiteReportImpl(
            val basePath: String,
            val daoUser: DaoUser,
            val daoProject: DaoProject,
            val useCaseFile: UseCaseFile,
            val apiSiteReport: ApiSiteReport,
            val daoSiteReport: DaoSiteReport,
            val daoReportPhoto: DaoReportPhoto,
            val daoReportTicket: DaoReportTicket,
            val settingManager: SettingManager,
            val daoSiteReportTemplate: DaoSiteReportTemplate,
            ) : UseCaseSiteReport {

    override fun loadReports(
        customerId: String,
        projectId: String,
        userIdentity: String,
        viewMode: ProjectReportViewMode,
        filter: String
    ): Flow<PagingData<ProjectReportInfo>> {
        // This try only covers building the SQL string and the Pager; if either throws, the caller
        // gets a single empty page.
        return try {
            val raw = ProjectReportInfo.query(customerId, projectId, filter, viewMode, userIdentity)
            // Each new paging source runs the same raw query. Errors raised while pages load reach
            // the catch operator, which emits an empty PagingData instead of failing the flow.
            Pager(
                config = PagingConfig(pageSize = 10, enablePlaceholders = false),
                pagingSourceFactory = { daoSiteReport.loadReportsPaging(SimpleSQLiteQuery(raw)) }
            ).flow.catch { emit(PagingData.empty()) }.flowOn(Dispatchers.IO)
        } catch (ex: Exception) {
            flowOf(PagingData.empty())
        }
    }

    /**
     * projectId and filter are wrapped in % for substring matching, so a filter of "abc" is sent
     * as "%abc%". There is no catch here, so paging errors reach the collector.
     */
    override fun loadTemps(customerId: String, projectId: String, filter: String): Flow<PagingData<SiteReportTemplate>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = { daoSiteReportTemplate.fetchPaging(customerId,"%$projectId%", "%$filter%") }
        ).flow.flowOn(Dispatchers.IO)
    }

    override suspend fun selectTemplate(customerId: String, reportUUId: String): Result<SiteReportTemplate> = withContext(Dispatchers.IO) {
        return@withContext try {
            // A report with no stored template id is turned into a NullPointerException and
            // returned as a failure.
            val templateId = daoSiteReport.selectTemplate(reportUUId) ?: throw NullPointerException()
            val template = daoSiteReportTemplate.select(customerId, templateId)
            Result.success(template)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    override suspend fun removeFile(template: SiteReportTemplate): Result<Boolean> = withContext(Dispatchers.IO) {
        return@withContext try {
            // The result of delete is not checked. The row is still marked not downloaded and its
            // path is cleared, whether or not a file existed.
            val file = useCaseFile.filePath(template.folder(), template.nameFile())
            if (file.exists()) {
                file.delete()
            }
            template.downloaded = false
            template.localFile = ""
            daoSiteReportTemplate.update(template)
            Result.success(true)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    override suspend fun downloadTemplate(customerId: String, templateId: String): Result<Boolean> = withContext(Dispatchers.IO) {
        // A failed lookup returns at once, before the downloading flag is touched, so the reset in
        // the catch below never sees a missing template.
        val template = try {
            daoSiteReportTemplate.select(customerId, templateId)
        } catch (ex: Exception) {
            return@withContext Result.failure(ex)
        }

        try {
            // The downloading flag is saved before any network call, so the stored row shows the
            // in-progress state while the download runs.
            template.downloading = true
            daoSiteReportTemplate.update(template)
            // Only an invalid stored URL triggers an API refresh. The response data is cast to
            // SiteReportTemplate, so a different type throws here and reaches the catch below.
            val urlStr = if (!template.reportUrl.isValidUrl()) {
                val refreshed = apiSiteReport.refreshTemplate(customerId, template.uuid)
                (refreshed.data as SiteReportTemplate).reportUrl
            } else {
                template.reportUrl
            }
            // getOrThrow turns a failed download into an exception, which sends control to the
            // flag reset in the catch.
            val file = useCaseFile.download(urlStr, template.folder(), template.nameFile()).getOrThrow()
            template.setFile(file.absolutePath)
            daoSiteReportTemplate.update(template)
            Result.success(true)
        } catch (ex: Exception) {
            // If clearing the downloading flag also fails, that update error is returned and the
            // original download error is lost.
            try {
                template.downloading = false
                daoSiteReportTemplate.update(template)
                Result.failure(ex)
            } catch (updateEx: Exception) {
                Result.failure(updateEx)
            }
        }
    }
    override suspend fun downloadReport(customerId: String, uuid: String): Result<SiteReportShare> = withContext(Dispatchers.IO) {
        try {
            // A missing report row becomes FileNotFound and is returned as a failure by the outer
            // catch.
            val report = daoSiteReport.select(uuid) ?: throw FileNotFound(SiteReport(uuid = uuid))
            var url = report.pdf_url ?: ""
            // The titles are read before any refresh; the refresh copies only the processing state
            // and the URLs onto the report.
            val fileTitle = report.fileTitle
            val title = report.title
            // When the stored PDF URL is invalid, the server copy is fetched. Its processing state
            // and URLs are copied onto the local report so the update after the download saves
            // them as well.
            if (!url.isValidUrl()) {
                val refreshed = refresh(report.customerId, report.projectId, report.uuid).getOrThrow()
                report.isProcessing = refreshed.isProcessing
                report.report_url = refreshed.report_url
                report.pdf_url = refreshed.pdf_url
                url = refreshed.pdf_url ?: ""
            }
            val file = useCaseFile.download(url, report.folder(), report.nameFile()).getOrThrow()
            report.setFile(file.absolutePath)
            daoSiteReport.update(report)
            Result.success(SiteReportShare(
                report,
                title,
                fileTitle,
                file.absolutePath
            ))
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    override suspend fun updateTitle(newTitle: String, info: ProjectReportInfo): Result<ProjectReportInfo> = withContext(Dispatchers.IO) {
        return@withContext try {
            // The title is written locally first and the row is read back, so the request built
            // from it carries the new title.
            daoSiteReport.updateTitle(info.uuid,newTitle)
            val report = daoSiteReport.select(info.uuid) ?: throw NullPointerException()
            val objectRequest= report.toObjectRequest()
            apiSiteReport.update(report.customerId,report.projectId,report.uuid,objectRequest)
            // hasChanged is cleared only after the API call returns. If that call throws, the
            // local title stays changed and the flag is left as it was.
            daoSiteReport.updateHasChanged(info.uuid, false);
            // The info argument is returned as passed in; it is not re-read from the database.
            Result.success(info)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    override suspend fun draft(info: ProjectReportInfo): Result<SiteReportDraft> = withContext(Dispatchers.IO) {
        try {
            // DraftAction is invoked as a function; anything it throws becomes a failure here.
            DraftAction(info, this@UseCaseSiteReportImpl)()
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    /**
     * This does not switch dispatchers itself; it runs on whatever context the caller is using,
     * which is IO when downloadReport calls it.
     */
    suspend fun refresh(
        customerId: String,
        projectId: String,
        uuid: String
    ): Result<SiteReport> {
        return try {
            val obj = apiSiteReport.refreshReport(customerId, projectId, uuid)
            // Only a SiteReport payload counts as success; any other type becomes
            // UnExpectedTypeException carrying the data that was received.
            when (obj.data) {
                is SiteReport -> Result.success(obj.data)
                else -> Result.failure(UnExpectedTypeException(SiteReport(), obj.data))
            }
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    /**
     * There is no catch here, so an exception thrown by UploadAction reaches the caller instead of
     * becoming a Result.
     */
    suspend fun upload(report: SiteReport): Result<SiteReport> = withContext(Dispatchers.IO) {
        UploadAction(report, this@UseCaseSiteReportImpl)()
    }

    override suspend fun upload(info: ProjectReportInfo): Result<SiteReport> = withContext(Dispatchers.IO) {
        return@withContext try {
            val report = daoSiteReport.select(info.uuid) ?: throw FileNotFound(SiteReport())
            // getOrThrow rethrows a failed upload so the catch below returns it as a failure.
            Result.success(upload(report).getOrThrow())
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    override suspend fun remove(info: ProjectReportInfo): Result<Boolean> = withContext(Dispatchers.IO) {
        // There is no catch here, so anything RemoveAction throws propagates to the caller.
        RemoveAction(info, this@UseCaseSiteReportImpl)()
    }

    override suspend fun duplicate(customerId: String, projectId: String, name: String, reportUUID:String, template: SiteReportTemplate): Result<SiteReportDraft> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val report = daoSiteReport.select(reportUUID) ?: throw NullPointerException()
                // The user name comes from daoProject here, whereas create reads it from
                // settingManager.
                val userName = daoProject.userName(customerId)
                val userIdentity = daoProject.userIdentity(customerId)
                val permission = daoProject.fetchProjectReportPermission(customerId,projectId)
                // The copy takes the new name, the current user identity and the given template.
                // Its created date is then set to now before it is stored.
                val draft = report.duplicate(name,userIdentity, template)
                draft.createdDate = Date()
                daoSiteReport.insertOrUpdate(draft, keepOtherLocalValues = true, updateSyncable = false)
                // A project with no stored permission gets a default ProjectReportPermission, so
                // the draft is still returned.
                Result.success(SiteReportDraft(
                    permission = permission ?: ProjectReportPermission(),
                    userName = userName,
                    userIdentity = userIdentity,
                    siteReport = draft,
                    template = template
                ))
            } catch (ex: Exception) {
                Result.failure(ex)
            }
        }

    override suspend fun create(customerId: String, projectId: String, name: String, template: SiteReportTemplate): Result<SiteReportDraft> = withContext(Dispatchers.IO) {
        return@withContext try {
            val userName = settingManager.userName
            val userIdentity = daoProject.userIdentity(customerId)
            val permission = daoProject.fetchProjectReportPermission(customerId, projectId)
            val draft = SiteReport.create(projectId,userIdentity,name,template, ReportState.Draft)
            // The draft's file path is derived from basePath, and the draft is marked downloaded
            // before it is first stored.
            draft.localFile = draft.file(basePath).absolutePath
            draft.downloaded = true
            draft.createdDate = Date()
            // updateInteractiveIds runs before the new draft is inserted.
            daoSiteReport.updateInteractiveIds()
            daoSiteReport.insertOrUpdate(draft, keepOtherLocalValues = true, updateSyncable = false);
            Result.success(
                SiteReportDraft(
                permission = permission ?: ProjectReportPermission(),
                userName = userName,
                userIdentity = userIdentity,
                siteReport = draft,
                template = template
            ))
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    override suspend fun permission(customerId: String, projectId: String): Result<ProjectReportPermission> = withContext(Dispatchers.IO) {
        return@withContext try {
            // The !! turns a missing permission into a NullPointerException. Like the next two
            // methods, this catches Throwable, not just Exception.
            Result.success(daoProject.fetchProjectReportPermission(customerId, projectId)!!)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

    override suspend fun documentPermission(customerId: String, projectId: String): Result<PermissionDocuments> = withContext(Dispatchers.IO) {
        try {
            Result.success(daoProject.fetchPermissionDocuments(customerId, projectId))
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

    override suspend fun userIdentity(customerId: String): Result<String> = withContext(Dispatchers.IO) {
        try {
            Result.success(daoUser.userIdentity(customerId))
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

    override suspend fun countStatus(
        customerId: String,
        projectId: String,
        state: ReportState,
        filter: String
    ): Result<Int> = withContext(Dispatchers.IO) {
        // The filter is passed first, ahead of this instance and the ids; CountStatusAction's
        // result is returned unchanged and not wrapped in a catch.
        CountStatusAction(filter, this@UseCaseSiteReportImpl, customerId, projectId, state)()
    }
}
