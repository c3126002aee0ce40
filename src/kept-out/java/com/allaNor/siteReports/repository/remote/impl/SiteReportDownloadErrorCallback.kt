/*
 * Routes a report download failure to the repository's error handling under the tag, without
 * posting anything.
 */
package com.allaNor.siteReports.repository.remote.impl

internal class SiteReportDownloadErrorCallback(
    private val repository: RepositorySiteReportsImpl,
    private val tag: String
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        repository.handleError(tag, it)
    }
}
