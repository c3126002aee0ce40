/*
 * On an update failure, posts the site report it was given back to observers so they still get a
 * value; the error itself is dropped.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.core.dto.tables.SiteReport

internal class SiteReportUpdateFailureHandler(
    private val data: MutableLiveData<SiteReport>,
    private val siteReport: SiteReport
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        data.postValue(siteReport)
    }
}
