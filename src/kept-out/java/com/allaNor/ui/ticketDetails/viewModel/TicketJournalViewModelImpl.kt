/*
 * Loads a ticket's journal entries and posts new comments for it, exposing the results and
 * failures as LiveData. The customer, project and ticket identifiers are read once from saved
 * state at construction, and each use-case call receives all three. onCreate and refresh both
 * start a load in viewModelScope. An empty comment is rejected before any call; otherwise an
 * analytic event is submitted and the use-case flow is collected. Failures from both paths are
 * posted to the same error stream, so the screen observes a single error source.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.core.base.BaseResult
import com.core.dto.Journal
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.Comment
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.EmptyCommentException
import com.core.utils.extension.collector
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketJournal

import kotlinx.coroutines.launch

class TicketJournalViewModelImpl(private val handle: SavedStateHandle, private val useCase: UseCaseTicketJournal) : TicketJournalViewModel() {
    private val _journals = SingleLiveEvent<List<Journal>>()
    private val _comment = SingleLiveEvent<Comment>()
    private val _error = SingleLiveEvent<Throwable>()

    /**
     * A missing key yields "" rather than null, and the values are fixed at construction.
     */
    val customerId = handle.get<String>("customer_id_key") ?: ""
    val projectId = handle.get<String>("project_id_key") ?: ""
    val uuid = handle.get<String>("bundle_ticket_uuid_key") ?: ""

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        load()
    }

    override fun refresh() {
        load()
    }

    /**
     * Each call launches a new coroutine, so a refresh during an unfinished load runs both, and
     * whichever posts last decides the shown list.
     */
    private fun load() {
        viewModelScope.launch {
            useCase.ticketJournals(customerId, projectId, uuid).collector(this, BaseResult.loading()) {
                // Loading emissions are skipped; only final results are published
                if (!it.isLoading) {
                    try {
                        // getOrThrow turns a failed result into an exception, so the catch below
                        // sends it to _error instead of _journals.
                        _journals.postValue(it.getOrThrow())
                    } catch (e: Exception) {
                        _error.postValue(e)
                    }
                }
            }
        }
    }

    override fun observableJournals(): LiveData<List<Journal>> = _journals
    override fun observableErrorHandler(): LiveData<Throwable> = _error
    /**
     * This is read straight from the saved state entry, so its value changes only when that key is
     * set in the handle.
     */
    override fun observablePermission(): LiveData<Boolean> = handle.getLiveData("bundle_permission_key")

    override fun newComment(comment: String) {
        // Only zero-length text is rejected, and in that case neither the analytic event nor the
        // request is made.
        if (comment.isEmpty()) {
            _error.postValue(EmptyCommentException())
        } else {
            // The event is submitted before the request starts, so it is recorded even if the
            // request later fails.
            submitEvent(AnalyticEvent.EVENT_SUBMIT_COMMENT)
            viewModelScope.launch {
                // Unlike load, this uses plain collect with no loading filter, so every emission
                // is unwrapped and posted to either _comment or _error.
                useCase.newComment(customerId, projectId, uuid, comment).collect {
                    try {
                        _comment.postValue(it.getOrThrow())
                    } catch (e: Exception) {
                        _error.postValue(e)
                    }
                }
            }
        }
    }
    override fun observableNewComment(): LiveData<Comment> = _comment

}
