/*
 * Handles plan download results: success is ignored, and a failure is logged with the plan's
 * customer, project, component and name, then sets a plain error status.
 */
package com.allaNor.tickets.viewModels.map

import com.core.dto.tables.Plan
import com.allaNor.tickets.dto.LayerStatus
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class DownloadPlanFailureCollector(private val plan: Plan, private val viewModel: MapViewModelImpl) :
    FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        try {
            // Only an Exception is caught here; other throwables, such as an Error, leave emit.
            value.getOrThrow()
        } catch (e: Exception) {
            Timber.tag("MapViewModel-debug")
                .e(
                    e,
                    "Downloading plan failed for plan customer:" + plan.customerId + " proj:" +
                            plan.projectId + " layer:" + plan.componentId + " name:" + plan.name,
                )
            viewModel.setStatus(status = LayerStatus.Error())
        }
    }
}
