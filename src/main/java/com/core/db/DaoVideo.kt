/*
 * Stores video_assets rows and merges server data into them. insertOrUpdate tries an IGNORE
 * insert. On conflict it either merges with the stored row found by uuid and updates it through
 * the entity, or rewrites server-side columns through a query matched on server_id and
 * customer_id. The other queries delete by project, uuid or ticket, or find rows that still need
 * files or screenshots.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.tables.VideoAsset

import io.reactivex.Completable

import java.io.File

import timber.log.Timber

@Dao
interface DaoVideo : DaoBase<VideoAsset> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String



    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(video: VideoAsset): Long

    @Update
    fun update(videos: List<VideoAsset>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun updateVideo(videos: List<VideoAsset>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun updateVideo(video: VideoAsset)


    @Query("select * from video_assets where uuid = :uuid limit 1")
    fun fetch(uuid: String): VideoAsset?

    @Query("select * from video_assets where syncable = 1 and customer_id=:customerId and project_id=:projectId")
    fun fetchFiles(customerId: String, projectId: String): List<VideoAsset>

    /**
     * The whole list runs in one transaction and every item uses the same mergeExisting. The ids
     * follow input order, with -1 for conflicts.
     */
    @Transaction
    fun insertOrUpdate(videoAssets: List<VideoAsset>, mergeExisting: Boolean = false): List<Long> {
        val result = arrayListOf<Long>()
        videoAssets.forEach {
            val id = insertOrUpdate(it, mergeExisting)
            result.add(id)
        }
        return result
    }

    /**
     * Returns the new row id, or -1 when the insert conflicted, whichever update path then ran.
     * With mergeExisting, the stored row's localId and projectId are copied so that updateVideo,
     * which matches by primary key, overwrites that row, and updated is reset to false. If no row
     * has this uuid, nothing is written.
     */
    @Transaction
    fun insertOrUpdate(video: VideoAsset, mergeExisting: Boolean = false): Long {
        customerIdChecker(video.customerId)
        val result = insert(video)
        if (result == -1L) {
            if (mergeExisting) {
                //managePropertiesBesidesServerResponse
                val itemFromDb = fetch(video.uuid)
                if (itemFromDb != null) {
                    video.localId = itemFromDb.localId
                    video.projectId = itemFromDb.projectId
                    video.updated = false

                    //we have local file information
                    if (itemFromDb.downloaded && !video.downloaded && itemFromDb.localFile?.let { File(it).exists() } == true) {
                        video.downloaded = itemFromDb.downloaded
                        video.localFile = itemFromDb.localFile
                    }

                    //we have a screenshot
                    if (!video.screenshotDownloaded && itemFromDb.screenshotDownloaded) {
                        video.screenshotDownloaded = itemFromDb.screenshotDownloaded
                        video.screenshotFile = itemFromDb.screenshotFile
                    }
                    updateVideo(video)
                }
            } else {
                // Without merging, the column update writes the incoming localFile, which may be
                // null, and resets updated to 0. It changes nothing if no row has this serverId
                // and customer.
                Timber.e(("::: UPDATE ${video.localFile}"))
                update(
                    video.customerId,
                    video.serverId,
                    video.duration,
                    video.videoUrl,
                    video.caption,
                    video.screenshotUrl,
                    video.ticketId,
                    video.ticket_uuid,
                    video.hlsUrl,
                    video.downloadUrl,
                    video.localFile
                )
            }
        }

        return result
    }

    @Query("delete from video_assets where project_id = :projectId and customer_id = :customerId")
    fun removeByProject(customerId: String, projectId: String)

    @Query("delete from video_assets where uuid=:uuid")
    fun removeByUUID(uuid: String)

    /**
     * Matches the row by its customer and server id.
     */
    @Query("update video_assets set server_id = :serverId, local_file=:localFile, download_url=:downloadUrl, duration =:duration, s3_assetFile=:videoUrl, caption =:caption, screenshot_url =:screenshotUrl, ticket_id =:ticketId, ticket_uuid =:ticket_uuid, hls_url =:hlsUrl, updated=0 where server_id = :serverId and customer_id=:customerId")
    fun update(
        customerId: String,
        serverId: String,
        duration: String?,
        videoUrl: String?,
        caption: String?,
        screenshotUrl: String?,
        ticketId: String,
        ticket_uuid: String,
        hlsUrl: String?,
        downloadUrl: String?,
        localFile : String?
    )

    @Query("DELETE FROM video_assets where ticket_uuid = :ticketUuid")
    fun removeByTicketUUID(ticketUuid: String): Completable

    /**
     * Selects rows marked downloaded whose local_file is null or empty.
     */
    @Query("select * from video_assets where ((downloaded = 1) and (local_file is null or local_file =''))")
    suspend fun fetchLocalDownloadedVideosWhichAreOnServer(): List<VideoAsset>

    @Query("SELECT * FROM video_assets WHERE screenshot_url is not null AND screenshot_file is null")
    fun fetchDownloadScreenshotList(): List<VideoAsset>
}
