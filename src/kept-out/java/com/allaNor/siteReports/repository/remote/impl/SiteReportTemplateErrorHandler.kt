/*
 * Passes a template request error to the repository's handler for the tag first, then to the
 * optional caller callback.
 */
package com.allaNor.siteReports.repository.remote.impl

internal class SiteReportTemplateErrorHandler(
    private val repository: RepositorySiteReportsImpl,
    private val tag: String,
    private val onError: ((Throwable) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        repository.handleError(tag, error)
        onError?.invoke(error)
    }
}
