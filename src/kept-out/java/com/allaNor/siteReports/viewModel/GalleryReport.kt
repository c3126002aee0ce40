/*
 * Carries the customer, edit and delete permissions, report uuid and selected position that a
 * gallery screen needs, built from a site report draft.
 */
package com.allaNor.siteReports.viewModel

import androidx.annotation.Keep

import com.allaNor.siteReports.dto.SiteReportDraft

@Keep
data class GalleryReport(
        val customerId: String,
        val editable: Boolean,
        val deletable: Boolean,
        val uuid: String,
        val index: Int = 0
) {
    /**
     * Both editable and deletable copy the one draft permission flag, so they always agree when
     * built this way.
     */
    constructor(draft: SiteReportDraft, index: Int) : this(
            customerId = draft.siteReport.customerId,
            editable = draft.permission,
            deletable = draft.permission,
            uuid = draft.siteReport.uuid,
            index = index
    )
}
