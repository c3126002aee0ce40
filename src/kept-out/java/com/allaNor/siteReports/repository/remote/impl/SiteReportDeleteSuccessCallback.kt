/*
 * Marks a delete as done by posting true to the result LiveData and hiding the repository progress
 * for the tag.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData

internal class SiteReportDeleteSuccessCallback(
    private val data: MutableLiveData<Boolean>,
    private val repository: RepositorySiteReportsImpl,
    private val tag: String
) : Function0<Unit> {
    override fun invoke() {
        data.postValue(true)
        repository.hideProgress(tag)
    }
}
