/*
 * Collects a stream of temporary tickets and turns each non-null one into full ticket details.
 * Each result goes to the downstream collector as a success; null values are dropped and nothing
 * is emitted for them.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.dto.info.TicketDetailsInfo
import com.core.dto.relation.TicketDetails
import com.core.dto.tables.TempTicket
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class FetchTicketDetailsEmitter(private val impl: UseCaseTicketDetailsImpl,
                                private val info: TicketDetailsInfo,
                                private val collector: FlowCollector<Result<TicketDetails>>)
    : FlowCollector<TempTicket?> {

    override suspend fun emit(value: TempTicket?) {
        value?.also {
            Timber.d("----------------------------- temp ticket subscribers : ${it.subscribers.size}")
            // A field the user set (every edit records its key in userInput) marks the temporary
            // ticket changed, so that closing the ticket saves it.
            if (it.userInput.isNotEmpty() && !it.hasChanged) {
                // Both the stored flag and this instance are set, so the details fetched next from
                // this instance already show the change.
                impl.daoTicketDetails.updateTempHasChanged(it.uuid, true)
                it.hasChanged = true
            }
            val details: TicketDetails = impl.daoTicketDetails.fetchTicketDetails(it)
            // Sub-tickets are allowed only when at least one editable parent is returned for this
            // customer, project and role id; a missing role id is passed as empty.
            details.canCreateSubTickets = impl.daoTicketLayout.fetchEditableParent(info.customerId,
                                                                                   info.projectId,
                                                                                   details.project.permission.role_id.orEmpty())
                    .isNotEmpty()
            collector.emit(Result.success(details))
        }
    }
}
