package com.allaNor.tickets.viewModels.map

import com.core.dto.tables.Plan
import com.core.utils.extension.mainExecutor
import com.allaNor.tickets.dto.LayerStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Flow collector that processes loaded Plan data and updates the MapViewModel state.
 *
 * This collector:
 * - Receives plan data (success or failure) from the UseCase flow
 * - Cancels the previous plan status job and starts a new one for the received plan
 * - Hands a successfully loaded plan to the view model on the main executor
 * - Catches and logs any errors during plan loading, setting the UI to an error state
 */
internal class PlanLoadCollector(
    private val statusJob: Ref.ObjectRef<Job?>,
    private val viewModel: MapViewModelImpl,
    private val layerId: String
) : FlowCollector<Result<Plan?>> {

    override suspend fun emit(result: Result<Plan?>) {
        try {
            val plan = result.getOrThrow()
            // Cancel the previous status job before replacing it, so that a status update for an
            // older plan cannot overwrite the state set for this one.
            statusJob.element?.cancel()
            statusJob.element = viewModel.setPlanStatus(plan)
            // A null or failed plan is never handed to the view model; setPlanStatus has already
            // set Empty or Error for those cases.
            if (plan != null && !plan.hasFailed) {
                mainExecutor {
                    viewModel.planEmit(plan)
                }
            }
        } catch (cause: Exception) {
            Timber.tag("MapViewModel-debug").e(
                cause,
                "Load plan failed for customer:${viewModel._customerId} project:${viewModel._projectId} layer:$layerId"
            )
            // A failed Result is rethrown by getOrThrow and lands here. In that case the status
            // job is neither cancelled nor replaced.
            viewModel._uiState.update { state -> state.copy(status = LayerStatus.Error(cause)) }
        }
    }
}
