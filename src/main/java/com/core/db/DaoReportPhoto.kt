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

/**
 * DAO for report photos, keyed by uuid when updating.
 */
@Dao
interface DaoReportPhoto : DaoBase<ReportPhoto> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsert(entity: ReportPhoto): Long

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun privateUpdate(entity: ReportPhoto): Int


    /**
     * Picks enabled photos that need an update, or whose thumbnail or image has a URL but has not
     * been downloaded yet.
     */
    @Query(value = "select * from report_photo where enable=1 and ((updateNeeded=1 or (thumbnailDownloaded=0 and thumbnail!='') or (downloaded=0 and imageUrl!='')))")
    abstract fun fetchDownloadList(): MutableList<ReportPhoto>

    /**
     * Results follow input order; -1 marks a photo that already existed.
     */
    fun insertOrUpdate(photos: MutableList<ReportPhoto>,merge: Boolean): List<Long> {
        val keds = arrayListOf<Long>()
        photos.forEach { keds.add(insertOrUpdate(it,merge)) }
        return keds
    }
    /**
     * merge=true replaces the whole row but keeps the local state. With the default false, only
     * the server fields are written and the local file columns stay as they are.
     */
    fun insertOrUpdate(photo: ReportPhoto,merge: Boolean = false): Long {
        customerIdChecker(photo.customerId)
        val insertDummy = privateInsert(photo)
        if (insertDummy == -1L) {
            if (merge) {
                // If the row vanished in the meantime, nothing is written.
                val reportPhoto = select(photo.uuid)
                reportPhoto?.let { r ->
                    photo.localId = r.localId
                    photo.apply {
                        // A merged row is marked as not updated.
                        updated = false
                        // Keep the already downloaded file when the incoming photo has none
                        if (r.downloaded && !downloaded){
                            downloaded = r.downloaded
                            localFile = r.localFile
                        }
                    }.also { e -> privateUpdate(e) }
                }
            } else {
                // Leaves downloaded, localFile and enable untouched.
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
        return insertDummy
    }

    @Query("update report_photo set caption=:caption, imageUrl=:imageUrl, mimeType=:mimeType, thumbnail=:thumbnail,downloading=:downloading,updated=:updated where uuid=:uuid")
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
     * Soft delete by uuid.
     */
    @Query("update report_photo set enable=0 where uuid=:uuid")
    abstract fun remove(uuid: String)

    /**
     * Returns null when no photo has that uuid.
     */
    @Transaction
    @Query("select * from report_photo where uuid=:uuid")
    abstract fun select(uuid: String?): ReportPhoto?

    @Transaction
    @Query("select * from report_photo where report_photo.customerId=:customerId and report_photo.enable=1 and (:reportId is null or uuidParent =:reportId)")
    abstract fun fetchFlow(customerId: String,reportId: String?=""): Flow<List<ReportPhoto>>

    /**
     * Enabled photos of one report for this customer.
     */
    @Transaction
    @Query("select * from report_photo where enable=1 and report_photo.customerId=:customerId and report_photo.uuidParent=:reportId ")
    abstract fun fetchBy(customerId: String,reportId:String): List<ReportPhoto>

    @Query("update report_photo set enable=0 where customerId=:customerId and uuidParent=:reportId")
    abstract fun removeBy(customerId: String, reportId: String?)

    /**
     * Disables photos of the report for every customer, with no customerId filter.
     */
    @Query("update report_photo set enable=0 where uuidParent=:reportId")
    abstract fun removeByReport(reportId: String?)
}
