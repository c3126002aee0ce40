/*
 * Holds the filter text, user identity and view mode used to load reports; the view mode defaults
 * to CreatedByMe.
 */
package com.allaNor.siteReports.dto.uiState

import androidx.annotation.Keep
import com.core.dto.enums.ProjectReportViewMode

@Keep
data class ProjectReportLoad(
    val filter: String = "",
    val userIdentity: String = "",
    val viewMode: ProjectReportViewMode = ProjectReportViewMode.CreatedByMe,
)
