/*
 * Supplies the paged list by asking the ticket use case for its failed list for the customer read
 * from saved state.
 */
package com.allaNor.ui.ticket.unSynced.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData

import com.core.dto.relation.TicketListInfo
import com.core.useCase.UseCaseTicket

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class TicketUnSyncedViewModelImpl @Inject constructor(handle: SavedStateHandle, private val useCaseTicket: UseCaseTicket) :
    TicketUnSyncedViewModel() {

    /**
     * A missing key yields an empty id, which is still passed to failedList.
     */
    val customerId: String = handle.get<String>("customer_id_key").orEmpty()

    override fun ticketList(): Flow<PagingData<TicketListInfo>> {
        return useCaseTicket.failedList(customerId)
    }
}
