/*
 * Contract for a push sync: generate yields a Long, and start reports progress as an Int.
 */
package com.core.worker.syncDb

import com.core.worker.syncDb.dto.SyncType

interface SyncPushData {
    suspend fun generate(type: SyncType): Result<Long>
    suspend fun start(type: SyncType, onPercent: (Int) -> Unit): Result<Unit>
}
