/*
 * Catch handler that emits a caught error as a failed Result to collectors of
 * Result<SelectedLayerInfo> without rethrowing it.
 */
package com.allaNor.siteView.useCases

import com.core.dto.info.SelectedLayerInfo
import kotlinx.coroutines.flow.FlowCollector

internal class UseCaseRunImplFlowSelectedLayerErrorHandler

   : suspend (FlowCollector<Result<SelectedLayerInfo>>, Throwable) -> Unit {
   override suspend operator fun invoke(collector: FlowCollector<Result<SelectedLayerInfo>>, throwable: Throwable) {
      collector.emit(Result.failure(throwable))
   }
}
