/*
 * Implements the journal list view model on top of UseCaseJournal. onCreate sends the customer id
 * into a conflated channel. journals() turns that channel into a paged flow cached in
 * viewModelScope, so the flow emits nothing until onCreate runs. The read commands run in
 * viewModelScope and post failures to a single-event error stream, and opening a ticket posts a
 * navigation event. Load states reported by the UI are folded into a StateFlow exposed as
 * LiveData.
 */
package com.lorsarix.ui.journal.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.core.dto.Notification
import com.core.useCase.UseCaseJournal
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.status
import com.lorsarix.R
import com.lorsarix.ui.journal.dto.JournalNavigation
import com.lorsarix.ui.journal.dto.JournalUIState

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class JournalListViewModelImpl @Inject constructor(handle: SavedStateHandle, private val useCase: UseCaseJournal) : JournalListViewModel() {
    /**
     * A missing saved-state entry yields an empty id, which is still passed to every use-case
     * call.
     */
    private val customerId: String = handle.get<String>("customer_id_key") ?: ""
    /**
     * CONFLATED keeps only the latest id, so trySend never suspends and replaces any unread value.
     */
    private val _load = Channel<String>(Channel.CONFLATED)
    private val _navigation = SingleLiveEvent<JournalNavigation>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _uiState = MutableStateFlow(JournalUIState())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        _load.trySend(customerId)
    }

    override fun observableNavigation(): LiveData<JournalNavigation> {
        return _navigation
    }

    override fun observableError(): LiveData<Throwable> {
        return _error
    }

    override fun uiStatus(): LiveData<JournalUIState> {
        // Each call wraps the same StateFlow in a new LiveData.
        return _uiState.asLiveData()
    }

    override fun listStatus(loadState: LoadState, itemCount: Int) {
        _uiState.update {
            it.copy(
                status = loadState.status(
                    itemCount,
                    EmptyStatus(
                        R.string.no_more_entries,
                        0,
                        R.drawable.empty_status_email
                    )
                )
            )
        }
    }

    override fun requestMarkAllAsRead() {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed Result into an exception so the catch below reports
                // it.
                useCase.markReadAll(customerId).getOrThrow()
            } catch (ex: Exception) {
                _error.postValue(ex)
            }
        }
    }

    override fun requestReadMessage(message: Notification) {
        viewModelScope.launch {
            try {
                // Comparing with false skips the call both when the message is already read and
                // when read is null.
                if (message.read == false) {
                    useCase.markRead(customerId = customerId, messageId = message.serverId).getOrThrow()
                }
                val uuid = message.journal?.ticket?.uuid
                if (!uuid.isNullOrEmpty()) {
                    // Navigation uses the uuid returned by the use case, not the one taken from
                    // the message.
                    val itemTicket = useCase.ticket(uuid).getOrThrow()
                    _navigation.postValue(JournalNavigation.JournalTicket(customerId = customerId, uuid = itemTicket.uuid))
                }
            } catch (ex: Exception) {
                _error.postValue(ex)
            }
        }
    }

    override fun journals(): Flow<PagingData<Notification>> {
        // flatMapLatest abandons the previous paging flow when a new id arrives.
        return _load.receiveAsFlow().flatMapLatest {
            useCase.notifications(it).cachedIn(viewModelScope)
        }
    }
}
