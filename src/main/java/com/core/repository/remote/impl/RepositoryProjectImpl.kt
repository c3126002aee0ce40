/*
 * Deletes projects from local storage together with their assets and plans, either one by one or
 * for every project the local store reports as disabled.
 */
package com.core.repository.remote.impl

import com.core.repository.local.LocalRepositoryPlans
import com.core.repository.local.LocalRepositoryProjects
import com.core.repository.remote.RepositoryAsset
import com.core.repository.remote.RepositoryProject
import timber.log.Timber

class RepositoryProjectImpl(
    private val localPlans: LocalRepositoryPlans,
    private val repositoryAsset: RepositoryAsset,
    private val localProjects: LocalRepositoryProjects
) : RepositoryProject() {

    override suspend fun removeDisableProjects() {
        try {
            // blockingGet blocks the calling thread until the local query returns. If it throws,
            // the catch below swallows the error and no project is removed.
            val projects = localProjects.fetchDisableProject().blockingGet()
            projects.forEach {
                Timber.d("=============== disabled projects ${projects.size} -- ${it.serverId} -- ${it.name}")
                // projectRemove catches its own errors and returns a Result, which is discarded
                // here, so one failed project does not stop the loop.
                projectRemove(it.customerId, it.serverId)
            }
        }catch (e: Throwable){
            // failures are ignored
        }

    }

    override suspend fun projectRemove(customerId: String, serverId: String): Result<Unit?> {
        return try {
            Timber.d("=============== remove projects $customerId -- $serverId -- started to remove")
            // The project row goes first, then assets, then plans. A throw at any step skips the
            // later ones and is returned as a failure.
            localProjects.remove(customerId, serverId)
            Timber.d("=============== remove projects $customerId -- $serverId -- started to remove assets")
            repositoryAsset.projectAssetsRemove(customerId, serverId)
            localPlans.removeByProject(customerId, serverId)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    }

}
