/*
 * Handles a failed delete by reporting the error to the repository under the tag, then posting
 * false to the delete result's observers.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData

internal class SiteReportDeleteErrorCallback(
    private val repository: RepositorySiteReportsImpl,
    private val tag: String,
    private val data: MutableLiveData<Boolean>
) :
    Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        repository.handleError(tag, throwable)
        data.postValue(false)
    }
}
