/*
 * Declares the view model contract for picking tickets: a paged ticket list, error, status, entry
 * bundle and toolbar-menu live data, plus actions to filter, clear, report a paging load state and
 * pick a ticket.
 */
package com.allaNor.siteReports.viewModel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.core.base.BaseViewModel
import com.core.dto.relation.TicketListInfo
import com.core.widget.emptyPage.BaseStatus
import kotlinx.coroutines.flow.Flow

/**
 * Base view model for selecting tickets
 */
abstract class TicketSelectionViewModel: BaseViewModel() {
    abstract fun list(): Flow<PagingData<TicketListInfo>>
    abstract fun error(): LiveData<Throwable>
    abstract fun entry(): LiveData<Bundle>
    abstract fun status(): LiveData<BaseStatus>
    abstract fun removeToolbarMenu(): LiveData<Any>

    abstract fun filter(input: String)
    abstract fun setStatus(index: Int,state: LoadState)
    abstract fun clear()
    abstract fun selected(selected: TicketListInfo)
}
