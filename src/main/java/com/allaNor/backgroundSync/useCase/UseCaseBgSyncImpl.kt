package com.allaNor.backgroundSync.useCase

import com.core.db.DaoLog
import com.core.worker.syncDb.dto.SyncInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class UseCaseBgSyncImpl(private val daoLog: DaoLog) : UseCaseBgSync {

    override fun getSyncInfo(): Flow<Result<SyncInfo>> {
        // The try covers only building the flow; an exception thrown later while the flow is being
        // collected is not caught here.
        return try {
            daoLog.flowSyncStatus().map {
                // A null row maps to SyncInfo.gone(), so collectors always receive a success value
                // when a row is missing.
                Result.success(it?.toSyncInfo() ?: SyncInfo.gone())
            }
        }catch (e: Exception) {
            flowOf(Result.failure(exception = e))
        }

    }

}
