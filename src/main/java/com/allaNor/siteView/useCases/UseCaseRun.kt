/*
 * Run operations for one project and layer. Callers get paged run lists, flows that keep emitting,
 * one-shot fetches and updates that report success or failure as Result.
 */
package com.allaNor.siteView.useCases

import androidx.paging.PagingData
import com.core.dto.dbViews.ViewRun
import com.core.dto.info.SelectedLayerInfo
import com.core.dto.tables.MobileMeta
import com.core.dto.tables.Project
import com.core.dto.tables.Run
import com.core.dto.tables.RunState
import com.allaNor.siteView.dto.RunFileTransfer
import com.allaNor.siteView.dto.UserData
import kotlinx.coroutines.flow.Flow

interface UseCaseRun {
    /**
     * With the defaults (0 and empty), UseCaseRunImplFetchPagingRunList loads all runs of the
     * layer. A nonzero filter or non-empty text switches to the filtered DAO query, and the text
     * is wrapped in % wildcards. An empty projectId makes that source throw NullPointerException
     * when it is invoked.
     */
    fun fetchPagingRunList(projectId: String, layerId: String, siteId: String, filterQuery: Int = 0, userQuery: String = ""): Flow<PagingData<ViewRun>>

    fun flowRun(projectId: String, layerId: String, runId: String): Flow<Result<Run?>>
    fun flowSelectedLayer(projectId: String, layerId: String): Flow<Result<SelectedLayerInfo?>>
    fun flowComponentsCount(projectId: String, runId: String): Flow<Result<Int>>

    suspend fun saveRunCellularEnabled(runId: String)
    suspend fun fetchRun(projectId: String, layerId: String, runId: String): Result<Run?>
    suspend fun fetchRecordingRun(): Result<Run?>
    /**
     * Unlike the other fetches, this returns a nullable Project without a Result wrapper, so
     * failures are not reported through Result here.
     */
    suspend fun fetchProject(projectId: String, orgId: String): Project?
    suspend fun fetchRunView(projectId: String, layerId: String, runId: String): Result<ViewRun?>

    suspend fun createRun(projectId: String, layerId: String, orgId: String, run: Run): Result<Run>
    suspend fun deleteRun(runId: String): Result<Unit>
    suspend fun renameRun(runId: String, name: String): Result<Int>
    suspend fun updateRun(customerId: String, uuid: String, title: String?, size: Long?, fileOnCam: String?, endTime: Long?, mobileMeta: MobileMeta): Result<Int>
    suspend fun downloadRun(runId: String): Result<Unit>
    /**
     * The collection overload lets several runs be requested in one call, while the String
     * overload above takes a single run.
     */
    suspend fun downloadRun(runIds: Collection<String>): Result<Unit>
    suspend fun pushRuns(projectId: String, layerId: String): Result<Unit>

    suspend fun updateRunValidity(projectId: String, layerId: String, runId: String): Result<Unit>
    suspend fun updatePositionValidity(projectId: String, layerId: String, runId: String, pointId: String, latitude: Double, longitude: Double): Result<Unit>
    suspend fun updatePosition(projectId: String, layerId: String, runId: String, pointId: String, latitude: Double, longitude: Double, valid: Boolean): Result<Unit>


    /**
     * projectId is nullable here, unlike in the other methods, and a successful Result carries a
     * non-null Run.
     */
    suspend fun runFileTransferred(projectId: String?, layerId: String, runFileTransfer: RunFileTransfer): Result<Run>

    suspend fun updateProjectRunsFilter(projectId: String, orgId: String, filterState: Int)

    suspend fun updateRunState(runId: String, state: RunState): Result<Int>
    suspend fun updateDiskAvailableSpaceForRun(runId: String, availableDiskSpace: Long): Result<Int>

    suspend fun updateOutdoorRun(runId: String, isOutdoor: Boolean): Result<Int>

    suspend fun cancelTransferring(): Result<Unit>
    /**
     * Returns UserData directly, not wrapped in Result.
     */
    suspend fun fetchUserData(projectId: String, orgId: String): UserData
}
