/*
 * Extensions on a SupportSQLiteDatabase that open a Custom-type sync_track row and then seed
 * sync_log rows for it. createTrack inserts the track with its end, retry and debug columns set to
 * 0 and returns the in-memory record. Each createSyncLogs overload calls createTrack once, so all
 * log rows from one call share a syncId. It then inserts one row per enabled project for each
 * type, copying server_id and customer_id from projects.
 */
package com.core.dto.tables

import androidx.sqlite.db.SupportSQLiteDatabase
import com.core.worker.syncDb.SyncLogType
import com.core.worker.syncDb.dto.SyncSteps
import com.core.worker.syncDb.dto.SyncType
import java.util.UUID

fun SupportSQLiteDatabase.createTrack(): SyncTrack {
    val syncTrack = SyncTrack(
        syncId = UUID.randomUUID().toString(),
        type = SyncType.Custom,
        start = SyncTrack.time()
    )
    // Values are spliced into the SQL text in the column order of the INSERT below, with start in
    // seconds.
    val query = "'${syncTrack.syncId}', '${syncTrack.type.type}', ${syncTrack.start}, 0, 0, 0, 0"
    execSQL("INSERT INTO sync_track (sync_id, sync_type, start_time, end_time, retry, debug_uploaded, debug_upload_time) values ($query)")
    return syncTrack
}

fun SupportSQLiteDatabase.createSyncLogs(vararg types: SyncLogType) {
    val track = createTrack()
    // Unlike start_time, this stamp is in milliseconds and fills the date column, while time
    // itself is written as 0.
    val time = java.util.Date().time
    val step = SyncSteps.Undefine.value

    // With no types given, a track row is still inserted but no log rows.
    types.forEach { type ->
        var query = "INSERT INTO sync_log (sync_id, type, content, step, page, time, `date`, status, code, error, project_id, customer_id) "
        // INSERT…SELECT writes one row per projects row with enable = 1. For example, two types
        // and three enabled projects give six rows.
        query += "SELECT '${track.syncId}', '${track.type.type}', '${type}', " +
                "'$step', 0, 0, '$time', 0, 0, '', server_id, customer_id FROM projects where enable = 1"

        query += " "
        execSQL(query)
    }
}


/**
 * Same as the overload above, plus a filter column filled from each pair's second value.
 */
fun SupportSQLiteDatabase.createSyncLogs(vararg pairs: Pair<SyncLogType, String>) {
    val track = createTrack()
    val time = java.util.Date().time
    val step = SyncSteps.Undefine.value

    pairs.forEach { (type, filter) ->
        var query = "INSERT INTO sync_log (sync_id, type, content, step, page, time, `date`, status, code, error, filter, project_id, customer_id) "
        query += "SELECT '${track.syncId}', '${track.type.type}', '${type}', " +
                "'$step', 0, 0, '$time', 0, 0, '', ?, server_id, customer_id FROM projects where enable = 1"

        query += " "
        // The filter is bound rather than concatenated so quotes in it stay literal
        execSQL(query, arrayOf(filter))
    }
}
