/*
 * Finishes a report download from one nullable result, where null means success and any throwable
 * means failure.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.core.dto.tables.SiteReport
import com.allaNor.siteReports.dto.SiteReportShare
import java.io.File

internal class SiteReportDownloadResultCallback(
    private val data: MutableLiveData<SiteReportShare>,
    private val siteReport: SiteReport,
    private val fileName: String,
    private val reportPdfWithImage: File,
    private val repository: RepositorySiteReportsImpl,
    private val tag: String
) : Function1<Throwable?, Unit> {
    override fun invoke(t: Throwable?) {
        // On null, posts a SiteReportShare built from the report's customer id, project id, title
        // and uuid, plus the file name and the PDF file's absolute path, then hides progress.
        if (t == null) {
            data.postValue(
                SiteReportShare(
                    siteReport.customerId,
                    siteReport.projectId,
                    siteReport.title,
                    fileName,
                    siteReport.uuid,
                    reportPdfWithImage.absolutePath
                )
            )
            repository.hideProgress(tag)
        } else {
            repository.handleError(tag, t)
        }
    }
}
