/*
 * Declares the ticket calls. pushComment takes one Comment, fetchView looks up a ViewTicketMarker
 * by uuid that may be absent, failedList pages a customer's TicketListInfo, and fetchMedias gives
 * a ticket's ViewMediaAssets as a Flow.
 */
package com.core.useCase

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

interface UseCaseTicket {
    suspend fun pushComment(comment: Comment): Result<Any>

    /**
     * The Result may succeed with null when no marker exists for the uuid.
     */
    suspend fun fetchView(uuid: String): Result<ViewTicketMarker?>

    fun failedList(customerId: String): Flow<PagingData<TicketListInfo>>

    /**
     * The emitted list is nullable, so collectors must handle null as well as an empty list.
     */
    fun fetchMedias(ticketUUID: String): Flow<List<ViewMediaAssets>?>

}
