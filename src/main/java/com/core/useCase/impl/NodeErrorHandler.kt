/*
 * Emits the throwable to the collector as a failed Result, so single-node errors arrive as values.
 */
package com.core.useCase.impl

import com.core.dto.tables.BimIFCNode
import kotlinx.coroutines.flow.FlowCollector

class NodeErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<BimIFCNode>>,
        e: Throwable
    ) = collector.emit(Result.failure(e))
}
