package com.allaNor.backgroundSync.useCase

import com.core.db.DaoSyncLog
import com.core.worker.syncDb.dto.SyncInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class UseCaseBgSyncImpl(private val daoLog: DaoSyncLog) : UseCaseBgSync {

    override fun getSyncInfo(): Flow<Result<SyncInfo>> {
        // The try covers building the flow; an exception thrown later while the flow is being
        // collected arrives through catch as a failure Result.
        return try {
            daoLog.flowHistory().map { tracks ->
                // The status of the latest sync track. No track maps to an empty finished sync, so
                // collectors always receive a success value when a row is missing.
                val status = tracks.firstOrNull()?.let { daoLog.fetchSyncStatus(it.syncId) }
                Result.success(status?.toSyncInfo() ?: SyncInfo.done())
            }.catch { emit(Result.failure(exception = it)) }
        }catch (e: Exception) {
            flowOf(Result.failure(exception = e))
        }

    }

}
