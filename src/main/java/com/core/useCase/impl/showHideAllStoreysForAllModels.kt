/*
 * Shows or hides every storey of every model in a customer component, optionally pushing one
 * BIMCoreFilter per model to the Unity controller, then saving the flag through the model DAO; any
 * exception becomes a failed Result instead of true.
 */
package com.core.useCase.impl

import com.allanor.unityViewer.BIMCoreFilter
import timber.log.Timber

suspend fun showHideAllStoreysForAllModels(
    impl: UseCaseBimImpl,
    updateUnity: Boolean,
    customerId: String,
    componentId: String,
    show: Boolean
): Result<Boolean> = runCatching {
    if (updateUnity) {
        impl.daoBimIFCModel.fetchModels(customerId, componentId).let { models ->
            Timber.d(":::::: BIMIFCBBB showHideAllStoreysForAllModels $models")
            val uc = models.map { BIMCoreFilter(customerId, componentId, it, show) }
            if (show) {
                impl.unityController?.showAllStoreysForAllModels(uc)
                Timber.d(":::::: BIMIFCBBB showAllStoreysForAllModels $uc")
            } else {
                impl.unityController?.hideAllStoreysForAllModels(uc)
                Timber.d(":::::: BIMIFCBBB hideAllStoreysForAllModels $uc")
            }
        }
    }
    // Runs even when updateUnity is false, so stored visibility can change without touching the
    // viewer.
    impl.daoBimIFCModel.showingModels(customerId, componentId, show)
    true
}
