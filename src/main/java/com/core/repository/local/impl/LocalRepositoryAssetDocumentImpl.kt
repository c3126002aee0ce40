/*
 * Stores document asset rows through DaoDocument. Batch inserts and removals by ticket or project
 * run as deferred Rx sources that are passed with the callbacks to addExecutorThreads, while
 * removal by UUID is a suspend call that returns a Result.
 */
package com.core.repository.local.impl

import com.core.db.DaoDocument
import com.core.dto.tables.DocumentAsset
import com.core.repository.local.LocalRepositoryAssetDocument
import com.core.utils.extension.removeFiles
import io.reactivex.Completable
import io.reactivex.Single

class LocalRepositoryAssetDocumentImpl(private val daoAssetsDocument: DaoDocument) : LocalRepositoryAssetDocument() {

    override fun insert(document: List<DocumentAsset>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit) {
        addExecutorThreads(Single.fromCallable { daoAssetsDocument.insertOrUpdate(document) }, onSuccess, onError)
    }

    /**
     * Any Throwable from the DAO is caught and returned as Result.failure, so this function does
     * not throw to its caller.
     */
    override suspend fun removeUUID(uuid: String) = try {
        daoAssetsDocument.removeByUUID(uuid)
        Result.success(Unit)
    } catch (ex: Throwable) {
        Result.failure(ex)
    }

    override fun removeByTicketUUID(ticket_uuid: String, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        addExecutorThreads(Completable.fromAction { daoAssetsDocument.removeByTicket(ticket_uuid) }, onSuccess, onError)
    }

    override fun removeByProjectId(customerId: String, projectId: String, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        val completable = Completable.fromAction {
            // The file list is collected before the project's rows are deleted, and the files are
            // removed only once that delete has returned without throwing.
            val assets = daoAssetsDocument.fetchFiles(customerId, projectId)
            daoAssetsDocument.removeByProjectId(customerId, projectId)
            assets.removeFiles()
        }
        addExecutorThreads(completable, onSuccess, onError)
    }

}
