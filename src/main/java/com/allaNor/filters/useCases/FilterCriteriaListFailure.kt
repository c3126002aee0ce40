/*
 * Emits a thrown error as a failed Result on a criteria type list flow.
 */
package com.allaNor.filters.useCases

import com.core.dto.enums.CriteriaType

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<List<CriteriaType>>>.emitFilterCriteriaListFailure(e: Throwable) {
    emit(Result.failure(e))
}
