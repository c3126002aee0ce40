/*
 * Adapts a plain flow of model lists to a Result collector by forwarding each emitted list wrapped
 * in Result.success.
 */
package com.core.useCase.impl

import com.core.dto.dbViews.ViewBimIFCModel
import kotlinx.coroutines.flow.FlowCollector

class LoadModelsCollector(
    private val collector: FlowCollector<Result<List<ViewBimIFCModel>>>,
) : FlowCollector<List<ViewBimIFCModel>> {
    override suspend fun emit(value: List<ViewBimIFCModel>) =
        collector.emit(Result.success(value))
}
