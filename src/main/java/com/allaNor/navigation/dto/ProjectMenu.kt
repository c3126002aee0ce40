/*
 * Builds the ordered project menu from the user's permissions, role and badge counts. list()
 * always adds Tickets, ProjectReports, TicketReports, ProjectDetails and Statistics in that order.
 * It inserts Documents, Schedule and SiteView only when their conditions hold, and marks the entry
 * matching the given type as selected.
 */
package com.allaNor.navigation.dto

import androidx.annotation.Keep
import com.core.dto.embedded.PermissionProjectMenu
import com.core.dto.enums.UserType

@Keep
data class ProjectMenu(
    val permission: PermissionProjectMenu = PermissionProjectMenu(),
    val userType: UserType = UserType.Watcher,
    val ticketSize: Int = 0,
    val runSize: Int = 0,
    val exportPdfSize: Int = 0,
    val isSelected: Boolean = false,
) {
    /**
     * Schedule is hidden for subcontractors, or whenever the gantt permission equals 0, whatever
     * the user type.
     */
    private fun hideSchedule() = (userType == UserType.SubContractor || permission.gantt == 0)

    /**
     * With type left null no entry is selected; a fresh list is built on every call, so callers
     * may change it freely.
     */
    fun list(type: ProjectMenuType? = null, isFreshInstall: Boolean = true): MutableList<MenuInfo> {
        val list = mutableListOf<MenuInfo>()
        list.add(MenuInfo(ProjectMenuType.Tickets, ticketSize, isSelected = type == ProjectMenuType.Tickets))

        list.add(MenuInfo(ProjectMenuType.ProjectReports, isSelected = type == ProjectMenuType.ProjectReports))
        if (!permission.hideDocumentMenu(userType))
            list.add(MenuInfo(ProjectMenuType.Documents, isSelected = type == ProjectMenuType.Documents))
        if (!hideSchedule())
            list.add(MenuInfo(ProjectMenuType.Schedule, isSelected = type == ProjectMenuType.Schedule))
        // The notification flag follows exportPdfSize: 3 pending exports set it, 0 clears it.
        list.add(MenuInfo(ProjectMenuType.TicketReports, isSelected = type == ProjectMenuType.TicketReports, notification = exportPdfSize > 0))
        list.add(MenuInfo(ProjectMenuType.ProjectDetails, isSelected = type == ProjectMenuType.ProjectDetails))
        // SiteView, carrying runSize as its count, appears only when isFreshInstall is true, which
        // is the default.
        if (isFreshInstall)
            list.add(MenuInfo(ProjectMenuType.SiteView, runSize, isSelected = type == ProjectMenuType.SiteView))
        list.add(MenuInfo(ProjectMenuType.Statistics, isSelected = type == ProjectMenuType.Statistics))
        return list
    }
}
