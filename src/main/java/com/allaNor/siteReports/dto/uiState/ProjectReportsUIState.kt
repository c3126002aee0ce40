/*
 * Describes the reports list screen: its status, the viewer's permission, report count and search
 * input, which showFab and emptyStatus turn into the create button and empty-page choices.
 */
package com.allaNor.siteReports.dto.uiState

import androidx.annotation.Keep
import com.core.dto.embedded.ProjectReportPermission
import com.core.dto.enums.ProjectReportViewMode
import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.R

@Keep
data class ProjectReportsUIState(
    val state: BaseStatus = NoStatus,
    val userIdentity: String = "",
    var permission: ProjectReportPermission = ProjectReportPermission(),
    val size: Int = 0,
    val searchMode: Boolean = false,
    val userQuery: String = ""
) {
    /**
     * Copied from permission once at construction, so assigning the var permission later leaves
     * viewMode unchanged.
     */
    val viewMode: ProjectReportViewMode = permission.viewMode
    private val isFiltering: Boolean get() = userQuery.isNotEmpty()
    /**
     * True only when there is no query, no search mode and no loading, the viewer may create, and
     * at least one report exists.
     */
    fun showFab(): Boolean{
        return !isFiltering && permission.create() && state !is LoadingStatus && !searchMode && size > 0
    }

    // Show Create Report Button if Viewer has Create Permission
    fun emptyStatus(): EmptyStatus {
       return emptyStatus(permission.create(), isFiltering)
    }
    override fun toString(): String {
        return "state $state -- permission $permission -- reports $size -- isFiltering $isFiltering -- searchMode $searchMode"
    }

    companion object{
        /**
         * With canCreate true the page always offers a Create action; otherwise a query gives a
         * bare EmptyStatus(), and no query gives the no-reports message.
         */
        fun emptyStatus(canCreate: Boolean, isFiltering: Boolean = false): EmptyStatus{
            return if (canCreate) {
                EmptyStatus(
                    R.string.no_report_available_yet,
                    0,
                    R.drawable.icon_empty_reports,
                    Action(
                        type = ActionType.Create,
                        title = R.string.create_pdf_report,
                        icon = R.drawable.icon_add
                    )
                )
            }else{
                if (isFiltering){
                    EmptyStatus()
                }else{
                    EmptyStatus(R.string.no_report_available, 0, R.drawable.icon_empty_reports)
                }
            }
        }
    }
}
