/*
 * Holds one user's view, create, edit and delete modes for project reports, together with that
 * user's id, and turns them into the action menu for a single report. The secondary constructor
 * copies these values out of a ProjectPermission. menu then tests the report against the extension
 * functions below and adds entries in a fixed order: delete, edit, duplicate, upload changes,
 * download with image.
 */
package com.allaNor.siteReports.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.embedded.ProjectPermission
import com.core.dto.enums.ReportState
import com.core.dto.info.ProjectReportInfo
import com.allaNor.siteReports.dto.enums.ProjectReportMenu
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProjectReportPermission(
        val viewMode: Int = 0,
        val createMode: Int = 0,
        val editMode: Int = 0,
        val deleteMode: Int = 0,
        val userIdentify: String = ""
) : Parcelable {

    /**
     * The four modes come from the project's site-report settings, and authorId becomes
     * userIdentify, which the checks compare with each report's author.
     */
    constructor(permission: ProjectPermission, authorId: String) : this(
            permission.siteReportsViewMode.value,
            permission.site_reports_create_mode,
            permission.site_reports_edit_mode,
            permission.site_reports_delete_mode,
            authorId
    )

    /**
     * Builds a new list on every call. Upload and download entries depend only on the report's
     * state and ignore the permission modes.
     */
    fun menu(info: ProjectReportInfo): MutableList<ProjectReportMenu> {
        val list = mutableListOf<ProjectReportMenu>()
        if (info.deletable(this))
            list.add(ProjectReportMenu.DeleteReport)
        if (info.editable(this))
            list.add(ProjectReportMenu.EditReport)
        if (info.create(this))
            list.add(ProjectReportMenu.DuplicateReport)
        if (info.hasChanged)
            list.add(ProjectReportMenu.UploadChanges)
        if (info.hasPdfImage())
            list.add(ProjectReportMenu.DownloadReportWithImage)
        return list;
    }
}

// Mode 2 applies to any report, mode 1 only to reports authored by the user.
fun ProjectReportInfo.deletable(permission: ProjectReportPermission): Boolean {
    // The author of a Draft can delete it even when deleteMode is 0.
    return (permission.deleteMode == 2) ||
            (permission.deleteMode == 1 && this.authorId == permission.userIdentify) ||
            (this.status == ReportState.Draft && this.authorId == permission.userIdentify)
}

/**
 * Works the same way as deletable but uses editMode; for example, editMode 0 with a matching
 * author and Draft status gives true.
 */
fun ProjectReportInfo.editable(permission: ProjectReportPermission): Boolean {
    return (permission.editMode == 2) ||
            (permission.editMode == 1 && this.authorId == permission.userIdentify) ||
            (this.status == ReportState.Draft && this.authorId == permission.userIdentify)
}

/**
 * The report is not consulted, and only a createMode of exactly 1 counts, so a value of 2 gives
 * false.
 */
fun ProjectReportInfo.create(permission: ProjectReportPermission): Boolean {
    return (permission.createMode == 1)
}
