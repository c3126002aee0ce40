/*
 * Emits the given error downstream as a failed Result for a single-project flow.
 */
package com.allaNor.navigation.useCases

import com.core.dto.info.ProjectInfo

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<ProjectInfo>>.emitProjectFailure(e: Throwable) =
    emit(Result.failure(e))
