/*
 * Records one sync run: its id and type, its start, end and retry values, and counts of items
 * done, failed and in progress.
 */
package com.core.dto.dbViews

import androidx.annotation.Keep

import com.core.utils.extension.toLongString
import com.core.worker.syncDb.dto.SyncType

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * time() converts start to milliseconds for Date, so 2 becomes 2000, then formats it with the
 * given separators.
 */
@Keep
data class ViewSyncTrack(
    val syncId: String = "",
    val type: SyncType = SyncType.NormalSync,
    val start: Long = 0L,
    val end: Long = 0L,
    val retry: Long = 0L,
    val done: Int = 0,
    val failed: Int = 0,
    val inProgress: Int = 0
) {

    // start is stored in seconds
    fun time() =
        Date(TimeUnit.SECONDS.toMillis(start)).toLongString("/", " ", ":")

}
