/*
 * Abstract contract for the ticket-layout list dialog. The view observes paged entries as a Flow
 * and UI state, errors and a close signal as LiveData. It pushes user actions back through the
 * remaining methods: filtering, marking single or all entries, suggestions, clearing and
 * confirming.
 */
package com.allaNor.dialogs.list.viewModels

import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.core.base.BaseViewModel
import com.core.dto.tables.ListEntry
import com.allaNor.dialogs.list.dto.LayoutListUIState
import kotlinx.coroutines.flow.Flow

abstract class TicketLayoutListViewModel(
): BaseViewModel() {
    abstract fun listEntries(): Flow<PagingData<ListEntry>>
    abstract fun uiState(): LiveData<LayoutListUIState>
    abstract fun errorHandler(): LiveData<Throwable>
    abstract fun close(): LiveData<Unit>

    /**
     * Receives the adapter's current item count together with its load state.
     */
    abstract fun setStatus(count: Int, state: LoadState)
    abstract fun selectSingle(list: ListEntry? = null)
    abstract fun filter(query: String = "")
    abstract fun mark(list: ListEntry, selected: Boolean)
    abstract fun markAll(selected: Boolean)
    abstract fun suggestion(list: List<ListEntry>)
    abstract fun clear()
    abstract fun selectMulti()

}
