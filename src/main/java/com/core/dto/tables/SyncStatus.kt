/*
 * SyncStatus counts the sync items of one type and step by state (done, in progress, failed) and
 * turns them into a SyncInfo. total sums the three counters, percent is computed by type.progress,
 * and toSyncInfo chooses the reported state from percent and failed.
 */
package com.core.dto.tables

import androidx.annotation.Keep
import com.core.dto.enums.AccountSyncType
import com.core.worker.syncDb.dto.SyncInfo
import com.core.worker.syncDb.dto.SyncSteps
import com.core.worker.syncDb.dto.SyncType

@Keep
data class SyncStatus(
    val type: SyncType = SyncType.NormalSync,
    val step: SyncSteps = SyncSteps.Undefine,
    @Keep var done: Int = 0,
    @Keep var progress: Int = 0,
    @Keep var failed: Int = 0,
) {
    val total: Int
        get() = done + progress + failed
    val percent: Int
        get() {
            return type.progress(step, progress, total)
        }

    /**
     * At exactly 100 percent, any failure gives Error and otherwise Completed; below 100 the state
     * is Database. uniqueId is set only for PushTicket types.
     */
    fun toSyncInfo(): SyncInfo = SyncInfo(
        if (percent == 100) {
            if (failed > 0) AccountSyncType.Error else AccountSyncType.Completed
        } else {
            AccountSyncType.Database
        }, percent, done, total, uniqueId = if (type is SyncType.PushTicket) type.uuid else ""
    )
}
