/*
 * Stores site report photos. insertOrUpdate tries an ignore-insert; on conflict, merge mode
 * reloads the stored photo by uuid, copies its localId, clears updated, keeps an already
 * downloaded file, and then writes the whole entity, while the default mode updates only the
 * server-provided columns by uuid. Either way the result is -1 when the row already existed. The
 * remaining methods read, rewrite or delete photos by uuid, report, or customer and project.
 */
package com.core.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.tables.ReportPhoto

import kotlinx.coroutines.flow.Flow

@Dao
interface DaoReportPhoto : DaoBase<ReportPhoto> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsert(entity: ReportPhoto): Long

    /**
     * ABORT makes a constraint violation throw; the count returned is 0 when no row has the
     * photo's primary key.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun privateUpdate(entity: ReportPhoto): Int


    /**
     * Picks photos whose image has a URL but has not been downloaded yet.
     */
    @Query(value = "select * from site_report_photo where downloaded = 0 and image_url != ''")
    abstract fun fetchDownloadList(): MutableList<ReportPhoto>

    /**
     * Results keep input order; the same merge flag applies to every photo, and the loop has no
     * transaction of its own.
     */
    fun insertOrUpdate(photos: MutableList<ReportPhoto>,merge: Boolean): List<Long> {
        val result = arrayListOf<Long>()
        photos.forEach { result.add(insertOrUpdate(it,merge)) }
        return result
    }
    fun insertOrUpdate(photo: ReportPhoto,merge: Boolean = false): Long {
        customerIdChecker(photo.customerId)
        val rowId = privateInsert(photo)
        if (rowId == -1L) {
            // Example: stored downloaded = true with file f, incoming downloaded = false, gives a
            // saved row with downloaded = true, localFile f and updated = false.
            if (merge) {
                val reportPhoto = select(photo.uuid)
                // When no row has this uuid, nothing is written.
                reportPhoto?.let { r ->
                    photo.localId = r.localId
                    photo.apply {
                        // DaoPushLog.privateInsertReportPhotos selects updated = 1, so a merged
                        // photo is not queued for upload.
                        updated = false
                        // Keep the already downloaded file when the incoming photo has none
                        if (r.downloaded && !downloaded){
                            downloaded = r.downloaded
                            localFile = r.localFile
                        }
                    }.also { e -> privateUpdate(e) }
                }
            } else {
                // Leaves localId, downloaded and localFile as stored and writes photo.updated
                // exactly as given.
                updatePartial(
                    photo.uuid,
                    photo.caption,
                    photo.imageUrl,
                    photo.mimeType,
                    photo.thumbnail,
                    photo.downloading,
                    photo.updated
                )
            }
        }
        return rowId
    }

    /**
     * A null uuid matches no row, since = NULL is never true in SQL.
     */
    @Query("update site_report_photo set caption=:caption, image_url=:imageUrl, mime_type=:mimeType, thumbnail=:thumbnail, downloading=:downloading, updated=:updated where uuid=:uuid")
    abstract fun updatePartial(
        uuid: String?,
        caption: String?,
        imageUrl: String?,
        mimeType: String?,
        thumbnail: String?,
        downloading: Boolean,
        updated: Boolean
    )

    @Update
    abstract fun update(entity: ReportPhoto?)
    @Update
    abstract fun update(entity: MutableList<ReportPhoto>)
    /**
     * Deletes the photo with that uuid.
     */
    @Query("delete from site_report_photo where uuid=:uuid")
    abstract fun remove(uuid: String)

    /**
     * Null when no photo has that uuid.
     */
    @Transaction
    @Query("select * from site_report_photo where uuid=:uuid")
    abstract fun select(uuid: String?): ReportPhoto?

    @Transaction
    @Query("select * from site_report_photo where site_report_uuid=:reportUUID and ifnull(caption, '') like :query")
    abstract fun fetchFlow(reportUUID: String, query: String = "%%"): Flow<List<ReportPhoto>>

    /**
     * The photos of one project for this customer.
     */
    @Transaction
    @Query("select * from site_report_photo where customer_id=:customerId and project_id=:projectId")
    abstract fun fetchBy(customerId: String, projectId: String): List<ReportPhoto>

    /**
     * A null projectId deletes nothing, since the comparison with NULL never matches.
     */
    @Query("delete from site_report_photo where customer_id=:customerId and project_id=:projectId")
    abstract fun removeBy(customerId: String, projectId: String?)

    /**
     * Deletes the photos of the report for every customer, with no customerId filter.
     */
    @Query("delete from site_report_photo where site_report_uuid=:reportUUID")
    abstract fun removeByReport(reportUUID: String?)
}
