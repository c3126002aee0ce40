/*
 * Declares one suspend invoke that takes a scope, a project server id and a SyncLogType list, and
 * returns Result<Unit>.
 */
package com.core.worker.syncDb.useCases

import com.core.worker.syncDb.SyncLogType
import kotlinx.coroutines.CoroutineScope

interface UseCaseTicketSyncManagement {
    suspend operator fun invoke(
        secondSubScope: CoroutineScope,
        projectServerId: String,
        result: List<SyncLogType>
    ): Result<Unit>
}
