/*
 * Emits the given error as a failed result into a collector of IFC file lists.
 */
package com.allaNor.tickets.useCases

import com.core.dto.tables.BimIFCFile
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitLoadableIfcFailure(
    flow: FlowCollector<Result<List<BimIFCFile>>>,
    error: Throwable
) {
    flow.emit(Result.failure(error))
}
