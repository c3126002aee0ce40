/*
 * Adapts a plain node-list flow to a Result collector by forwarding each emitted list wrapped in
 * Result.success.
 */
package com.core.useCase.impl

import com.core.dto.tables.BimIFCNode
import kotlinx.coroutines.flow.FlowCollector

class LoadFloorPlansCollector(
    private val collector: FlowCollector<Result<List<BimIFCNode>>>,
) : FlowCollector<List<BimIFCNode>> {
    override suspend fun emit(value: List<BimIFCNode>) =
        collector.emit(Result.success(value))
}
