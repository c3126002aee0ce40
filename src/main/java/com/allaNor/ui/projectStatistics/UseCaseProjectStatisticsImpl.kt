/*
 * Turns two DAO query flows for project statistics into BaseResult streams. Each DAO emission
 * becomes a success, and any upstream exception ends the stream with one failure emission.
 * Collection of the DAO flow runs on the IO dispatcher.
 */
package com.allaNor.ui.projectStatistics

import com.core.base.BaseResult
import com.core.db.DaoProject
import com.core.dto.dbViews.ViewProjectAssetsInfo
import com.core.dto.dbViews.ViewProjectTicketsStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UseCaseProjectStatisticsImpl(
    val daoProject: DaoProject,
) : UseCaseProjectStatistics {

    override fun projectStatic(
        customerId: String,
        projectId: String?
    ): Flow<BaseResult<List<ViewProjectTicketsStatus>>> {
        return flow {
            // A null projectId becomes an empty string here, while projectAssetsInfo passes null
            // to the DAO unchanged.
            daoProject.flowProjectStatic(customerId, projectId.orEmpty()).collect {
                emit(BaseResult.success(it))
            }
        }.catch {
            // catch only sees upstream exceptions, so the flow completes after emitting this
            // failure instead of resuming collection.
            emit(BaseResult.failure(it))
        }.flowOn(Dispatchers.IO)
    }

    override fun projectAssetsInfo(
        customerId: String,
        projectId: String?
    ): Flow<BaseResult<ViewProjectAssetsInfo>> {
        return flow {
            daoProject.flowProjectAssets(projectId = projectId, customerId = customerId).collect {
                emit(BaseResult.success(it))
            }
        }.catch {
            emit(BaseResult.failure(it))
        }.flowOn(Dispatchers.IO)
    }
}
