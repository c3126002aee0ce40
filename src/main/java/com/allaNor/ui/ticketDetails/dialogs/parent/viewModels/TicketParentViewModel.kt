/*
 * Declares what the parent-ticket dialog's view model offers: a paged ticket list narrowed by
 * filter(), a status stream for the empty page, save and clear actions, and LiveData streams for
 * errors and for closing.
 */
package com.allaNor.ui.ticketDetails.dialogs.parent.viewModels

import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData

import com.core.base.BaseViewModel
import com.core.dto.relation.TicketListInfo
import com.core.widget.emptyPage.BaseStatus

import kotlinx.coroutines.flow.Flow

abstract class TicketParentViewModel : BaseViewModel() {
    abstract fun clear()
    abstract fun errorHandler(): LiveData<Throwable>

    abstract fun observableTicketList(): Flow<PagingData<TicketListInfo>>
    abstract fun filter(query: String)
    abstract fun status(): LiveData<BaseStatus>
    abstract fun setStatus(position: Int, refresh: LoadState)
    abstract fun save(info: TicketListInfo)
    abstract fun close(): LiveData<Unit>
}
