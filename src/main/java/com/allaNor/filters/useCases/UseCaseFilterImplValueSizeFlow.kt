/*
 * Exposes a flow of nullable TempFilter as a Flow of Int, passing each value through
 * ValueSizeCollector together with uniqueKey.
 */
package com.allaNor.filters.useCases

import com.core.dto.tables.TempFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UseCaseFilterImplValueSizeFlow(
    private val sourceFlow: Flow<TempFilter?>,
    private val uniqueKey: String
): Flow<Int> {

    /**
     * Nothing runs until collection, and each collect call subscribes to sourceFlow again with a
     * fresh ValueSizeCollector.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        sourceFlow.collect(ValueSizeCollector(collector, uniqueKey))
    }
}
