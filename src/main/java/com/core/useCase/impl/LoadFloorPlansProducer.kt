/*
 * Fills the local node table for one model from the API storey call when the table is empty, then
 * streams the stored nodes whose data matches the name query to the collector as successful
 * Results.
 */
package com.core.useCase.impl

import com.core.dto.dbViews.ViewBimIFCModel
import com.core.dto.tables.BimIFCNode
import kotlinx.coroutines.flow.FlowCollector

class LoadFloorPlansProducer(
    private val model: ViewBimIFCModel,
    private val impl: UseCaseBimImpl,
    private val query: String
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<BimIFCNode>>>
    ) {
        val customerId  = model.customerId
        val projectId   = model.projectId
        val parentId    = model.componentId
        val modelId     = model.modelId

        // load the nodes once from API
        if (impl.daoBimIFCNode.nodeSize(customerId = customerId, modelId = modelId) == 0) {
            val response =
                impl.apiBimModels.bimStorey(
                    customerId = customerId,
                    projectId = projectId,
                    modelId = modelId
                )
            // Only BimIFCNode items of the response are kept, and each is stamped with the model's
            // ids and marked as showing before it is stored.
            val nodes = response.data.filterIsInstance<BimIFCNode>().map { node ->
                node.customerId = customerId
                node.projectId  = projectId
                node.componentId= parentId
                node.modelId    = model.modelId
                node.isShowing  = true
                node
            }
            impl.daoBimIFCNode.insertWithReplace(nodes)
        }
        // Collecting suspends until the fetch flow completes, and exceptions from the API or the
        // DAO are not caught here, so they reach the caller.
        impl.daoBimIFCNode.fetch(
            customerId = customerId,
            modelId = modelId,
            filter = "%Name\":\"%$query%"
        ).collect(LoadFloorPlansCollector(collector))
    }
}
