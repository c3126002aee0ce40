/*
 * Contract for the ticket journal's state holder: callers observe journal entries, a permission
 * flag, errors and newly created comments, and drive it through refresh and newComment.
 */
package com.allaNor.ui.ticketDetails.dialogs.journal.viewModel

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.tables.Comment
import com.core.dto.tables.Journal

abstract class TicketJournalViewModel : BaseViewModel() {
    abstract fun observableJournals(): LiveData<List<Journal>>
    abstract fun observablePermission(): LiveData<Boolean>
    abstract fun refresh()
    abstract fun observableErrorHandler(): LiveData<Throwable>
    abstract fun observableNewComment(): LiveData<Comment>
    abstract fun newComment(comment: String)
}
