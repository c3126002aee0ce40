/*
 * Declares what the site report list screen needs from its view model: a paged stream of report
 * infos, a UI state stream and navigation events. It also declares actions that filter, toggle
 * search mode, remove, duplicate, rename, download and upload a report.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.core.base.BaseViewModel
import com.core.dto.info.ProjectReportInfo
import com.allaNor.siteReports.dto.enums.ProjectReportMenu
import com.allaNor.siteReports.dto.navigation.NavigationProjectReport
import com.allaNor.siteReports.dto.uiState.ProjectReportsUIState
import kotlinx.coroutines.flow.Flow

/**
 * SiteReportsViewModel:
 * Handles site reports
 */
abstract class SiteReportsViewModel: BaseViewModel() {
    abstract fun reports() : Flow<PagingData<ProjectReportInfo>>
    abstract fun uiState() : Flow<ProjectReportsUIState>
    abstract fun navigation() : LiveData<NavigationProjectReport>
    /**
     * Returns the menu entries offered for the given report.
     */
    abstract fun menu(selected: ProjectReportInfo): List<ProjectReportMenu>

    abstract fun filter(input: String)
    abstract fun searchMode(active: Boolean)
    abstract fun remove(data: ProjectReportInfo)
    abstract fun navigation(item: NavigationProjectReport)
    abstract fun duplicated(data: ProjectReportInfo)
    abstract fun updateTitle(title: String, data: ProjectReportInfo)
    abstract fun downloadWithImage(data: ProjectReportInfo)
    abstract fun upload(data: ProjectReportInfo)
    /**
     * Receives a paging LoadState tagged with an integer index chosen by the caller.
     */
    abstract fun setStatus(index: Int,state: LoadState)
}
