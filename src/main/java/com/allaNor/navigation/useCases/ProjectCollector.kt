/*
 * Wraps every project the upstream emits in a successful Result and passes it to the wrapped
 * collector.
 */
package com.allaNor.navigation.useCases

import com.core.dto.info.ProjectInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectCollector(
    private val flow: FlowCollector<Result<ProjectInfo>>
) : FlowCollector<ProjectInfo> {

    override suspend fun emit(value: ProjectInfo) =
        flow.emit(Result.success(value))

}
