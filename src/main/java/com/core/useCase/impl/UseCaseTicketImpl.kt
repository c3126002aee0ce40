/*
 * Serves ticket use cases by combining the local DAOs with the remote tickets API, running suspend
 * work on the IO dispatcher. A comment push wraps the comment in a request object, sends it, and
 * deletes the local row only after the call returns. The ticket view, failed tickets and media are
 * read from the ticket DAO.
 */
package com.core.useCase.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.core.api.ApiTickets
import com.core.db.DaoComments
import com.core.db.DaoPushLog
import com.core.db.DaoTicket
import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.relation.TicketListInfo
import com.core.dto.requestModel.BaseAttribute
import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.requestModel.TicketComment
import com.core.dto.tables.Comment
import com.core.useCase.UseCaseCreateUpdateTicket
import com.core.useCase.UseCaseTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class UseCaseTicketImpl(
    private val daoComments: DaoComments,
    private val daoTicket: DaoTicket,
    private val daoPushLog: DaoPushLog,
    private val apiTicket: ApiTickets,
    private val createUpdateTicket: UseCaseCreateUpdateTicket
) : UseCaseTicket {

    /**
     * Any exception, from the API call or the delete, is returned as a failed Result instead of
     * being thrown; if the API call throws, the removal is skipped and the comment stays stored
     * locally.
     */
    override suspend fun pushComment(comment: Comment): Result<Any> = withContext(Dispatchers.IO) {
        try {
            val data = BaseObjectRequest(BaseAttribute(TicketComment(comment)))
            apiTicket.comment(comment.customerId,comment.projectId,comment.ticket_uuid,data)
            // Once the server accepted the comment, the local copy is no longer needed
            daoComments.remove(comment)
            Result.success(Any())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun fetchView(uuid: String): Result<ViewTicketMarker?> =
        withContext(Dispatchers.IO) {
            // runCatching wraps DAO exceptions as a failure, while a success may still hold null.
            runCatching {
                daoTicket.fetchView(uuid)
            }
        }

    override fun failedList(customerId: String): Flow<PagingData<TicketListInfo>> {
        // The factory lambda creates a fresh paging source whenever the Pager needs one, loading
        // ten items per page without placeholders.
        return Pager(PagingConfig(pageSize = 10, enablePlaceholders = false), pagingSourceFactory = {
            daoTicket.failedListFlow(customerId)
        }).flow
    }

    /**
     * The DAO's flow is returned as is, with no dispatcher switch.
     */
    override fun fetchMedias(ticketUUID: String) :  Flow<List<ViewMediaAssets>?> =  daoTicket.mediaAssets(ticketUUID)
}
