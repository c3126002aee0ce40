/*
 * Turns a caught error into a failed Result. It is typed for collectors of Result<Run>, not
 * Result<Run?>.
 */
package com.allaNor.siteView.useCases

import com.core.dto.tables.Run
import kotlinx.coroutines.flow.FlowCollector

internal class UseCaseRunImplFlowRunErrorHandler

   : suspend (FlowCollector<Result<Run>>, Throwable) -> Unit {
   override suspend operator fun invoke(collector: FlowCollector<Result<Run>>, throwable: Throwable) {
      collector.emit(Result.failure(throwable))
   }
}
