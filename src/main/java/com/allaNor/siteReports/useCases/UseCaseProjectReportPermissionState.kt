/*
 * Use case returning a project's report permission state, wrapped in Result.
 */
package com.allaNor.siteReports.useCases

import com.allaNor.siteReports.dto.ProjectReportPermissionState

interface UseCaseProjectReportPermissionState
{
    suspend operator fun invoke(projectId: String): Result<ProjectReportPermissionState>
}
