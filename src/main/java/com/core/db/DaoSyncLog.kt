/*
 * Records sync runs in sync_track and their individual work items in sync_log; each log carries a
 * numeric status and belongs to a run by sync_id. The queries support taking pending logs one by
 * one, updating their status and counting progress and failures. They also move unfinished logs
 * back to status 0 for a retry and, once a run ends, stamp its customers and projects with a sync
 * time. Track and log deletes are separate, so logs left without a track are removed by
 * clearLogsWithoutTrack.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.core.dto.dbViews.ViewSyncTrack
import com.core.dto.tables.LogStatus
import com.core.dto.tables.SyncLog
import com.core.dto.tables.SyncStatus
import com.core.dto.tables.SyncTrack
import com.core.worker.syncDb.dto.SyncError
import com.core.worker.syncDb.dto.SyncSteps

import kotlinx.coroutines.flow.Flow

@Dao
interface DaoSyncLog {

    @Insert
    suspend fun insertTrack(syncTrack: SyncTrack)

    /**
     * A project gets the time only if it appears in the run's logs and none of its logs has a
     * status other than 3; for example, logs with statuses 3 and 3 qualify, while 3 and 2 do not.
     */
    @Query("UPDATE projects SET sync_time = :value WHERE server_id IN (SELECT project_id FROM sync_log WHERE sync_id = :trackId) AND server_id NOT IN (SELECT project_id FROM sync_log WHERE sync_id = :trackId AND status != 3)")
    suspend fun setSyncProject(trackId: String, value: Long)

    @Query("UPDATE sync_track SET debug_uploaded = 1, debug_upload_time = :time WHERE sync_id = :trackId")
    suspend fun setDebugUploadTime(trackId: String, time: Long)

    /**
     * Same rule as setSyncProject, applied to customers and their last_sync_date.
     */
    @Query("UPDATE customers SET last_sync_date = :time WHERE server_id IN (SELECT customer_id FROM sync_log WHERE sync_id = :trackId) AND server_id NOT IN (SELECT customer_id FROM sync_log WHERE sync_id = :trackId AND status != 3)")
    suspend fun setSyncTime(trackId: String, time: Long)
    @Insert
    suspend fun privateSyncLog(logs: List<SyncLog>): List<Long>

    /**
     * Inserts the batch in one transaction and returns the new local ids in the order of the list.
     */
    @Transaction
    suspend fun syncLogs(logs: List<SyncLog>): List<Long> = privateSyncLog(logs)


    @Query("UPDATE sync_log SET code = :code, error = :message, status = :status WHERE local_id = :id")
    suspend fun logStatus(id: Long,  status:LogStatus, code:Int ,message:String)

    @Query("UPDATE sync_log SET status = :status WHERE local_id = :id")
    suspend fun logStatus(id: Long, status: LogStatus)

    /**
     * Counts the track's Failed logs.
     */
    @Query("SELECT count(*) FROM sync_log WHERE status = 2 and sync_id = :trackId")
    suspend fun errors(trackId: String): Int

    @Query("SELECT count(local_id) FROM sync_log WHERE status = 1 and sync_id = :trackId")
    suspend fun inProcessLogs(trackId: String): Int

    @Query("UPDATE sync_track SET retry = retry + 1 WHERE sync_id = :trackId")
    suspend fun increaseSyncTrackTry(trackId: String)

    @Query("UPDATE sync_track SET end_time = :time WHERE sync_id = :trackId")
    suspend fun setEndTime(trackId: String, time: Long)

    /**
     * Returns the newest run whose end_time is still 0, or null when every run has ended.
     */
    @Query("SELECT * FROM sync_track WHERE end_time = 0 ORDER BY start_time DESC LIMIT 1")
    suspend fun inProgressSync(): SyncTrack?

    @Query("DELETE FROM sync_log WHERE sync_id = :trackId")
    suspend fun clearLogs(trackId: String)

    @Query("DELETE FROM sync_track WHERE sync_id = :trackId")
    suspend fun clearTrack(trackId: String)


    /**
     * Returns the first queued Pending log, or null when none is left.
     */
    @Query("SELECT * FROM sync_log WHERE status = 0 and sync_id = :trackId ORDER BY local_id ASC LIMIT 1")
    suspend fun pending(trackId: String): SyncLog?


    @Query("SELECT DISTINCT step FROM sync_log WHERE sync_id = :trackUid")
    suspend fun existSteps(trackUid: String): List<SyncSteps>?


    @Query("SELECT customer_id, project_id, code FROM sync_log WHERE status = 2 AND code = :code")
    suspend fun error(code: Int) : List<SyncError>



    /**
     * Moves every log of the track that is not Done back to Pending.
     */
    @Query("UPDATE sync_log SET status = 0 WHERE sync_id = :trackId AND status != 3")
    suspend fun setPending(trackId: String)

    @Query("SELECT * FROM sync_track_view ORDER BY start_time DESC LIMIT 20")
    fun flowHistory(): Flow<List<ViewSyncTrack>>

    /**
     * Groups the run's logs by step and keeps the step whose latest log has the highest local_id,
     * with counts of status 3, of status 0 or 1, and of status 2. For example, logs 7 and 9 in
     * step A and log 8 in step B report step A.
     */
    @Query("SELECT type, step, sum(status = 3) as done, sum(status = 0 OR status = 1) as progress, sum(status = 2) as failed FROM sync_log WHERE sync_id = :trackId GROUP BY step ORDER BY max(local_id) DESC LIMIT 1")
    suspend fun fetchSyncStatus(trackId: String): SyncStatus?

    @Query("SELECT NOT EXISTS (SELECT 1 FROM sync_log WHERE sync_id = :trackId AND status NOT IN (3, 2))")
    suspend fun isDone(trackId: String): Boolean


    @Query("DELETE FROM sync_log WHERE sync_id NOT IN (SELECT sync_id FROM sync_track)")
    suspend fun clearLogsWithoutTrack()

    /**
     * Deletes the customer's logs of the given projects; an empty list deletes nothing.
     */
    @Query("DELETE FROM sync_log WHERE customer_id = :customerId AND project_id in (:projectIds)")
    suspend fun clearProjectsLogs(customerId: String, projectIds: List<String>)

}
