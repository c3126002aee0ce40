/*
 * Completes a report creation by signalling onSuccess with null, meaning no error, then posting
 * the captured siteReport and hiding progress for the tag.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.core.dto.tables.SiteReport

internal class SiteReportCreateSuccessCallback(
    private val onSuccess: ((Throwable?) -> Unit)?,
    private val data: MutableLiveData<SiteReport>,
    private val siteReport: SiteReport,
    private val repository: RepositorySiteReportsImpl,
    private val tag: String
) :
    Function1<Long, Unit> {
    /**
     * The Long result is not read; only the call itself marks success.
     */
    override fun invoke(it: Long) {
        onSuccess?.invoke(null)
        data.postValue(siteReport)
        repository.hideProgress(tag)
    }
}
