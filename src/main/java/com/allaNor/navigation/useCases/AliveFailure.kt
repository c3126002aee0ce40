/*
 * Emits a caught throwable as a failed Boolean Result to the collector.
 */
package com.allaNor.navigation.useCases

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Boolean>>.emitAliveFailure(e: Throwable) =
    emit(Result.failure(e))
