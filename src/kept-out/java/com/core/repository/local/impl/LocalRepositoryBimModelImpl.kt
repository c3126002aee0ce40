/*
 * Implements the BimModel store on the DAO and the file helper. Each operation becomes an Rx
 * source handed to addExecutorThreads, which runs it and routes the outcome to the callbacks.
 * Project removal deletes each model's files before deleting the database rows.
 */
package com.core.repository.local.impl

import com.core.db.DaoBimModel
import com.core.dto.tables.BimModel
import com.core.repository.local.LocalRepositoryBimModel
import com.core.utils.helper.FileHelper
import com.core.utils.helper.FileType
import com.core.utils.helper.JsonHelper
import io.reactivex.Completable
import io.reactivex.Single

class LocalRepositoryBimModelImpl(
    private val basePath: String,
    private val daoBimModel: DaoBimModel,
    private val jsonHelper: JsonHelper,
    private val fileHelper: FileHelper
) : LocalRepositoryBimModel() {

    override fun insert(
        bimModels: List<BimModel>,
        onSuccess: ((List<Long>) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        // fromCallable defers the DAO write until addExecutorThreads subscribes. The ids the DAO
        // returns become the list passed to onSuccess.
        val observable = Single.fromCallable {
            daoBimModel.insertOrUpdate(bimModels)
        }
        addExecutorThreads(observable, onSuccess, onError)
    }

    // only remove from database
    override fun remove(
        customerId: String,
        bimModelId: String,
        onSuccess: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        addExecutorThreads(daoBimModel.remove(customerId, bimModelId), onSuccess, onError)
    }

    // remove from database with all its associate files
    override fun removeByProjectId(
        customerId: String,
        projectId: String,
        onSuccess: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        // All the work runs inside one action. A throw from the fetch, a file call or a row
        // removal ends the action and reaches onError, and any files already deleted stay deleted.
        val completable = Completable.fromAction {
            val bimModels = daoBimModel.fetchBims(customerId, projectId)
            bimModels.onEach {
                // Both file paths come from FileType.BIMS, the model's serverId and a name built
                // from the model.
                val glbFile = fileHelper.generateFile(FileType.BIMS, it.serverId, fileHelper.bimGlbFileName(it))
                glbFile.delete()

                val metaFile = fileHelper.generateFile(FileType.BIMS, it.serverId, fileHelper.bimMobileMetaFileName(it))
                metaFile.delete()
            }
            // blockingAwait finishes each row removal before the next one starts. As a result,
            // onSuccess fires only after every fetched row is removed.
            bimModels.forEach { daoBimModel.remove(customerId, it.serverId).blockingAwait() }
        }
        addExecutorThreads(completable, onSuccess, onError)
    }
}
