package com.core.useCase.impl

import com.allaNor.tickets.dto.IfcEntry
import kotlinx.coroutines.channels.ProducerScope

class GetIfcEntryProducer(
    private val channelFlowScope: ProducerScope<Result<IfcEntry?>>,
    private val entryId: String
) {
    suspend operator fun invoke(
        result: Result<List<IfcEntry>>,
    ) {
        // search the flattened tree of the first root entry for the requested id
        val entry = result.getOrThrow().first().flatten().firstOrNull { it.id == entryId }
        // Throws if the result is a failure or the list is empty; a missing id sends success with
        // null.
        channelFlowScope.send(Result.success(entry))
    }
}
