/*
 * Holds a report's resolved capabilities as plain flags: its state, whether it may be edited or
 * deleted, and whether images and tickets are allowed.
 */
package com.allaNor.siteReports.dto

import androidx.annotation.Keep
import com.core.dto.embedded.ProjectReportPermission
import com.core.dto.enums.ReportState
import com.core.dto.tables.SiteReportTemplate

/**
 * With no arguments it describes a Draft report that allows nothing.
 */
@Keep
data class ProjectReportPermissionState(
    val state: ReportState = ReportState.Draft,
    val editable: Boolean = false,
    val deletable: Boolean = false,
    val supportImage: Boolean = false,
    val allowTickets: Boolean = false,
) {
    /**
     * Editing needs both the permission and a non-Submitted state, while deleting depends only on
     * the permission. For example, a Submitted report whose permission allows editing and deleting
     * gives editable=false and deletable=true.
     */
    constructor(
        isUserStakeholder: Boolean = false,
        state: ReportState = ReportState.Draft,
        template: SiteReportTemplate,
        permission: ProjectReportPermission,
    ) : this(
        state = state,
        editable = permission.editable(isUserStakeholder) && state != ReportState.Submitted,
        deletable = permission.deletable(isUserStakeholder),
        supportImage = template.supportImage,
        allowTickets = template.allowTickets,
    )
}
