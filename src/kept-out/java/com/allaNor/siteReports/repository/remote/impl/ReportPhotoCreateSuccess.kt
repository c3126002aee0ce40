/*
 * Create-success callback that ignores the Long result and posts the photo supplied at
 * construction.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.core.dto.tables.ReportPhoto

internal class ReportPhotoCreateSuccess(
    val data: MutableLiveData<ReportPhoto>,
    val reportPhoto: ReportPhoto
): (Long) -> Unit {
    override fun invoke(p1: Long) {
        data.postValue(reportPhoto)
    }
}
