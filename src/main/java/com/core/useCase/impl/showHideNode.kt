/*
 * Toggles one storey node: it flips the node's stored flag, recomputes whether every floor plan of
 * its model is showing, and can ask the Unity controller to toggle the storey. The node passed in
 * holds the state from before the toggle, so !node.isShowing is the new state everywhere.
 */
package com.core.useCase.impl

import com.core.dto.tables.BimIFCNode
import com.allanor.unityViewer.BIMCoreFilter
import com.allanor.unityViewer.BIMNodeFilter
import timber.log.Timber

suspend fun showHideNode(
    impl: UseCaseBimImpl,
    node: BimIFCNode,
    updateUnity: Boolean,
): Result<Boolean> = runCatching {

    Timber.d("Toggle storey from showHideNode $node")
    impl.daoBimIFCNode.updateNodeShown(
        node.customerId,
        node.modelId,
        node.serverId,
        !node.isShowing
    )
    val floorPlansSize =
        impl.daoBimIFCNode.floorPlansSize(
            node.customerId,
            node.componentId,
            node.modelId
        )

    // Read after the update above, so the count already includes this node's new state.
    val floorPlansShowing =
        impl.daoBimIFCNode.floorPlansShowing(node.customerId, node.modelId)
    // For example, 3 showing out of 3 passes true, and 2 of 3 passes false.
    impl.daoBimIFCNode.updateModelNodesShown(
        node.customerId,
        node.componentId,
        node.modelId,
        floorPlansSize == floorPlansShowing
    )


    if (updateUnity) {
        val filter = BIMNodeFilter(
            node.compressedGuid,
            node.serverId,
            BIMCoreFilter(node.customerId, node.componentId, node.modelId, !node.isShowing)
        )
        Timber.d("Toggle storey from showHideNode $filter")
        impl.unityController?.toggleStorey(filter)
    }

    true
}
