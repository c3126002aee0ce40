/*
 * Builds a ticket's journal by merging entries fetched through the cached API with comments stored
 * locally, and posts new comments, keeping them locally when sending fails. Each method returns a
 * cold flow that runs on the IO dispatcher and emits a BaseResult. Errors thrown inside the flow
 * are turned into a failure result by catch.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.api.ApiCached
import com.core.api.ApiJournal
import com.core.base.BaseResult
import com.core.db.DaoComments
import com.core.dto.Journal
import com.core.dto.requestModel.TicketComment
import com.core.dto.requestModel.toBaseRequest
import com.core.dto.tables.Comment
import com.core.utils.extension.mapNotification
import com.core.utils.extension.toStringZ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import java.util.Date

class UseCaseTicketJournalImpl(
    private val basePath: String,
    val apiJournal: ApiJournal,
    private val apiCached: ApiCached,
    val daoComments: DaoComments
) : UseCaseTicketJournal {

    override suspend fun ticketJournals(
        customerId: String,
        projectId: String,
        uuid: String
    ): Flow<BaseResult<List<Journal>>> {
        return flow {
            val cached = apiCached.ticketJournal(customerId, projectId, uuid)
            // The result must be mutable, because local comments are appended to it below.
            val list = cached.mapNotification(basePath)
            // The value s is passed to every local comment's toJournal, so a single lookup serves
            // the whole loop.
            val s = daoComments.userIdentify(customerId)

            val localcomments = daoComments.fetch(uuid)
            for (c in localcomments) {
                list.add(c.toJournal(s))
            }
            // Server and local entries are interleaved newest first by createdDate, so a comment
            // kept offline sits among the server entries by time.
            val sorted = list.sortedByDescending { it.createdDate }
            emit(BaseResult.success(sorted))
        }.catch {
            emit(BaseResult.failure(it))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun newComment(
        customerId: String,
        projectId: String,
        uuid: String,
        comment: String
    ): Flow<BaseResult<Comment>> {
        return flow {
            // The same comment object is emitted in both cases, sent or kept locally, so the
            // caller cannot tell them apart from the result.
            var localComment = Comment(customerId, projectId, uuid, comment)

            try {
                val request = TicketComment(
                    comment,
                    Date().toStringZ()
                ).toBaseRequest()
                // The response is ignored; only a thrown exception counts as failure.
                apiJournal.newJournal(customerId, projectId, uuid, request)
            } catch (e: Exception) {
                // Keep the comment locally when it could not be sent
                Timber.e(e)
                daoComments.insertOrUpdate(localComment)
            } finally {
                emit(BaseResult.success(localComment))
            }
        }.catch {
            emit(BaseResult.failure(it))
        }.flowOn(Dispatchers.IO)
    }
}
