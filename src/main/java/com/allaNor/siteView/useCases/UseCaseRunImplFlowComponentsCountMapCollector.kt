/*
 * Wraps each upstream count in a successful Result. Any value that is not a Number throws
 * ClassCastException.
 */
package com.allaNor.siteView.useCases

import kotlinx.coroutines.flow.FlowCollector

internal class UseCaseRunImplFlowComponentsCountMapCollector<T>(
    private val collector:FlowCollector<Result<Int>>

) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val count = (value as Number).toInt()
         collector.emit(Result.success((count)))
    }
}
