/*
 * Defines the contract for a searchable, paged ticket picker that links the chosen tickets by
 * their string identifiers. It reports progress through LiveData for the attached count,
 * completion and errors.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData

import com.core.base.BaseViewModel
import com.core.dto.relation.TicketListInfo
import com.core.widget.emptyPage.BaseStatus

import kotlinx.coroutines.flow.Flow

abstract class SiteReportAddTicketsViewModel: BaseViewModel() {

    abstract fun list(): Flow<PagingData<TicketListInfo>>
    abstract fun search(query: String)
    abstract fun linkTickets(tickets: List<String>)
    abstract fun setStatus(index: Int, state: LoadState)
    abstract fun attachedObservable(): LiveData<Int>
    abstract fun finishObservable(): LiveData<Any>
    abstract fun status(): LiveData<BaseStatus>
    abstract fun error(): LiveData<Throwable>
}
