/*
 * Sets the view model contract for this list: one function returning a flow of paged ticket list
 * entries.
 */
package com.allaNor.ui.ticket.unSynced.viewModel

import androidx.paging.PagingData

import com.core.base.BaseViewModel
import com.core.dto.relation.TicketListInfo

import kotlinx.coroutines.flow.Flow

abstract class TicketUnSyncedViewModel : BaseViewModel() {

    abstract fun ticketList(): Flow<PagingData<TicketListInfo>>
}
