/*
 * Declares what a ticket list screen uses: LiveData for UI state, navigation and errors, and a
 * paged flow of tickets with media. Its inputs report the list size with its load state, filter by
 * a TempFilter that may be null or by text, switch search mode, open a ticket marker and handle an
 * action click.
 */
package com.allaNor.tickets.viewModels

import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData

import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.relation.TicketListInfoWithMedia
import com.core.dto.tables.TempFilter
import com.allaNor.tickets.dto.NavigationTickets
import com.allaNor.tickets.dto.TicketListUIState

import kotlinx.coroutines.flow.Flow

abstract class TicketListViewModel : BaseViewModel() {

    abstract fun uiState(): LiveData<TicketListUIState>
    abstract fun navigation(): LiveData<NavigationTickets>
    abstract fun errorHandler(): LiveData<Throwable>

    abstract fun tickets(): Flow<PagingData<TicketListInfoWithMedia>>

    abstract fun listSize(size: Int, states: LoadState)
    abstract fun filter(appliedFilter: TempFilter?)
    abstract fun filter(text: String)
    abstract fun searchMode(isEnabled: Boolean)
    abstract fun showTicket(ticket: ViewTicketMarker)
    abstract fun actionClicked()
}
