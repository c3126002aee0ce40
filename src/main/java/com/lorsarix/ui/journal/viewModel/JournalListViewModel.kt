/*
 * Sets out the contract the journal list screen uses. It exposes LiveData for navigation, errors
 * and UI state, plus a paged notification flow. It also declares commands for marking messages
 * read and for reporting the list's load state.
 */
package com.lorsarix.ui.journal.viewModel

import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData

import com.core.base.BaseViewModel
import com.core.dto.Notification
import com.lorsarix.ui.journal.dto.JournalNavigation
import com.lorsarix.ui.journal.dto.JournalUIState

import kotlinx.coroutines.flow.Flow

abstract class JournalListViewModel : BaseViewModel() {
    abstract fun observableNavigation(): LiveData<JournalNavigation>
    abstract fun observableError(): LiveData<Throwable>
    abstract fun uiStatus(): LiveData<JournalUIState>
    abstract fun listStatus(loadState: LoadState, itemCount: Int)

    abstract fun requestMarkAllAsRead()
    abstract fun requestReadMessage(message: Notification)
    abstract fun journals(): Flow<PagingData<Notification>>

}
