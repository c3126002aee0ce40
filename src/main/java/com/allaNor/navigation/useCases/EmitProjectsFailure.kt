/*
 * Emits the given error as a failed BaseResult, the same wrapper that collectProjects' stream
 * uses.
 */
package com.allaNor.navigation.useCases

import com.core.base.BaseResult
import com.core.dto.info.ProjectInfo

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResult<List<ProjectInfo>>>.emitProjectsFailure(e: Throwable) =
    emit(BaseResult.failure(e))
