/*
 * Declares the contract for a site report's linked tickets screen: a paged, searchable ticket
 * list, load status, navigation events, finish and error signals, the report state, and unlinking
 * a ticket by id.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData

import com.core.base.BaseViewModel
import com.core.dto.enums.ReportState
import com.core.dto.relation.TicketListInfo
import com.core.widget.emptyPage.BaseStatus
import com.allaNor.siteReports.dto.NavigationReportTickets

import kotlinx.coroutines.flow.Flow

abstract class SiteReportTicketsViewModel : BaseViewModel() {
    abstract fun list(): Flow<PagingData<TicketListInfo>>
    abstract fun search(query: String)
    /**
     * Takes the paged list's item count and load state so that status() can be derived from them.
     */
    abstract fun setStatus(itemCount: Int, loadState: LoadState)
    abstract fun status(): LiveData<BaseStatus>


    abstract fun navigation(): LiveData<NavigationReportTickets>
    abstract fun navigate(navigation: NavigationReportTickets)
    abstract fun finish(): LiveData<Any>
    abstract fun reportState(): LiveData<ReportState>
    abstract fun error(): LiveData<Throwable>
    abstract fun unlink(ticketId: String)
}
