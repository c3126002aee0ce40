/*
 * Combines the report list's load status, permission, report count, search flag and filter flag,
 * and derives from them whether the create button shows and which empty page appears. equals and
 * hashCode cover all five fields.
 */
package com.allaNor.siteReports.dto

import androidx.annotation.Keep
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
    var permission: ProjectReportPermission = ProjectReportPermission(),
    val size: Int = 0,
    val searchMode: Boolean = false,
    val isFiltering: Boolean = false
) {

    /**
     * The button needs createMode 1, no filter, no search, no loading and at least one report;
     * with zero reports the empty page offers creation instead.
     */
    fun showFab(): Boolean {
        return (!isFiltering && permission.createMode == 1 && state !is LoadingStatus && !searchMode && size > 0)
    }

    fun emptyStatus(): EmptyStatus {
        // The create action is offered only when the user has create permission and no filter is
        // active. Filtering gives a default EmptyStatus, and otherwise a plain no-reports message
        // is shown.
        return if (!isFiltering && permission.createMode == 1) {
            val action =
                Action(ActionType.Create, R.string.create_pdf_report, R.drawable.icon_add)

            EmptyStatus(R.string.no_report_available_yet, 0, R.drawable.icon_empty_reports, action)
        } else if (isFiltering) {
            EmptyStatus()
        } else
            EmptyStatus(R.string.no_report_available, 0, R.drawable.icon_empty_reports)
    }

    override fun toString(): String {
        return "state $state -- permission $permission -- reports $size -- isFiltering $isFiltering -- searchMode $searchMode"
    }


    /**
     * permission is a var but still takes part in equality, so changing it alters both equals and
     * hashCode results.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProjectReportsUIState) return false

        if (state != other.state) return false
        if (permission != other.permission) return false
        if (size != other.size) return false
        if (searchMode != other.searchMode) return false
        if (isFiltering != other.isFiltering) return false
        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + permission.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + (if (searchMode) 1 else 0)
        result = 31 * result + (if (isFiltering) 1 else 0)
        return result
    }


}
