/*
 * Turns IFC download results into layer status: a successful result is ignored, while a failed one
 * is logged and sets a BIM error status on the view model.
 */
package com.allaNor.tickets.viewModels.map

import com.allaNor.tickets.dto.LayerStatus
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class DownloadIfcFailureCollector(private val viewModel: MapViewModelImpl) :
    FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        try {
            value.getOrThrow()
        } catch (e: Exception) {
            Timber.tag("MapViewModel-debug").e(e, "Failed to download IFC files")
            viewModel.setStatus(status = LayerStatus.Error(isBim = true))
        }
    }
}
