/*
 * Emits a thrown error as a failed Result on a temp filter flow.
 */
package com.allaNor.filters.useCases

import com.core.dto.tables.TempFilter

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<TempFilter>>.emitFilterFinderFailure(e: Throwable) {
    emit(Result.failure(e))
}
