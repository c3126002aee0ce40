/*
 * Casts each value to Number, truncates it to Int and forwards it as a success; non-numbers throw
 * ClassCastException.
 */
package com.allaNor.navigation.useCases

import com.core.base.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class FailedTicketsCollector<T>(
        private val collector: FlowCollector<BaseResult<Int>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) =
            collector.emit(BaseResult.success((value as Number).toInt()))

}
