/*
 * Used as a catch handler that turns an upstream error into a failed Result for the component
 * count flow.
 */
package com.allaNor.siteView.useCases

import kotlinx.coroutines.flow.FlowCollector

internal class UseCaseRunImplFlowComponentsCountErrorHandler

   : suspend (FlowCollector<Result<Int>>, Throwable) -> Unit {
   override suspend operator fun invoke(collector: FlowCollector<Result<Int>>, throwable: Throwable) {
      collector.emit(Result.failure(throwable))
   }
}
