/*
 * Declares how a ticket's journal entries are loaded and how a new comment is posted, each
 * delivered as a flow of results.
 */
package com.allaNor.ui.ticketDetails.dialogs.journal.useCases

import com.core.base.BaseResult
import com.core.dto.tables.Comment
import com.core.dto.tables.Journal
import kotlinx.coroutines.flow.Flow

interface UseCaseTicketJournal {

    suspend fun ticketJournals(customerId: String, projectId: String, uuid: String)
        : Flow<BaseResult<List<Journal>>>

    suspend fun newComment(customerId: String, projectId: String, uuid: String, text: String)
        : Flow<BaseResult<Comment>>
}
