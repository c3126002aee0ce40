/*
 * Emits the given error as a failed result into a collector of temporary filter results.
 */
package com.allaNor.tickets.useCases

import com.core.dto.tables.TempFilter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitSelectedFilterFailure(
    flow: FlowCollector<Result<TempFilter>>,
    error: Throwable,
) {
    flow.emit(Result.failure(error))
}
