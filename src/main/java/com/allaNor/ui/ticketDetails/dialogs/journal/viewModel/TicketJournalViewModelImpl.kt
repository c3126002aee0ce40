/*
 * Loads a ticket's journal entries and posts new comments to it, keyed by customer, project and
 * ticket ids read once from the saved state. Lifecycle onCreate and refresh both run the same
 * load, which sends finished results to the journals stream or, on failure, to the shared error
 * stream. newComment checks its input, records an analytics event, then forwards each use case
 * result to the comment stream. The permission flag is read live from saved state rather than held
 * here.
 */
package com.allaNor.ui.ticketDetails.dialogs.journal.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.core.base.BaseResult
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.Comment
import com.core.dto.tables.Journal
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.EmptyCommentException
import com.core.utils.extension.collector
import com.allaNor.ui.ticketDetails.dialogs.journal.useCases.UseCaseTicketJournal

import kotlinx.coroutines.launch
import javax.inject.Inject

class TicketJournalViewModelImpl @Inject constructor(private val handle: SavedStateHandle, private val useCase: UseCaseTicketJournal) : TicketJournalViewModel() {
    /**
     * A missing key leaves the id as an empty string, which is still passed to the use case
     * unchanged.
     */
    val customerId: String = handle.get<String>("customer_id_key") ?: ""
    val projectId: String = handle.get<String>("project_id_key") ?: ""
    val uuid: String = handle.get<String>("bundle_ticket_uuid_key") ?: ""

    private val _journals = SingleLiveEvent<List<Journal>>()
    private val _comment = SingleLiveEvent<Comment>()
    private val _error = SingleLiveEvent<Throwable>()


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        load()
    }

    override fun refresh() {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // BaseResult.loading() is handed to collector, and results flagged as loading are
            // skipped below, so observers only ever see finished loads.
            collector(useCase.ticketJournals(customerId, projectId, uuid), this, BaseResult.loading()) { result ->
                if (!result.isLoading){
                    try {
                        // Anything getOrThrow throws is posted to the error stream instead of the
                        // journals.
                        _journals.postValue(result.getOrThrow())

                    }catch (e: Exception) {
                        _error.postValue(e)
                    }
                }
            }
        }
    }

    override fun observableJournals(): LiveData<List<Journal>> {
        return _journals
    }

    override fun observableErrorHandler(): LiveData<Throwable> {
        return _error
    }

    override fun observablePermission(): LiveData<Boolean> {
        return handle.getLiveData("bundle_permission_key")
    }

    override fun newComment(comment: String) {
        // Empty text is rejected before the analytics event or any use case call; whitespace-only
        // text still passes this check.
        if (comment.isEmpty())
            _error.postValue(EmptyCommentException())
        else {
            submitEvent(AnalyticEvent.EVENT_SUBMIT_COMMENT)
            viewModelScope.launch {
                // Unlike load, there is no loading filter here, so every emitted result is
                // unwrapped.
                useCase.newComment(customerId, projectId, uuid, comment).collect {
                    try {
                        _comment.postValue(it.getOrThrow())
                    }catch (e: Exception){
                        _error.postValue(e)
                    }
                }
            }
        }
    }

    override fun observableNewComment(): LiveData<Comment> {
        return _comment
    }

}
