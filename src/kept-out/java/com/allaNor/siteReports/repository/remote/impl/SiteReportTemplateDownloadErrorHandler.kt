/*
 * Reverts a template after a failed download, saves that state locally, then passes the error to
 * the optional callback and to the repository's error handler.
 */
package com.allaNor.siteReports.repository.remote.impl

import com.core.dto.tables.SiteReportTemplate

internal class SiteReportTemplateDownloadErrorHandler(
    private val repository: RepositorySiteReportsImpl,
    private val template: SiteReportTemplate,
    private val onError: ((Throwable) -> Unit)?,
    private val tag: String
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        repository.localSiteReportTemplate.run {
            // Both flags are cleared so the stored template shows as neither in progress nor
            // downloaded.
            template.isDownloading = false
            template.isDownloaded = false
            update(template)
        }
        onError?.invoke(error)
        repository.handleError(tag, error)
    }
}
