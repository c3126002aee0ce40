/*
 * Posts the same share payload as the result variant, but as a success-only callback: p1 is
 * ignored, so any call posts the share built from the captured report, file name and PDF path. It
 * then hides progress for the tag.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.core.dto.tables.SiteReport
import com.allaNor.siteReports.dto.SiteReportShare
import java.io.File

internal class SiteReportDownloadSuccessCallback(
    private val data: MutableLiveData<SiteReportShare>,
    private val siteReport: SiteReport,
    private val fileName: String,
    private val reportPdfWithImage: File,
    private val repository: RepositorySiteReportsImpl,
    private val tag: String
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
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
    }
}
