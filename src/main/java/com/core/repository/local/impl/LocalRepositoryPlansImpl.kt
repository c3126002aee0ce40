/*
 * Saves plans through DaoPlan and clears them either by layer or by project. Removing a project
 * also deletes each plan's folder on disk under basePath. Each operation runs inside a Single or
 * Completable that is handed to addExecutorThreads along with the callbacks.
 */
package com.core.repository.local.impl

import com.core.db.DaoPlan
import com.core.dto.enums.FileType
import com.core.dto.tables.Plan
import com.core.repository.local.LocalRepositoryPlans
import com.core.utils.extension.removeFiles

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File
import java.util.ArrayList

internal class LocalRepositoryPlansImpl(private val basePath: String, private val daoPlan: DaoPlan) : LocalRepositoryPlans() {

    override fun insertOrUpdate(plans: List<Plan>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit) {
        Single.fromCallable { daoPlan.insertOrUpdate(plans) }.addExecutorThreads(onSuccess, onError)
    }

    override fun removeByLayer(customerId: String, layerId: String, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        // Only database rows are removed here, and no plan folders are deleted for the layer.
        Completable.fromAction { daoPlan.removeByLayerId(customerId, layerId) }.addExecutorThreads(onSuccess, onError)
    }

    override fun removeByProject(customerId: String, projectId: String, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        Completable.fromAction {
            val filesToRemove = ArrayList<String>()
            // Each entry is a relative path made of the PLANS type path, a separator and the
            // plan's folder(). It is passed to removeFiles together with basePath.
            daoPlan.fetch(customerId, projectId).forEach {
                filesToRemove.add(FileType.PLANS.path + File.separator + it.folder())
            }
            // The folders are deleted before the rows, since the rows are the only record of which
            // folders belong to the project.
            filesToRemove.removeFiles(basePath)
            daoPlan.removeByProjectId(customerId, projectId)
        }.addExecutorThreads(onSuccess, onError)
    }
}
