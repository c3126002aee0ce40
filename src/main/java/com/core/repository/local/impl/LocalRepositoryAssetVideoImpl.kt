/*
 * Keeps video asset rows in the local database through DaoVideo and, when a project is removed,
 * also deletes the downloaded files those rows point to. Each method wraps one DAO call or a short
 * block in an Rx Single or Completable, or uses the DAO's own reactive result, and hands it to
 * addExecutorThreads together with the caller's callbacks.
 */
package com.core.repository.local.impl

import com.core.db.DaoVideo
import com.core.dto.tables.VideoAsset
import com.core.repository.local.LocalRepositoryAssetVideo
import com.core.utils.extension.removeFiles

import io.reactivex.Completable
import io.reactivex.Single

import java.util.ArrayList

internal class LocalRepositoryAssetVideoImpl(private val daoVideoAsset: DaoVideo) : LocalRepositoryAssetVideo() {

    override fun insert(videoAssets: List<VideoAsset>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit) {
        Single.fromCallable { daoVideoAsset.insertOrUpdate(videoAssets) }.addExecutorThreads(onSuccess, onError)
    }

    override fun removeByProjectId(customerId: String, projectId: String, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        Completable.fromAction {
            // The file rows are read before the project's rows are deleted, because after the
            // delete nothing would be left to say which files to remove.
            val dataToRemove = daoVideoAsset.fetchFiles(projectId, customerId)
            daoVideoAsset.removeByProject(customerId, projectId)
            val filesToRemove = ArrayList<String>()
            dataToRemove.forEach {
                // A path is collected only when its flag marks it as downloaded, and a row with
                // both flags set adds two entries.
                if (it.screenshotDownloaded) {
                    filesToRemove.add(it.screenshotFile)
                }
                if (it.downloaded) {
                    filesToRemove.add(it.localFile ?: "")
                }
            }
            filesToRemove.toList().removeFiles()
        }.addExecutorThreads(onSuccess, onError)
    }

    override fun removeByTicketUUID(ticket_uuid: String, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) { daoVideoAsset.removeByTicketUUID(ticket_uuid).addExecutorThreads(onSuccess, onError) }
}
