/*
 * Supplies a paged stream of tickets eligible as another ticket's parent, optionally narrowed by a
 * text filter.
 */
package com.allaNor.ui.ticketDetails.dialogs.parent.useCases

import androidx.paging.PagingData

import com.core.dto.relation.TicketListInfo

import kotlinx.coroutines.flow.Flow

interface UseCasePotentialParentTicket {
    fun potentialParent(customerId: String, projectId: String, uuid: String, filter: String = ""): Flow<PagingData<TicketListInfo>>
}
