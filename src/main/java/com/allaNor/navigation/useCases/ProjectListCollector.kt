/*
 * Adapts a flow of project lists to a downstream that expects BaseResult, wrapping every list as a
 * success, empty lists included.
 */
package com.allaNor.navigation.useCases

import com.core.base.BaseResult
import com.core.dto.info.ProjectInfo

import kotlinx.coroutines.flow.FlowCollector

class ProjectListCollector(
    private val downstream: FlowCollector<BaseResult<List<ProjectInfo>>>
) : FlowCollector<List<ProjectInfo>> {
    override suspend fun emit(value: List<ProjectInfo>) = downstream.emit(BaseResult.success(value))
}
