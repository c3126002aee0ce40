/*
 * Emits the given error as a failed result into a collector of optional selected layer info.
 */
package com.allaNor.tickets.useCases

import com.core.dto.info.SelectedLayerInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitSelectedLayerFailure(
    flow: FlowCollector<Result<SelectedLayerInfo?>>,
    error: Throwable
) {
    flow.emit(Result.failure(error))
}
