/*
 * Emits a thrown error as a failed Result on a view filter list flow.
 */
package com.allaNor.filters.useCases

import com.core.dto.dbViews.ViewFilter

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<List<ViewFilter>>>.emitFiltersFailure(e: Throwable) {
    emit(Result.failure(e))
}
