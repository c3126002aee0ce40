/*
 * Stores and reads audio asset rows in a local Room database, keyed by uuid and scoped by customer
 * and project. Writes go through insertOrUpdate. It first tries an insert that is ignored on a key
 * clash. If the row already exists, it then either runs a targeted UPDATE of the server-owned
 * columns or, when checkLocal is set, merges the incoming record with the stored one and saves it
 * whole. The list form calls the single form in order, so each result matches its input by
 * position.
 */
package com.core.db

import androidx.room.Insert

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.tables.AudioAsset
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoAudio : DaoBase<AudioAsset> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsert(entity: AudioAsset): Long

    /**
     * Saves every column of the entity, matching the stored row by primary key, and returns how
     * many rows changed; a constraint clash aborts the statement instead of replacing a row.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun privateUpdate(entity: AudioAsset): Int




    /**
     * Returns the new row id, or -1 when a row with that key already existed and was updated
     * instead; the customer id is checked before anything is written.
     */
    fun insertOrUpdate(audio: AudioAsset, checkLocal: Boolean = false): Long {
        customerIdChecker(audio.customerId)
        val inserted = privateInsert(audio)
        if (inserted == -1L) {
            if (!checkLocal) {
                // Without checkLocal only the listed columns change, so local state such as
                // downloaded and localFile stays as stored.
                update(
                    audio.uuid, audio.name, audio.createdBy, audio.audioUpdatedAt,
                    audio.serverUpdatedAt, audio.runningNumber, audio.ticketId,
                    audio.ticket_uuid, audio.audioFileName, audio.processing,
                    audio.audioUrl
                )
            } else {
                // When no stored row matches the uuid, nothing more is written and the result is
                // still -1.
                fetch(audio.uuid)?.let {
                    // check local records and  let current records synced with previous (local) ones
                    audio.localId = it.localId
                    // Example: a stored downloaded of true with an incoming false keeps the stored
                    // flag, localFile and projectId; an incoming true keeps the incoming values.
                    if (it.downloaded && !audio.downloaded) {
                        // prevent server downloaded update when the local status is true
                        audio.downloaded = it.downloaded
                        audio.localFile = it.localFile
                        audio.projectId = it.projectId
                    }
                    // clear the pending-update flag before saving the merged record
                    audio.updated = false
                    privateUpdate(audio)
                }
            }
        }
        return inserted
    }

    fun insertOrUpdate(audioAssets: List<AudioAsset>, checkLocal: Boolean = false): List<Long> {
        val results = ArrayList<Long>()
        audioAssets.forEach { audio ->
            results.add(insertOrUpdate(audio, checkLocal))
        }
        return results
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(audios: List<AudioAsset>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(audio: AudioAsset)

    @Query("SELECT * FROM audio WHERE uuid LIKE :uuid")
    fun fetch(uuid: String): AudioAsset?

    @Query("SELECT * FROM audio WHERE uuid LIKE :uuid")
    fun flow(uuid: String): Flow<AudioAsset>

    @Query(
        "UPDATE audio SET name =:name, createdBy =:createdBy, audioUpdatedAt=:audioUpdatedAt, " +
                "serverUpdatedAt=:serverUpdatedAt,runningNumber = :runningNumber, ticketId = :ticketId,ticket_uuid = :ticket_uuid, " +
                "audioFileName = :audioFileName,processing=:processing,audioUrl=:audioUrl WHERE uuid LIKE :uuid"
    )
    fun update(
        uuid: String,
        name: String?,
        createdBy: String,
        audioUpdatedAt: Date?,
        serverUpdatedAt: Date?,
        runningNumber: Int,
        ticketId: String,
        ticket_uuid: String,
        audioFileName: String?,
        processing: Boolean,
        audioUrl: String?
    )

    @Query("DELETE FROM audio WHERE uuid LIKE :uuid")
    fun remove(uuid: String)


    @Query("DELETE FROM audio  WHERE customerId LIKE :customerId AND projectId LIKE :projectId")
    fun removeBy(customerId: String, projectId: String)

    @Transaction
    @Query("SELECT * FROM audio WHERE uuid LIKE :uuid")
    fun hasAudio(uuid: String): Boolean

    @Query("SELECT localFile FROM audio WHERE customerId LIKE :customerId AND projectId LIKE :projectId")
    fun fetchFiles(customerId: String, projectId: String): List<String>


    /**
     * Returns every audio row whose downloaded column is 0, across all customers.
     */
    @Query("SELECT * FROM audio WHERE downloaded = 0")
    fun fetchDownloadList(): List<AudioAsset>

}
