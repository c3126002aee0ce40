/*
 * Exposes a numeric flow as a flow of Int success results; collecting it collects the source
 * through FailedTicketsCollector.
 */
package com.allaNor.navigation.useCases

import com.core.base.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FailedTicketsFlow(
        private val source: Flow<Number>
) : Flow<BaseResult<Int>> {

    override suspend fun collect(collector: FlowCollector<BaseResult<Int>>) =
            source.collect(FailedTicketsCollector(collector))

}
