/*
 * When writing a downloaded report file fails, calls the local report update with only customer
 * id, report id and temp version, then reports the error under the tag.
 */
package com.allaNor.siteReports.repository.remote.impl

internal class SiteReportFileWriteErrorCallback(
    private val repository: RepositorySiteReportsImpl,
    private val customerId: String,
    private val reportId: String,
    private val tempVersion: Int,
    private val tag: String
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        repository.localSiteReport.update(
            customerId,
            reportId, tempVersion
        )
        repository.handleError(tag, it)
    }

}
