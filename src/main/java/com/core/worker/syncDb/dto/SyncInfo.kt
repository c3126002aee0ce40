/*
 * Describes one snapshot of a sync: its type, a percent, done and total counts, an optional error
 * and an id. The companion factories build snapshots for start, error, done, cancel and percentage
 * cases. Two of them, done and percentage, switch the type to Completed once the counts match or
 * the percent reaches 100. progress() then picks the shown value based on the type.
 */
package com.core.worker.syncDb.dto

import androidx.annotation.Keep
import com.core.dto.enums.AccountSyncType

@Keep
data class SyncInfo(
    @Keep val type: AccountSyncType = AccountSyncType.Database,
    @Keep var progress: Int = 0,
    @Keep var done: Int = 0,
    @Keep var total: Int = 0,
    @Keep var error: Throwable? = null,
    @Keep val uniqueId: String = ""
) {
    companion object {
        fun start(type: AccountSyncType) = SyncInfo(type = type)
        fun error(error: Throwable, uniqueId: String) = SyncInfo(type = AccountSyncType.Error, error = error, uniqueId = uniqueId)
        /**
         * For example, done=3 and total=4 gives Download with progress 75, while done=0 and
         * total=0 gives Completed with progress 100.
         */
        fun done(
            done: Int = 0,
            total: Int = 0,
            type: AccountSyncType = AccountSyncType.Download,
            uniqueId: String = ""
        ) = SyncInfo(
            type = if (done == total) AccountSyncType.Completed else type,
            progress = if (total > 0) done * 100 / total else 100,
            done = done,
            total = total,
            uniqueId = uniqueId
        )

        fun cancel(uniqueId: String = "") = SyncInfo(type = AccountSyncType.Cancel, uniqueId = uniqueId)

        /**
         * A progress of 100 or more is promoted to Completed, so progress() reports 100.
         */
        fun percentage(
            progress: Int,
            uniqueId: String = "",
            type: AccountSyncType = AccountSyncType.Database
        ) = SyncInfo(type = if (progress >= 100) AccountSyncType.Completed else type, progress = progress, uniqueId = uniqueId)
    }

    val inProgress: Boolean get() = type.inProgress()

    // Downloads report progress from done/total; completed syncs always report 100.
    fun progress(): Int = when {
        type == AccountSyncType.Download -> totalPercent()
        type == AccountSyncType.Completed -> 100
        else -> progress
    }

    fun percent() = "${progress()}%"
    /**
     * With total 0 this yields 0, but done() already marks any snapshot where done equals total as
     * Completed.
     */
    private fun totalPercent() = if (total > 0) done * 100 / total else 0
    override fun toString(): String = "type : ${type.name}, progress: $progress, done : $done, total : $total"
}
