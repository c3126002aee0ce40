/*
 * Builds the sync log entries for one step, saves them and returns how many were queued. Customer
 * steps log each account with a trailing 1L, project steps log each project sync, and checksum
 * steps log only the project syncs whose checkSum() is true. Any other step records a
 * NotImplementedError and queues nothing. Any exception is returned as a failed Result.
 */
package com.core.worker.syncDb.useCases

import com.core.dto.tables.SyncLog
import com.core.dto.tables.SyncTrack
import com.core.utils.helper.ErrorHandler
import com.core.worker.syncDb.dto.SyncSteps

internal suspend fun UseCaseLogImpl.queue(step: SyncSteps, track: SyncTrack): Result<Int> = try {
    val logs: List<SyncLog> = when (step) {
        is SyncSteps.CustomerFinalize, is SyncSteps.CustomerBase, is SyncSteps.CustomerPayments -> accounts().flatMap {
            SyncLog.logs(track.syncId, track.type, step, it, 1L)
        }
        is SyncSteps.ProjectsBase, is SyncSteps.ProjectsData, is SyncSteps.ProjectsPayments -> daoProject.projectSyncs().flatMap {
            SyncLog.logs(track.syncId, track.type, step, it)
        }

        is SyncSteps.CheckSumAssets, is SyncSteps.CheckSumTicket -> daoProject.projectSyncs().flatMap {
            if (it.checkSum()) SyncLog.logs(track.syncId, track.type, step, it)
            else listOf()
        }
        else -> {
            ErrorHandler.saveException(NotImplementedError("The queue is not implemented step ${step.value} -- $track "))
            listOf()
        }

    }
    // The DAO is skipped when no logs were built, and the success count is then 0.
    if (logs.isNotEmpty()) daoLog.syncLogs(logs)
    Result.success(logs.size)
} catch (e: Exception) {
    Result.failure(e)
}
