/*
 * Declares the calls that track a sync run and its logs. A SyncTrack identifies the run, and most
 * calls take it, a log id or log entries. getEntity and accounts return plain values, while the
 * rest wrap outcomes in Result.
 */
package com.core.worker.syncDb.useCases

import com.core.dto.info.AccountSyncInfo
import com.core.dto.tables.LogStatus
import com.core.dto.tables.SyncLog
import com.core.dto.tables.SyncTrack
import com.core.worker.syncDb.dto.SyncInfo
import com.core.worker.syncDb.dto.SyncSteps
import com.core.worker.syncDb.dto.SyncType

import kotlinx.coroutines.CoroutineScope

interface UseCaseLog {

    /**
     * This is the only call here that produces a SyncTrack, so the calls that take one need its
     * result first.
     */
    suspend fun createOrGet(syncType: SyncType): Result<SyncTrack>

    suspend fun getEntity(scope: CoroutineScope, syncTrack: SyncTrack): SyncLog?

    suspend fun queue(syncTrack: SyncTrack, queue: SyncSteps): Result<Int>

    suspend fun getSyncSteps(track: SyncTrack): Result<List<SyncSteps>>

    suspend fun setSyncStatus(
        scope: CoroutineScope,
        id: Long,
        status: LogStatus,
    ): Result<Unit>

    suspend fun syncStatus(track: SyncTrack): Result<Unit>

    suspend fun finalize(scope: CoroutineScope, syncTrack: SyncTrack): Result<Boolean>

    suspend fun accounts(): List<AccountSyncInfo>

    suspend fun syncInfo(key: String): Result<SyncInfo>

    suspend fun syncLogs(scope: CoroutineScope, logs: List<SyncLog>): Result<Unit>
}
