/*
 * Point data for a run, addressed by project, layer and run IDs. Results come back either once
 * from suspend calls or as flows that keep emitting.
 */
package com.allaNor.siteView.useCases

import com.core.base.BaseResult
import com.core.dto.tables.Run
import com.core.dto.tables.RunPoint
import kotlinx.coroutines.flow.Flow

interface UseCasePoint {
    fun flowPoint(projectId: String, layerId: String, runId: String, pointId: String): Flow<Result<RunPoint>>
    suspend fun flowPoints(projectId: String, layerId: String, runId: String, pointId: String): Flow<Result<List<RunPoint>>>

    suspend fun fetchPoint(projectId: String, layerId: String, runId: String, pointId: String): Result<RunPoint>
    suspend fun fetchPointHistory(projectId: String, layerId: String, runId: String, pointId: String): Result<List<RunPoint>>
    suspend fun fetchRun(projectId: String, layerId: String, runId: String): Result<Run?>

    suspend fun fetchPointOrDownload(projectId: String, layerId: String, runId: String, pointId: String): Result<RunPoint>
    /**
     * Returns the core library's BaseResult, not Kotlin's Result, so callers must handle two
     * result wrappers across this interface.
     */
    suspend fun download(projectId: String, layerId: String, runId: String): BaseResult<Unit>
}
