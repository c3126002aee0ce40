/*
 * Download contract: start runs a download, and status changes reach a registered callback.
 */
package com.core.worker.downloadAsset

import com.core.worker.syncDb.dto.SyncInfo
import kotlinx.coroutines.CoroutineScope

interface DownloadManager {
    suspend fun start(): Result<Unit>
    fun onStatusChangedListener(block: suspend CoroutineScope.(SyncInfo) -> Unit)
}
