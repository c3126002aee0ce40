/*
 * Forwards each temporary filter unchanged to the downstream collector as a success result, with
 * no failure path of its own.
 */
package com.allaNor.tickets.useCases

import com.core.dto.tables.TempFilter
import kotlinx.coroutines.flow.FlowCollector

internal class TempFilterResultCollector(
    private val flow: FlowCollector<Result<TempFilter>>
) : FlowCollector<TempFilter> {
    override suspend fun emit(value: TempFilter) {
        flow.emit(Result.success(value))
    }
}
