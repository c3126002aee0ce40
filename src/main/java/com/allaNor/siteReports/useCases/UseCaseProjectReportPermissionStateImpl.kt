package com.allaNor.siteReports.useCases

import com.core.dto.embedded.ProjectReportPermission
import com.core.db.DaoProject
import com.core.db.DaoSiteReport
import com.core.db.DaoSiteReportTemplate
import com.core.dto.tables.SiteReport
import com.core.utils.exception.EntityNotFoundException
import com.allaNor.siteReports.dto.ProjectReportPermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of the use case that resolves the permission state of a site report.
 *
 * @property daoProject The data access object for projects.
 * @property daoSiteReport The data access object for site reports.
 * @property daoSiteReportTemplate The data access object for site report templates.
 */
class UseCaseProjectReportPermissionStateImpl(
    val daoProject: DaoProject,
    val daoSiteReport: DaoSiteReport,
    val daoSiteReportTemplate: DaoSiteReportTemplate
) : UseCaseProjectReportPermissionState {

    /**
     * Invokes the use case to resolve the permission state of a report.
     *
     * @param uuid The ID of the report.
     * @return A [Result] containing the [ProjectReportPermissionState] of the report.
     */
    override suspend operator fun invoke(uuid: String) = withContext(Dispatchers.IO) {
        // Any exception, including a missing report, is caught and returned as a failed Result
        // instead of being thrown to the caller.
        runCatching {
            // Every later lookup is keyed by this report's customer.
            val report = daoSiteReport.select(uuid)
                ?: throw EntityNotFoundException(uuid, SiteReport::class)
            val userId = daoSiteReport.userIdentity(report.customerId)
            val template = daoSiteReportTemplate.select(
                customerId = report.customerId,
                serverId = report.templateId ?: ""
            )
            val projectPermission = daoProject.fetchProjectReportPermission(
                report.customerId,
                report.projectId
            )
            // isOwner is true only when the report's author matches the user identity resolved for
            // the report's customer, not for any other customer.
            ProjectReportPermissionState(
                isUserStakeholder = report.authorId == userId,
                state = report.status,
                template = template,
                permission = projectPermission ?: ProjectReportPermission()
            )
        }
    }
}
