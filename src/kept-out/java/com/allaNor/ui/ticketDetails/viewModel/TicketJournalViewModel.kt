/*
 * Contract for a ticket's journal: the view observes entries, errors, a permission flag and new
 * comments, and calls refresh or newComment.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.Journal
import com.core.dto.tables.Comment

abstract class TicketJournalViewModel: BaseViewModel() {
    abstract fun observableErrorHandler(): LiveData<Throwable>
    abstract fun observableJournals(): LiveData<List<Journal>>
    abstract fun observablePermission(): LiveData<Boolean>
    abstract fun observableNewComment(): LiveData<Comment>

    abstract fun refresh()
    abstract fun newComment(comment: String)
}
