/*
 * Listener contract: onUpdate receives a SyncInfo, and onSyncCanceled signals cancellation.
 */
package com.core.worker.syncDb

import com.core.worker.syncDb.dto.SyncInfo

interface SyncInteraction {
    fun onUpdate(syncInfo: SyncInfo)

    fun onSyncCanceled()
}
