/*
 * Stores audio asset rows through DaoAudio and, for project-wide removal, also deletes the backing
 * files. Each operation is built as a deferred Single or Completable and handed with the callbacks
 * to the inherited addExecutorThreads; the Singles emit what the DAO returns.
 */
package com.core.repository.local.impl

import com.core.db.DaoAudio
import com.core.dto.tables.AudioAsset
import com.core.repository.local.LocalRepositoryAssetAudio
import com.core.utils.extension.removeFiles
import io.reactivex.Completable
import io.reactivex.Single

class LocalRepositoryAssetAudioImpl(
    internal val daoAudioAssets: DaoAudio,
) : LocalRepositoryAssetAudio() {

    override fun insertOrUpdate(audioAsset: AudioAsset, synced: Boolean, onSuccess: ((Long) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        addExecutorThreads(Single.fromCallable { daoAudioAssets.insertOrUpdate(audioAsset, synced) }, onSuccess, onError)
    }

    override fun insert(audioAssets: List<AudioAsset>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit) {
        addExecutorThreads(Single.fromCallable { daoAudioAssets.insertOrUpdate(audioAssets) }, onSuccess, onError)
    }

    override fun remove(ticket_uuid: String, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        addExecutorThreads(Completable.fromAction { daoAudioAssets.remove(ticket_uuid) }, onSuccess, onError)
    }

    override fun removeByProjectId(customerId: String, projectId: String, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        val completable = Completable.fromAction {
            // The file list is read first because it is looked up by the same customer and project
            // as the delete, so it must be read while those rows still exist.
            val assets = daoAudioAssets.fetchFiles(customerId, projectId)
            daoAudioAssets.removeBy(customerId, projectId)
            // Files are removed only after the row delete has returned; if that delete throws, the
            // action stops and the files are left in place.
            assets.removeFiles()
        }
        addExecutorThreads(completable, onSuccess, onError)
    }
}
