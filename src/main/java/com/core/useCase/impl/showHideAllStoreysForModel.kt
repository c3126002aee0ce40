/*
 * Shows or hides all storeys of one model, calling the Unity controller only when updateUnity is
 * set, then storing the flag on that model's nodes.
 */
package com.core.useCase.impl

import com.allanor.unityViewer.BIMCoreFilter
import timber.log.Timber

suspend fun showHideAllStoreysForModel(
    impl: UseCaseBimImpl,
    customerId: String,
    componentId: String,
    modelId: String,
    show: Boolean,
    updateUnity: Boolean
): Result<Boolean> = runCatching {

    with(BIMCoreFilter(customerId, componentId, modelId, show)) {
        // The else pairs with the inner if, so nothing is sent when updateUnity is false.
        if (updateUnity) if (show) impl.unityController?.showAllStoreysForModel(this)
        else impl.unityController?.hideAllStoreysForModel(this)
        Timber.d(":::::: BIMIFCBBB showHideAllStoreysForModel $this ")
    }
    impl.daoBimIFCNode.showingNode(customerId, modelId, show)
    true
}
