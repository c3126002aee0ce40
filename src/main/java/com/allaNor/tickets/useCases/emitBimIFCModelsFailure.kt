/*
 * Reports an error downstream as a failed Result instead of throwing it.
 */
package com.allaNor.tickets.useCases

import com.core.dto.dbViews.ViewBimIFCModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitBimIFCModelsFailure(collector: FlowCollector<Result<List<ViewBimIFCModel>>>, e: Throwable) {
    collector.emit(Result.failure(e))
}
