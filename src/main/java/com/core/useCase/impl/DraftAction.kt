/*
 * Assembles a draft of one stored site report from several lookups: the report itself, its
 * template when one is set, the user's permission for the project, and the user's name and
 * identity.
 */
package com.core.useCase.impl

import com.core.dto.info.ProjectReportInfo
import com.core.dto.tables.SiteReport
import com.core.utils.exception.FileNotFound
import com.allaNor.siteReports.dto.SiteReportDraft

internal class DraftAction(
    private val info: ProjectReportInfo,
    private val useCase: UseCaseSiteReportImpl
) {
    suspend operator fun invoke(): Result<SiteReportDraft> {
        val customerId = info.customerId
        val projectId = info.projectId
        val templateId = info.templateId

        // Throws FileNotFound when no local report has this uuid; nothing in this method catches
        // it, so the exception reaches the caller rather than becoming a failed Result.
        val siteReport = useCase.daoSiteReport.select(info.uuid) ?: throw FileNotFound(SiteReport())

        // A null or empty templateId skips the lookup and leaves the template null.
        val template = if(templateId.isNullOrEmpty()) null else
            useCase.daoSiteReportTemplate.select(customerId, templateId)


        val permission = useCase.permission(customerId, projectId).getOrThrow()
        val userName = useCase.daoProject.userName(customerId)
        val userIdentity = useCase.daoProject.userIdentity(customerId)

        return Result.success(
            SiteReportDraft(
                permission = permission,
                userName = userName,
                userIdentity = userIdentity,
                siteReport = siteReport,
                template = template,
            )
        )
    }
}
