/*
 * Declares the contract for a report's ticket screen: paged tickets arrive as a flow, and
 * navigation, UI state and errors are exposed as LiveData.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData

import com.core.base.BaseViewModel
import com.core.dto.relation.TicketListInfo
import com.allaNor.siteReports.dto.navigation.NavigationReportTickets
import com.allaNor.siteReports.dto.uiState.ProjectReportTicketUIState

import kotlinx.coroutines.flow.Flow

abstract class ProjectReportTicketsViewModel : BaseViewModel() {
    abstract fun navigation(): LiveData<NavigationReportTickets>
    abstract fun list(): Flow<PagingData<TicketListInfo>>
    abstract fun status(): LiveData<ProjectReportTicketUIState>
    abstract fun error(): LiveData<Throwable>
    abstract fun search(query: String)
    abstract fun navigate(state: NavigationReportTickets)
    /**
     * Receives the item count together with the paging LoadState, so the UI state can depend on
     * both.
     */
    abstract fun setStatus(itemCount: Int, loadState: LoadState)
}
