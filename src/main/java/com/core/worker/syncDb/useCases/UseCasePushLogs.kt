/*
 * Declares push-log operations: counting logs, generating them for a SyncType, reading entries and
 * their entities, updating status, finalizing a sync type and generating report tickets. Most
 * return Result. updateStatus returns nothing, and getEntity returns a nullable PushLog.
 */
package com.core.worker.syncDb.useCases

import com.core.dto.baseClasses.BaseEntity
import com.core.dto.enums.PushContent
import com.core.dto.tables.LogStatus
import com.core.dto.tables.PushLog
import com.core.worker.syncDb.dto.SyncType
import kotlinx.coroutines.CoroutineScope

interface UseCasePushLogs {
    suspend fun size(): Result<Long>

    suspend fun generate(type: SyncType): Result<Long>

    suspend fun updateStatus(firstSubScope: CoroutineScope, pushLog: PushLog, newStatus: LogStatus)

    suspend fun getEntity(firstSubScope: CoroutineScope, syncType: SyncType, baseEntityType: PushContent): PushLog?

    suspend fun getBaseEntity(firstSubScope: CoroutineScope, pushLog: PushLog): Result<BaseEntity>

    suspend fun finalize(syncType: SyncType): Result<Unit>

    suspend fun generateReportTickets(): Result<Unit>
}
