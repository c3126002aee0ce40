/*
 * Create-result callback that posts whichever photo it receives into the given LiveData.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.core.dto.tables.ReportPhoto

internal class ReportPhotoCreateResult(val data: MutableLiveData<ReportPhoto>): (ReportPhoto) -> Unit {
    override fun invoke(p1: ReportPhoto) {
        data.postValue(p1)
    }
}
