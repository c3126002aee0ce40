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

    @Query("UPDATE sync_track SET total_synced_items = :value WHERE unique_identifier = :trackId")
    suspend fun setSyncProject(trackId: String, value: Long)

    @Query("UPDATE sync_track SET debug_upload_time = :time WHERE unique_identifier = :trackId")
    suspend fun setDebugUploadTime(trackId: String, time: Long)

    @Query("UPDATE sync_track SET sync_time = :time WHERE unique_identifier = :trackId")
    suspend fun setSyncTime(trackId: String, time: Long)
    @Insert
    suspend fun privateSyncLog(logs: List<SyncLog>): List<Long>

    /**
     * Wraps the batch insert so either all logs are written or none.
     */
    @Transaction
    suspend fun syncLogs(logs: List<SyncLog>): List<Long> = privateSyncLog(logs)


    @Query("UPDATE sync_log SET status_code = :code, status_description = :message, status = :status WHERE id = :id")
    suspend fun logStatus(id: Long,  status:LogStatus, code:Int ,message:String)

    @Query("UPDATE sync_log SET status = :status WHERE id = :id")
    suspend fun logStatus(id: Long, status: LogStatus)

    /**
     * Recounts Completed and Failed logs for the track from scratch, so calling it again gives the
     * same totals.
     */
    @Query(
        "UPDATE sync_track SET total_synced_successfully = (" +
                "SELECT synced FROM (SELECT count(*) as synced FROM sync_log WHERE status = 'Completed' and track_uid = :trackId)    " +
                "), total_synced_failed = (" +
                "SELECT failed FROM (SELECT count(*) as failed FROM sync_log WHERE status = 'Failed' and track_uid = :trackId    )   " +
                ") WHERE unique_identifier = :trackId"
    )
    suspend fun errors(trackId: String): Int

    /**
     * count(id) returns one row, so ORDER BY and LIMIT do not change the result.
     */
    @Query("SELECT count(id)  FROM sync_log WHERE status = 'InProgress' and track_uid = :trackId ORDER BY priority ASC LIMIT 1")
    suspend fun inProcessLogs(trackId: String): Int

    @Query("UPDATE sync_track SET failed = failed + 1 WHERE unique_identifier = :trackId")
    suspend fun increaseSyncTrackTry(trackId: String)

    @Query("UPDATE sync_track SET end_time = :time WHERE unique_identifier = :trackId")
    suspend fun setEndTime(trackId: String, time: Long)

    @Query("SELECT *  FROM sync_track WHERE end_time IS NULL ORDER BY start_time DESC LIMIT 1")
    suspend fun inProgressSync(): SyncTrack?

    @Query("DELETE FROM sync_log WHERE track_uid = :trackId")
    suspend fun clearLogs(trackId: String)

    @Query("DELETE FROM sync_track WHERE unique_identifier = :trackId")
    suspend fun clearTrack(trackId: String)


    /**
     * Returns the lowest-priority-value Waiting log, or null when none is left.
     */
    @Query("SELECT *  FROM sync_log WHERE status = 'Waiting' and track_uid = :trackId ORDER BY priority ASC LIMIT 1")
    suspend fun pending(trackId: String): SyncLog?


    @Query("SELECT * FROM sync_steps WHERE sync_track_id = :trackUid")
    suspend fun existSteps(trackUid: String): List<SyncSteps>?


    @Query("SELECT id, status_description, status, sync_time, status_code FROM sync_log WHERE status = 'Failed' LIMIT :limit")
    suspend fun error(limit: Int) : List<SyncError>



    /**
     * Moves every log of the track to InProgress, whatever its current status.
     */
    @Query("UPDATE sync_log SET status = 'InProgress' WHERE track_uid = :trackId")
    suspend fun setPending(trackId: String)

    @Query("SELECT * FROM sync_track ORDER BY start_time DESC LIMIT 20")
    fun flowHistory(): Flow<List<ViewSyncTrack>>

    @Query("SELECT * FROM sync_track WHERE unique_identifier = :trackId ORDER BY start_time DESC LIMIT 1")
    suspend fun fetchSyncStatus(trackId: String): SyncStatus?

    @Query("SELECT NOT EXISTS (SELECT 1 FROM sync_log WHERE track_uid = :trackId AND status NOT IN ('Completed', 'Warning', 'Failed'))")
    suspend fun isDone(trackId: String): Boolean


    /**
     * Removes logs whose track row no longer exists.
     */
    @Query("DELETE FROM sync_log WHERE track_uid NOT IN (SELECT unique_identifier FROM sync_track)")
    suspend fun clearLogsWithoutTrack()

    /**
     * Deletes this track's logs whose table_name is in the given list; an empty list deletes
     * nothing.
     */
    @Query("DELETE FROM sync_log WHERE track_uid = :trackId AND table_name in (:projectIds)")
    suspend fun clearProjectsLogs(trackId: String, projectIds: List<String>)

}
