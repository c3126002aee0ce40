/*
 * Sets the draft's site report upgrade flag to the given value and posts the whole draft, so
 * observers see the change.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.allaNor.siteReports.dto.SiteReportDraft

internal class SiteReportUpgradeStatusAction(
    private val data: MutableLiveData<SiteReportDraft>,
    private val draft: SiteReportDraft,
    private val doUpgrade: Boolean
) : () -> Unit {
    override fun invoke() {
        draft.siteReport.isUpgrade = doUpgrade
        data.postValue(draft)
    }
}
