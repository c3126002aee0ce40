/*
 * Wraps each emitted list of models in a successful Result and forwards it to the wrapped
 * collector.
 */
package com.allaNor.tickets.useCases

import com.core.dto.dbViews.ViewBimIFCModel
import kotlinx.coroutines.flow.FlowCollector

class BimIFCModelsCollector(private val flow: FlowCollector<Result<List<ViewBimIFCModel>>>) : FlowCollector<List<ViewBimIFCModel>> {

    override suspend fun emit(value: List<ViewBimIFCModel>) {
        flow.emit(Result.success(value))
    }
}
