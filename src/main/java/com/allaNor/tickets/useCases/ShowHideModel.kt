/*
 * Saves one model's selected flag, then shows or hides that model in the Unity viewer. The viewer
 * call uses a one-element filter built from the model's id and file.
 */
package com.allaNor.tickets.useCases

import com.core.dto.dbViews.ViewBimIFCModel
import com.allanor.unityViewer.BIMFileFilter
import timber.log.Timber

internal suspend fun UseCaseMapImpl.showHideModelSelection(
    model: ViewBimIFCModel,
    showing: Boolean,
) {
    Timber.d(":::::: BIMIFCBBB UPDATING model [file:${model.file} id:${model.modelId}] selection")

    // The key passed here is the model's file, not its modelId, and a null file becomes an empty
    // string.
    daoBimIFCModel.updateModelSelection(
        modelId = model.file ?: "",
        selected = showing
    )

    unityController.beginPerformanceRecording()

    // The same file fallback is used here, so the viewer filter and the stored row are keyed
    // alike.
    val filter = BIMFileFilter(model.modelId, model.file ?: "")

    if (showing) {
        unityController.showModels(arrayOf(filter))
    } else {
        unityController.hideModels(arrayOf(filter))
    }
}
