/*
 * Wraps an upstream error in a failed Result, so collectors receive it as a value, not as an
 * exception.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.dto.relation.TicketDetails
import kotlinx.coroutines.flow.FlowCollector

class FetchTicketDetailsErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Result<TicketDetails>>, e: Throwable) {
        collector.emit(Result.failure(e))
    }
}
