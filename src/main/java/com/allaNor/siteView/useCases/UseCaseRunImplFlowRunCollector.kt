/*
 * Wraps every upstream Run, including null, in a successful Result before passing it downstream.
 */
package com.allaNor.siteView.useCases

import com.core.dto.tables.Run
import kotlinx.coroutines.flow.FlowCollector

internal class UseCaseRunImplFlowRunCollector(
    private val collector:FlowCollector<Result<Run?>>

) : FlowCollector<Run?> {
    override suspend fun emit(value: Run?) {
         collector.emit(
             Result.success(
             (value)
         ))
    }
}
