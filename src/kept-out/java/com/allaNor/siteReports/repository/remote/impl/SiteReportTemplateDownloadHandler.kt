/*
 * Receives a downloaded template body, writes it to the template's local file, and hands that
 * write, with its success and error handlers, to the repository's executor. On success the
 * template is marked downloaded; on failure its flags are reset.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.core.dto.tables.SiteReportTemplate
import okhttp3.ResponseBody

internal class SiteReportTemplateDownloadHandler(
    private val template: SiteReportTemplate,
    private val repository: RepositorySiteReportsImpl,
    private val onSuccess: ((String) -> Unit)?,
    private val data: MutableLiveData<SiteReportTemplate>,
    private val tag: String,
    private val onError: ((Throwable) -> Unit)?
) : (ResponseBody) -> Unit {
    override fun invoke(body: ResponseBody) {
        val tempFile = template.file(repository.application)
        // Any old file at that path is deleted before the new body is written.
        if (tempFile.exists()) tempFile.delete()
        repository.addExecutorThreads(
            repository.fileHelper.writeFile(tempFile, body),
            SiteReportTemplateDownloadSuccessHandler(
                template, repository, onSuccess, tempFile, data, tag
            ),
            SiteReportTemplateDownloadErrorHandler(repository, template, onError, tag)
        )
    }
}
