/*
 * Sends push-data progress to the manager's listener, if one is set, after mapping the raw
 * percentage through the sync type's progress for the PushData step.
 */
package com.core.worker.syncDb.impl

import com.core.worker.syncDb.dto.SyncInfo
import com.core.worker.syncDb.dto.SyncSteps
import com.core.worker.syncDb.dto.SyncType
import kotlinx.coroutines.CoroutineScope

internal suspend fun SyncAccountManagerImpl.onlyPushProgress(
    scope: CoroutineScope, type: SyncType, percentage: Int
) {
    _listener?.invoke(scope, SyncInfo.percentage(type.progress(SyncSteps.PushData, percentage)))
}
