/*
 * Sealed set of navigation events for project reports. Each subtype carries only the data its
 * destination needs, so a when over NavigationProjectReport can cover every case without an else
 * branch.
 */
package com.allaNor.siteReports.dto

import com.core.dto.info.ProjectReportInfo

sealed class NavigationProjectReport {
    data class DuplicateReport(
        val customerId: String = "",
        val projectId: String = "",
        val reportUUID: String = "",
    ) : NavigationProjectReport()
    data class CreateReport(
        val customerId: String = "",
        val projectId: String = ""
    ) : NavigationProjectReport()

    /**
     * ProjectReport and ProjectReportPdf hold the same fields and differ only by type; each gets a
     * new SiteReportDraft when no draft is passed.
     */
    data class ProjectReport(val info: ProjectReportInfo, val draft: SiteReportDraft = SiteReportDraft()) : NavigationProjectReport()

    data class ProjectReportPdf(
        val info: ProjectReportInfo,
        val draft: SiteReportDraft = SiteReportDraft()
    )    : NavigationProjectReport()

    /**
     * These objects carry no data and each exists once.
     */
    object ShowHideManuBar : NavigationProjectReport()
    object BackPressed : NavigationProjectReport()
}
