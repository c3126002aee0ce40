/*
 * Delivers an uploaded report photo by posting it to the LiveData and passing it to the optional
 * onSuccess handler. It then hides the repository's progress for the tag.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.core.dto.tables.ReportPhoto

internal class ReportPhotoUploadSuccessCallback(
    private val data: MutableLiveData<ReportPhoto>,
    private val onSuccess: ((reportPhoto: ReportPhoto) -> Unit)?,
    private val repository: RepositorySiteReportsImpl,
    private val tag: String
) :
    Function1<ReportPhoto, Unit> {
    override fun invoke(it: ReportPhoto) {
        data.postValue(it)
        onSuccess?.invoke(it)
        repository.hideProgress(tag)
    }
}
