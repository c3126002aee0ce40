/*
 * Bundles a site report's customer, project and uuid with a title, file name and file path for
 * sharing.
 */
package com.allaNor.siteReports.dto

import androidx.annotation.Keep
import com.core.dto.tables.SiteReport

@Keep
data class SiteReportShare(
    val customerId: String,
    val projectId: String,
    val title: String,
    val filename: String,
    val uuid: String,
    val file: String
) {
    /**
     * Takes the ids from the report, and path fills file.
     */
    constructor(report: SiteReport, title: String, filename: String, path: String) : this(
        report.customerId,
        report.projectId,
        title,
        filename,
        report.uuid,
        path
    )
}
