/*
 * Posts a TicketDetails to the mediator only when its ticket uuid is non-empty.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.MediatorLiveData
import com.core.dto.relation.TicketDetails

internal class NonEmptyTicketPoster(private val mediator: MediatorLiveData<TicketDetails>) : ((TicketDetails) -> Unit) {

    override fun invoke(value: TicketDetails) {
        // Values with an empty uuid are dropped, and the mediator keeps its last value.
        if (value.ticket.uuid.isNotEmpty()) {
            mediator.postValue(value)
        }
    }
}
