/*
 * On failure, posts the original siteReport to the LiveData unchanged, so observers still get a
 * report, and ignores the throwable.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.core.dto.tables.SiteReport

internal class SiteReportCreateFailureCallback(
    private val data: MutableLiveData<SiteReport>,
    private val siteReport: SiteReport
) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        data.postValue(siteReport)
    }
}
