/*
 * Forwards each upstream value as a successful Plan result; the cast requires every value to be a
 * Plan.
 */
package com.allaNor.tickets.useCases

import com.core.dto.tables.Plan
import kotlinx.coroutines.flow.FlowCollector

internal class PlanResultCollector<T>(
    private val collector: FlowCollector<Result<Plan>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Result.success(value as Plan))
    }
}
