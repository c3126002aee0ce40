/*
 * Declares the contract for choosing a parent ticket: a filterable paged list of candidates,
 * saving or clearing the choice, and LiveData streams for closing, errors and empty-page status.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData

import com.core.base.BaseViewModel
import com.core.dto.relation.TicketListInfo
import com.core.widget.emptyPage.BaseStatus

import kotlinx.coroutines.flow.Flow

abstract class TicketParentViewModel:BaseViewModel() {
    abstract fun filter(query: String)
    abstract fun observableTicketList(): Flow<PagingData<TicketListInfo>>
    abstract fun close(): LiveData<Unit>
    abstract fun errorHandler(): LiveData<Throwable>
    abstract fun setStatus(index: Int, refresh: LoadState)
    abstract fun status(): LiveData<BaseStatus>
    abstract fun save(info : TicketListInfo)
    abstract fun clear()
}
