/*
 * Stores a show or hide flag for the layer's models, and sends the same change to the Unity viewer
 * only when shouldUpdateUnity is true.
 */
package com.allaNor.tickets.useCases

import timber.log.Timber

internal suspend fun UseCaseMapImpl.showHideAllSelection(
    customerId: String, componentId: String, show: Boolean, shouldUpdateUnity: Boolean,
) {
    Timber.d(":::::: BIMIFCBBB UPDATING all models selection customerId [$customerId] componentId [$componentId] showing [$show]")
    // customerId is passed as projectId, and componentId is passed as layerId.
    daoBimIFCModel.showingModels(projectId = customerId, layerId = componentId, showing = show)

    // When shouldUpdateUnity is false, only the stored flag changes and the viewer is not told.
    if (shouldUpdateUnity) {
        if (show) {
            unityController.showAllModels()
        } else {
            unityController.hideAllModels()
        }
    } else {
        Timber.d("Don't update unity this time")
    }
}
