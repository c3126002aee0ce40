/*
 * Sealed set of site report navigation events: create, duplicate, open a report or its PDF, toggle
 * the menu bar and go back. An exhaustive when over the interface must handle each of them.
 */
package com.allaNor.siteReports.dto.navigation

import com.core.dto.embedded.ProjectReportPermission
import com.core.dto.info.ProjectReportInfo
import com.allaNor.siteReports.dto.SiteReportDraft
import com.allaNor.ui.pdf.dto.PdfViewerData

sealed interface NavigationProjectReport {
    data class CreateReport(
        val customerId: String = "",
        val projectId: String = ""
    ) : NavigationProjectReport

    data class DuplicateReport(
        val customerId: String = "",
        val projectId: String = "",
        val reportUUID: String = ""
    ) : NavigationProjectReport

    data class ProjectReport(
        val info: ProjectReportInfo,
        val draft: SiteReportDraft = SiteReportDraft(ProjectReportPermission())
    ) : NavigationProjectReport {
        fun pdfViewer(): PdfViewerData {
            return PdfViewerData(draft)
        }
    }

    data class ProjectReportPdf(
        val info: ProjectReportInfo,
        val draft: SiteReportDraft = SiteReportDraft(ProjectReportPermission())
    ) : NavigationProjectReport {
        fun pdfViewer(): PdfViewerData {
            // Same as ProjectReport, but passes true as the second argument to PdfViewerData.
            return PdfViewerData(draft, true)
        }
    }

    /**
     * These objects carry no data, so matching by identity is enough.
     */
    object ShowHideManuBar : NavigationProjectReport

    object BackPressed : NavigationProjectReport
}
