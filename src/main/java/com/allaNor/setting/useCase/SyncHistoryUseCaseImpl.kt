/*
 * Backs the sync history feature with DAO calls: removal runs on the IO dispatcher and reports the
 * outcome as a Result, while history hands the DAO flow through unchanged.
 */
package com.allaNor.setting.useCase

import com.core.db.DaoSyncLog
import com.core.dto.dbViews.ViewSyncTrack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class SyncHistoryUseCaseImpl(
    private val daoLog: DaoSyncLog,
) : SyncHistoryUseCase {

    override suspend fun remove(track: ViewSyncTrack): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                // Logs for the syncId are cleared before the track itself; a throw from either
                // call becomes Result.failure, so if clearTrack fails, the logs are already gone.
                daoLog.clearLogs(track.syncId)
                daoLog.clearTrack(track.syncId)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override fun history(): Flow<List<ViewSyncTrack>> = daoLog.flowHistory()
}
