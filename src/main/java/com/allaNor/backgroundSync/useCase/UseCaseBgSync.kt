/*
 * Exposes sync information as a flow of results that can carry failures.
 */
package com.allaNor.backgroundSync.useCase

import com.core.worker.syncDb.dto.SyncInfo
import kotlinx.coroutines.flow.Flow

interface UseCaseBgSync {

    fun getSyncInfo(): Flow<Result<SyncInfo>>

}
