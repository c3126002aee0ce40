/*
 * Loads a ticket's journal by merging server entries with locally stored comments, and posts new
 * comments, keeping them in the DAO when sending throws. Both flows run upstream on the IO
 * dispatcher and emit failure for any escaping exception.
 */
package com.allaNor.ui.ticketDetails.dialogs.journal.useCases

import com.core.api.ApiCached
import com.core.api.ApiJournal
import com.core.base.BaseResult.Companion.failure
import com.core.base.BaseResult.Companion.success
import com.core.db.DaoComments
import com.core.dto.requestModel.TicketComment
import com.core.dto.requestModel.toBaseRequest
import com.core.dto.tables.Comment
import com.core.utils.extension.mapNotification
import com.core.utils.extension.toStringZ
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class UseCaseTicketJournalImpl(
    private val basePath: String,
    private val apiJournal: ApiJournal,
    private val apiCached: ApiCached,
    private val daoComments: DaoComments
) : UseCaseTicketJournal {

    override suspend fun ticketJournals(
        customerId: String,
        projectId: String,
        uuid: String
    ) = flow {
        val list = apiCached
            .ticketJournal(customerId, projectId, uuid)
            .mapNotification(basePath).toMutableList()
        // The identity is read once and reused for every local comment converted below.
        val userIdentity = daoComments.userIdentity(customerId)
        // Null rows are skipped; each stored comment becomes a journal entry.
        daoComments.fetch(uuid).filterNotNull().forEach {
            list.add(it.toJournal(userIdentity))
        }
        // Remote and local entries are interleaved by createdDate, newest first.
        emit(success(list.sortedByDescending { model -> model.createdDate }))
    }.catch { emit(failure(it)) }
        .flowOn(Dispatchers.IO)

    override suspend fun newComment(
        customerId: String,
        projectId: String,
        uuid: String,
        text: String
    ) = flow {
        // Built before sending so one object is both saved on failure and emitted.
        val comment = Comment(customerId, projectId, uuid, text)
        try {
            apiJournal.newJournal(customerId, projectId, uuid, TicketComment(text, Date().toStringZ()).toBaseRequest())
        } catch (e: Exception) {
            // Sending failed: keep the comment locally instead
            Timber.e(e)
            daoComments.insertOrUpdate(comment)
        } finally {
            // Runs whether or not sending succeeded, so the caller gets success either way.
            emit(success(comment))
        }
    }.catch { emit(failure(it)) }
        .flowOn(Dispatchers.IO)
}
