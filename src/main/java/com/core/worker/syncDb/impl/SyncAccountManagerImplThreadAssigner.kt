/*
 * Sends the progress of any given step to the listener, if one is set, mapping the percentage
 * through the progress of the tracked sync type.
 */
package com.core.worker.syncDb.impl

import com.core.dto.tables.SyncTrack
import com.core.worker.syncDb.dto.SyncInfo
import com.core.worker.syncDb.dto.SyncSteps
import kotlinx.coroutines.CoroutineScope

internal suspend fun SyncAccountManagerImpl.threadAssignerProgress(
    scope: CoroutineScope, track: SyncTrack, step: SyncSteps, percentage: Int
) {
    _listener?.invoke(
        scope,
        SyncInfo.percentage(track.type.progress(step, percentage))
    )
}
