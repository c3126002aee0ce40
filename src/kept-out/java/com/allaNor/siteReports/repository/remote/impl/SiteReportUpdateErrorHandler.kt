/*
 * Passes an update error to the onSuccess callback, which takes a nullable error, then to the
 * repository's error handler for the tag.
 */
package com.allaNor.siteReports.repository.remote.impl

internal class SiteReportUpdateErrorHandler(
    private val onSuccess: ((Throwable?) -> Unit)?,
    private val repository: RepositorySiteReportsImpl,
    private val tag: String
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onSuccess?.invoke(error)
        repository.handleError(tag, error)
    }
}
