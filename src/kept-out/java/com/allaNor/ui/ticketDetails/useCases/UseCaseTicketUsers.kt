/*
 * Declares the operations on a ticket's users. Assignee and receivers are set through suspend
 * calls that return Result. Project members are listed as a Flow of BaseResult, by default with an
 * empty search, isSelectable false and isActive true.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.base.BaseResult
import com.core.dto.dbViews.ViewTicketSubscribers
import com.lorsarix.ui.dialog.dto.Selectable
import kotlinx.coroutines.flow.Flow

interface UseCaseTicketUsers {

    suspend fun setAssignee(ticketUuid: String, assigneeId: String): Result<Unit>

    suspend fun setReceiver(
        ticketUuid: String,
        receivers: List<ViewTicketSubscribers>
    ): Result<Unit>

    fun projectMember(
        customerId: String,
        projectId: String,
        search: String = "",
        isSelectable: Boolean = false,
        isActive: Boolean = true
    ): Flow<BaseResult<List<Selectable>>>
}
