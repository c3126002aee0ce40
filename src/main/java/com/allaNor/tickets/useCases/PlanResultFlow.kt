/*
 * Wraps a Plan flow so that each collected Plan reaches the collector as a success result, through
 * PlanResultCollector.
 */
package com.allaNor.tickets.useCases

import com.core.dto.tables.Plan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PlanResultFlow(
    private val upstream: Flow<Plan>,
) : Flow<Result<Plan>> {
    override suspend fun collect(collector: FlowCollector<Result<Plan>>) {
        upstream.collect(PlanResultCollector(collector))
    }
}
