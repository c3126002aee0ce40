/*
 * Completes a site report update: calls the callback with null to signal no error, posts the
 * report to observers and hides the progress for the tag.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.core.dto.tables.SiteReport

internal class SiteReportUpdateSuccessHandler(
    private val onSuccess: ((Throwable?) -> Unit)?,
    private val data: MutableLiveData<SiteReport>,
    private val siteReport: SiteReport,
    private val repository: RepositorySiteReportsImpl,
    private val tag: String
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        onSuccess?.invoke(null)
        data.postValue(siteReport)
        repository.hideProgress(tag)
    }
}
