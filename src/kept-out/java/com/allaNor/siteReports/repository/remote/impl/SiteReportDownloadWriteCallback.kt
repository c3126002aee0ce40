/*
 * Takes a downloaded report body and gives the job of writing it to disk to the repository's
 * executor. The write is paired with a written callback and a write-error callback that share the
 * same customer id, report id, temp version and tag.
 */
package com.allaNor.siteReports.repository.remote.impl

import com.core.dto.relation.SiteReportWithRelation
import java.io.File
import okhttp3.ResponseBody

internal class SiteReportDownloadWriteCallback(
    private val report: SiteReportWithRelation,
    private val repository: RepositorySiteReportsImpl,
    private val customerId: String,
    private val reportId: String,
    private val tempVersion: Int,
    private val tag: String
) : Function1<ResponseBody, Unit> {
    override fun invoke(body: ResponseBody) {
        // The target file comes from the report's file(...) for the repository application, and
        // the same File goes to the written callback, which stores its path.
        val file: File = report.siteReport.file(repository.application)
        repository.addExecutorThreads(
            repository.fileHelper.writeFile(file, body),
            SiteReportFileWrittenCallback(
                repository,
                customerId,
                reportId,
                tempVersion,
                file,
                tag
            ),
            SiteReportFileWriteErrorCallback(
                repository,
                customerId,
                reportId,
                tempVersion,
                tag
            )
        )
    }

}
