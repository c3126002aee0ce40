/*
 * Checks whether a sync has finished after refreshing projects. It fails while any log is in
 * progress; when there are errors, it uploads a diagnosis, saves the upload time and fails.
 * Otherwise it saves the end time and clears the logs. runCatching turns every exception into a
 * failed Result.
 */
package com.core.worker.syncDb.useCases

import com.core.dto.tables.SyncTrack
import java.io.SyncFailedException
import timber.log.Timber

internal suspend fun UseCaseLogImpl.syncStatus(track: SyncTrack): Result<Unit> = runCatching {
    val syncId = track.syncId
    val time = SyncTrack.time()

    refreshProjects()

    val inProgress = daoLog.inProcessLogs(syncId)
    Timber.d("=========== Sync log inProcessLogs $syncId --- in progress $inProgress ===========")

    if (inProgress > 0) {
        throw SyncFailedException("there are some items still in-progress")
    }
    val errors = daoLog.errors(syncId)
    Timber.d("=========== Sync log inProcessLogs $syncId --- errors $errors ===========")

    // Errors fail the sync only while the track has no debug upload, so a later check that still
    // finds errors goes on to finish.
    if (errors > 0 && track.debugUploaded.not()) {
        uploadDiagnosis(false).getOrThrow()
        daoLog.setDebugUploadTime(syncId, time)
        throw SyncFailedException("sync was finished with $errors errors")
    }
    daoLog.setEndTime(syncId, time)

    daoLog.clearLogsWithoutTrack()
    daoLog.clearLogs(syncId)
}
