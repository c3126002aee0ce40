/*
 * Holds one project's identity, per-module permission mode values, site report view mode, role and
 * ticket counters, and plugs into SearchableModel through two string keys. uniqueKey identifies
 * the project by customer and project id, while comparable also changes when the name or ticket
 * count changes. Equality helpers compare ids and, optionally, every constructor field, and
 * conversion methods build a Project carrying a ProjectPermission derived from this object.
 */
package com.core.dto.dbViews

import androidx.annotation.Keep
import com.core.dto.embedded.ProjectPermission
import com.core.dto.enums.ProjectReportViewMode
import com.core.dto.tables.Project
import com.core.utils.extension.toMD5
import com.allaNor.core.SearchableModel

@Keep
data class ViewProjectInfo (
    @Keep val customerId: String,
    @Keep val projectId: String,
    @Keep val name: String,
    @Keep val projectNumber: String? = "",
    // Issues
    @Keep
    val issue_view_mode: Int = 0,
    @Keep
    val issue_creation_mode: Int = 0,
    @Keep
    val issue_delete_mode: Int = 0,
    @Keep
    val issue_edit_mode: Int = 0,

    // Gantt Chart
    @Keep
    val gantt_task_view_mode: Int = 0,
    @Keep
    val gantt_task_manage_mode: Int = 0,

    // Project
    @Keep
    val project_view_edit_mode: Int = 0,

    // Documents
    @Keep
    val document_view_mode: Int = 0,
    @Keep
    val document_creation_mode:  Int = 0,
    @Keep
    val document_edit_mode:  Int = 0,
    @Keep
    val document_delete_mode:  Int = 0,


    // Site reports
    @Keep
    val siteReportsViewMode: ProjectReportViewMode = ProjectReportViewMode.CreatedByMe,
    @Keep
    val site_reports_create_mode: Int = 0,
    @Keep
    val site_reports_edit_mode: Int = 0,
    @Keep
    val site_reports_delete_mode: Int = 0,

    // DMS
    @Keep
    val dms_view_mode: Int = 0,
    @Keep
    val dms_creation_mode: Int  = 0,
    @Keep
    val dms_edit_mode: Int = 0,
    @Keep
    val dms_delete_mode: Int  = 0,


    // Approval Request Documents
    @Keep
    val approval_requests_view_mode: Int = 0,
    @Keep
    val approval_requests_creation_mode: Int = 0,
    @Keep
    val approval_requests_edit_mode: Int = 0,
    @Keep
    val approval_requests_delete_mode: Int = 0,

    // Site View
    @Keep
    val site_view_creation_mode: Int = 0,
    @Keep
    val site_view_view_mode: Int = 0,
    @Keep
    val site_view_edit_mode: Int = 0,
    @Keep
    val site_view_delete_mode: Int = 0,


    @Keep
    val role_id: String? = null,
    @Keep
    val ticketCount: Int = 0,
    @Keep
    val runCount: Int = 0,
    @Keep
    val closedTickets: Int = 0,
    @Keep
    val temps: Int = 0,
    @Keep
    val isEnable: Boolean = true,
) : SearchableModel {
    // Joins the two ids with an underscore, so customer "c1" and project "p7" give "c1_p7".
    override fun uniqueKey(): String {
        return customerId + "_" + projectId
    }

    // Adds the name and ticket count to the id pair, so a renamed project or a new ticket yields a
    // different string under the same uniqueKey.
    override fun comparable(): String {
        return customerId + "_" + projectId + "_" + name + "_" + ticketCount
    }

    // Returns false for null; otherwise the ids must match and the MD5 of both data-class toString
    // outputs, which cover every constructor property, must be equal. If hashing throws, only the
    // ids are compared.
    fun hasSameInfo(projectInfo: ViewProjectInfo? = null): Boolean {
        if (projectInfo == null) return false
        try {
            return customerId == projectInfo.customerId && projectId == projectInfo.projectId && projectInfo.toString().toByteArray().toMD5() == this.toString().toByteArray().toMD5()
        } catch (ex: Exception) {
            return customerId == projectInfo.customerId && projectId == projectInfo.projectId
        }
    }
    fun sameProject(projectInfo: ViewProjectInfo? = null): Boolean {
        // A null argument gives false, because the non-null customerId is compared against null.
        return customerId == projectInfo?.customerId && projectId == projectInfo.projectId
    }

    fun ticketSize(allTicket: Boolean): Int {
        // With ticketCount 10 and closedTickets 3, passing false gives 7 open tickets and passing
        // true gives 10.
        return if (allTicket) ticketCount else ticketCount - closedTickets
    }

    fun toProject(): Project {
        // The projectId becomes the Project's serverId, and its permission is built from this
        // view.
        return Project(
            customerId = customerId,
            serverId = projectId,
            name = name,
            permission = this.permission()
        )
    }

    fun permission(): ProjectPermission {
        return ProjectPermission(this)
    }

    fun hasImage(): Boolean {
        return false
    }
}
