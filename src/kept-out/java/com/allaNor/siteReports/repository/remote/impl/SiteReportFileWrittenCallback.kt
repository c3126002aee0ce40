/*
 * After the report file is written, updates the local record with customer id, report id, temp
 * version, the file's absolute path and the flags true and false. It then hides progress for the
 * tag, and p1 is ignored.
 */
package com.allaNor.siteReports.repository.remote.impl

import java.io.File

internal class SiteReportFileWrittenCallback(
    private val repository: RepositorySiteReportsImpl,
    private val customerId: String,
    private val reportId: String,
    private val tempVersion: Int,
    private val reportFile: File,
    private val tag: String
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        repository.localSiteReport.update(
            customerId,
            reportId,
            tempVersion,
            reportFile.absolutePath,
            true,
            false
        )
        repository.hideProgress(tag)
    }
}
