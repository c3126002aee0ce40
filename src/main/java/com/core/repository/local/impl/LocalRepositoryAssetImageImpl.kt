/*
 * Stores image asset rows through DaoImage. Single upsert and removal by UUID are suspend calls,
 * while the other operations are deferred Rx sources handed to the inherited addExecutorThreads
 * with their callbacks. Removing a project also deletes the assets' files.
 */
package com.core.repository.local.impl

import com.core.db.DaoImage
import com.core.dto.tables.ImageAsset
import com.core.repository.local.LocalRepositoryAssetImage
import com.core.utils.extension.removeFiles
import io.reactivex.Completable
import io.reactivex.Single

class LocalRepositoryAssetImageImpl(private val daoImageAssets: DaoImage) : LocalRepositoryAssetImage() {

    override suspend fun insertOrUpdate(asset: ImageAsset, synced: Boolean) = daoImageAssets.insertOrUpdateSingle(asset)

    override fun update(imageAsset: ImageAsset, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        addExecutorThreads(Completable.fromAction { daoImageAssets.update(imageAsset) }, onSuccess, onError)
    }

    override fun insertWithoutStrategy(imageAssets: List<ImageAsset>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit) {
        addExecutorThreads(Single.fromCallable { daoImageAssets.insertOrUpdate(imageAssets) }, onSuccess, onError)
    }

    override fun removeByTicketUUID(ticket_uuid: String, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        // The DAO supplies the Rx source itself here, so it is passed on directly instead of being
        // wrapped in Completable.fromAction.
        addExecutorThreads(daoImageAssets.removeByTicketUUID(ticket_uuid), onSuccess, onError)
    }

    /**
     * Failures come back as Result.failure instead of being thrown.
     */
    override suspend fun removeByUUID(imageAssetUUID: String) = try {
        daoImageAssets.removeByUUID(imageAssetUUID)
        Result.success(Unit)
    } catch (ex: Throwable) {
        Result.failure(ex)
    }

    override fun removeByProjectId(customerId: String, projectId: String, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        val completable = Completable.fromAction {
            // Follows the same order as the other asset stores: fetch the file list, delete the
            // rows by customer and project, then remove the files.
            val assets = daoImageAssets.fetchFiles(customerId, projectId)
            daoImageAssets.removeById(customerId, projectId)
            assets.removeFiles()
        }
        addExecutorThreads(completable, onSuccess, onError)
    }
}
