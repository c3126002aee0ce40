/*
 * Posts the plan, paired with the view model's current plan position, to the view model's plan
 * live data when invoked.
 */
package com.allaNor.tickets.viewModels.map

import com.core.dto.tables.Plan
import kotlinx.coroutines.CoroutineScope

internal class PlanPositionPoster(private val viewModel: MapViewModelImpl, private val plan: Plan) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._plan.postValue(Pair(first = plan, second = viewModel._info.planPosition))
    }
}
