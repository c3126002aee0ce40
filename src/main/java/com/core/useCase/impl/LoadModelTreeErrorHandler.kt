/*
 * Emits the throwable to the collector as a failed Result, so model-tree errors reach downstream
 * as values.
 */
package com.core.useCase.impl

import com.allaNor.tickets.dto.IfcEntry
import kotlinx.coroutines.flow.FlowCollector

class LoadModelTreeErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<IfcEntry>>>,
        e: Throwable
    ) = collector.emit(Result.failure(e))
}
