/*
 * Emits the throwable to the collector as a failed Result, so model-list errors reach downstream
 * as values.
 */
package com.core.useCase.impl

import com.core.dto.dbViews.ViewBimIFCModel
import kotlinx.coroutines.flow.FlowCollector

class LoadModelsErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<ViewBimIFCModel>>>,
        e: Throwable
    ) = collector.emit(Result.failure(e))
}
