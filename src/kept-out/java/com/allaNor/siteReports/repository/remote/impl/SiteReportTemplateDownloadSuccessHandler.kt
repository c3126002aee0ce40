/*
 * Finishes a template download once its file is written: marks the template downloaded with the
 * file's absolute path, saves it, passes that path to the callback, posts the template and hides
 * the progress for the tag.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.core.dto.tables.SiteReportTemplate
import java.io.File

internal class SiteReportTemplateDownloadSuccessHandler(
    private val template: SiteReportTemplate,
    private val repository: RepositorySiteReportsImpl,
    private val onSuccess: ((String) -> Unit)?,
    private val tempFile: File,
    private val data: MutableLiveData<SiteReportTemplate>,
    private val tag: String
) : (Any) -> Unit {
    /**
     * The write's result value is not read; only its completion matters.
     */
    override fun invoke(result: Any) {
        template.apply {
            isDownloaded = true
            isDownloading = false
            localFile = tempFile.absolutePath
        }.let { repository.localSiteReportTemplate.update(it) }
        onSuccess?.invoke(tempFile.absolutePath)
        data.postValue(template)
        repository.hideProgress(tag)
    }
}
