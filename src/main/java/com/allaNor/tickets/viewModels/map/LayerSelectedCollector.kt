/*
 * Forwards each layer-selection result to the view model and falls back to a status update plus
 * ticket loading when that fails. A missing layer gives a NoLayer status carrying the add
 * permission, and any other throwable gives an error status. In both fallbacks the status update
 * runs in a coroutine launched on the given scope, while loadTickets is called at once without
 * waiting for it.
 */
package com.allaNor.tickets.viewModels.map

import com.core.dto.info.SelectedLayerInfo
import com.core.utils.exception.NoLayerAvailableException
import com.allaNor.tickets.dto.LayerStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal class LayerSelectedCollector(
    private val viewModel: MapViewModelImpl,
    private val bimIncluded: Boolean,
    private val scope: CoroutineScope,
) : FlowCollector<Result<SelectedLayerInfo?>?> {
    override suspend fun emit(result: Result<SelectedLayerInfo?>?) {
        try {
            // A null result passes null on; a failed result throws here, and its type picks the
            // catch branch.
            viewModel.layerSelected(result?.getOrThrow(), bimIncluded)
        } catch (e: NoLayerAvailableException) {
            scope.launch {
                val canAddLayer = viewModel.useCase
                    .canManageLayer(viewModel._customerId, viewModel._projectId).getOrNull() == true
                viewModel._uiState.update {
                    it.copy(
                        status = LayerStatus.NoLayer(permission = canAddLayer),
                    )
                }
            }
            viewModel.loadTickets()
        } catch (throwable: Throwable) {
            Timber.tag("MapViewModel-debug")
                .e(throwable, "Load tickets failed for customer:" + viewModel._customerId + " project:" + viewModel._projectId)
            scope.launch {
                viewModel._uiState.update {
                    it.copy(
                        status = LayerStatus.Error(
                            throwable,
                        ),
                    )
                }
            }
            viewModel.loadTickets()
        }
    }
}
