/*
 * Stores and syncs image rows through Room. Each write first tries an insert that ignores
 * conflicts, and a -1 row id sends the image to an update instead. A merging update writes the
 * whole entity after copying the stored localId and download state onto it. A column-level update
 * rewrites only type, URLs, caption and serverId, and flags the row updated. syncInsertOrUpdate
 * runs the bulk insert pass and then the column updates for the rejected items inside one
 * transaction.
 */
package com.core.db

import androidx.room.Insert

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.tables.ImageAsset
import com.core.utils.extension.diff
import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

@Dao
interface DaoImage : DaoBase<ImageAsset> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsert(entity: ImageAsset): Long

    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String



    /**
     * Returns one row id per input, in input order; -1 marks an image that already existed,
     * whether or not it was then updated. merge defaults to true here but to false in
     * insertOrUpdateSingle.
     */
    fun insertOrUpdate(imageAssets: List<ImageAsset>, merge: Boolean = true): List<Long> {
        val result = ArrayList<Long>()
        imageAssets.forEach {
            customerIdChecker(it.customerId)
            if (merge) {
                result.add(insertOrUpdateSingle(it, merge = true))
            } else {
                result.add(insertOrUpdateSingle(it, merge = false))
            }
        }
        return result
    }

    /**
     * Worked case with merge=true: the stored row has downloaded=true and a localFile, and the
     * incoming image has downloaded=false. The stored flag and localFile are kept, and the whole
     * entity is written with updated=false.
     */
    fun insertOrUpdateSingle(image: ImageAsset, merge: Boolean = false): Long {
        var rowId = privateInsert(image)
        if (rowId == -1L) {
            if (merge) {
                // select skips placeholder rows, so a conflict with a stored placeholder leaves
                // that row unchanged.
                val imageAsset = select(image.uuid)
                if (imageAsset != null) {
                    image.localId = imageAsset.localId
                    image.updated = false
                    if (imageAsset.downloaded && !image.downloaded) {
                        image.downloaded = imageAsset.downloaded
                        image.localFile = imageAsset.localFile
                    }
                    update(image)
                }
            } else {
                // This path leaves localId, download state and localFile as stored and sets
                // updated=1, the opposite flag to the merge path.
                update(
                        image.uuid,
                        image.imageType,
                        image.imageUrl,
                        image.imageUrlThump,
                        image.imageUrlThumpWeb,
                        image.caption,
                        image.serverId
                )
            }
        }
        return rowId


    }

    /**
     * A single transaction lets the insert pass and the follow-up update pass commit together;
     * entries that are not ImageAsset are skipped.
     */
    @Transaction
    fun syncInsertOrUpdate(customerId: String, projectId: String, items: List<BaseEntity>) {
        Timber.e("::::::::::::::: images inserting $customerId - $projectId -  ${items.size} started")
        val startTime = System.currentTimeMillis()
        // images that already exist could not be inserted and are updated instead
        val failedItems = privateSyncInsert(customerId, projectId, items)
        if (failedItems.isNotEmpty()) {
            privateSyncUpdate(failedItems)
        }
        val endTime = System.currentTimeMillis()
        Timber.e("::::::::::::::: images inserting $customerId - $projectId -  ${items.size} finished - ${diff(startTime, endTime)}")

    }

    /**
     * Writes the given customerId and projectId onto each ImageAsset, changing the caller's
     * objects, and returns the ones whose ignored insert gave -1.
     */
    fun privateSyncInsert(customerId: String, projectId: String, items: List<BaseEntity>): List<ImageAsset> {
        val result = arrayListOf<ImageAsset>()
        items.forEach {
            if (it is ImageAsset) {
                it.customerId = customerId
                it.projectId = projectId
                val rowId = privateInsert(it)
                if (rowId == -1L) {
                    result.add(it)
                }
            }
        }
        return result
    }

    /**
     * The column update does not set customerId or projectId, so existing rows keep their stored
     * values.
     */
    fun privateSyncUpdate(items: List<ImageAsset>) {
        items.forEach {
            update(
                    it.uuid,
                    it.imageType,
                    it.imageUrl,
                    it.imageUrlThump,
                    it.imageUrlThumpWeb,
                    it.caption,
                    it.serverId
            )
        }
    }

    /**
     * With REPLACE, an update that would clash on a unique constraint deletes the clashing row in
     * favour of the updated one.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(images: List<ImageAsset>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(image: ImageAsset)

    @Query("UPDATE ImageAsset SET imageType=:type,imageUrl=:url,imageUrlThump=:urlThump,imageUrlThumpWeb=:urlThumpWeb,caption=:caption,serverId=:serverId ,updated=1 WHERE uuid=:uuid")
    fun update(
            uuid: String,
            type: Int,
            url: String?,
            urlThump: String?,
            urlThumpWeb: String?,
            caption: String?,
            serverId: String
    )

    @Query("DELETE FROM ImageAsset where uuid=:uuid")
    fun remove(uuid: String)

    @Query("DELETE FROM ImageAsset where customerId=:customerId AND serverId=:serverId")
    fun removeById(
            customerId: String,
            serverId: String
    )

    @Query("SELECT * FROM ImageAsset WHERE placeHolder=0 AND uuid=:uuid")
    fun select(uuid: String): ImageAsset?

    @Query("DELETE FROM ImageAsset where ticketId=:uuid")
    fun removeByTicketUUID(uuid: String): Completable

    /**
     * Same delete as remove, but as a Completable that runs only when subscribed.
     */
    @Query("DELETE FROM ImageAsset where uuid=:uuid")
    fun removeByUUID(uuid: String): Completable

    /**
     * Matches images of non-deleted tickets in one project that are downloadable, not yet
     * downloaded and have a non-empty full or thumbnail URL. errorFetching may be NULL or 0.
     */
    @Query("SELECT * FROM ImageAsset WHERE ticketId IN (SELECT uuid FROM Ticket WHERE projectId=:projectId AND customerId=:customerId AND deleted=0) AND downloadable=1 AND downloaded=0 AND ((imageUrl IS NOT NULL AND  imageUrl != '') OR (imageUrlThump IS NOT NULL AND imageUrlThump != '')) AND (errorFetching is null or errorFetching =0 ) ")
    fun fetchFiles(customerId: String, projectId: String): List<String>
    /**
     * Here errorFetching = 0 excludes rows where errorFetching is NULL, since NULL = 0 is not true
     * in SQL.
     */
    @Query(
            "SELECT * FROM ImageAsset WHERE ((imageUrl IS NOT NULL AND  imageUrl != '') OR (imageUrlThump IS NOT NULL AND imageUrlThump != '')) AND downloadable=1 AND downloaded=0 AND errorFetching = 0 AND ticketId IN (SELECT uuid FROM Ticket WHERE deleted=0)"
    )
    fun fetchDownloadList(): List<ImageAsset>

    /**
     * Room emits the list again whenever the tables behind ViewMediaAssets change.
     */
    @Query(
            "SELECT * FROM ViewMediaAssets WHERE ((imageUrl IS NOT NULL " +
                    "AND  imageUrl != '') OR (imageUrlThump IS NOT NULL AND imageUrlThump != '')) " +
                    "AND downloadable=1 AND downloaded=0 AND customerId=:customerId"
    )
    fun flowViewMedia(customerId: String): Flow<List<ViewMediaAssets>>
}
