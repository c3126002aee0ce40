package com.allaNor.siteView.useCases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom [Flow] wrapper that transforms an upstream integer flow into a [Result] wrapped flow.
 *
 * This class maps each emitted [Int] count from the wrapped [flow] into
 * a successful [Result] encapsulating the count.
 *
 * The [collect] method constructs and delegates collection to [UseCaseRunImplFlowComponentsCountMapCollector],
 * which performs the transformation downstream.
 *
 * @param flow The upstream source flow emitting integer counts.
 */
internal class UseCaseRunImplFlowComponentsCountMap(
    private val flow: Flow<Int>

) : Flow<Result<Int>> {
    /**
     * Each upstream count reaches the downstream collector as a success; errors are not caught
     * here and travel up to the collector's caller.
     */
    override suspend fun collect(collector: FlowCollector<Result<Int>>) {
        // Collection runs in the caller's coroutine, so cancelling the downstream collector also
        // stops the upstream flow.
        flow.collect(
            collector = UseCaseRunImplFlowComponentsCountMapCollector<Int>(
                collector = collector
            )
        )
    }
}
