/*
 * Contract for an account sync: derive the SyncType from WorkManager input data, start that sync,
 * and register a listener for SyncInfo status updates.
 */
package com.core.worker.syncDb

import androidx.work.Data

import com.core.worker.syncDb.dto.SyncInfo
import com.core.worker.syncDb.dto.SyncType

import kotlinx.coroutines.CoroutineScope

interface SyncAccountManager {
    suspend fun type(inputData: Data): SyncType
    suspend fun start(type: SyncType): Result<Any>

    fun onStatusChangedListener(body: suspend (scope: CoroutineScope, data: SyncInfo) -> Unit)
}
