/*
 * Declares the ticket-user operations a ticket dialog uses. These list selectable project members,
 * store an assignee or receivers for a ticket uuid, and build the current user's subscriber entry,
 * each returned as a Result.
 */
package com.allaNor.ui.ticketDetails.dialogs.ticketUsers.useCases

import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.dto.embedded.InvolveType
import com.allaNor.core.Selectable

interface UseCaseTicketUsers {
    /**
     * Callers may omit the last three arguments, which default to an empty searchText, isMyAccount
     * false and isDeleted true.
     */
    suspend fun projectMember(customerId : String, projectId : String, searchText : String = "", isMyAccount : Boolean = false, isDeleted : Boolean = true) : Result<List<Selectable>>
    suspend fun setAssignee(uuid : String, userId: String, type : InvolveType) : Result<Unit>
    suspend fun setReceiver(uuid : String, subscribers: List<ViewTicketSubscribers>) : Result<Unit>
    suspend fun isMe(customerId: String, uuid: String) : Result<ViewTicketSubscribers>
}
