/*
 * Abstract local store for projects offering several styles of access: LiveData for the
 * project-with-customer view and the counts, a paged Flow, RxJava Singles for full lists, and
 * callbacks or a suspending Result for writes. Every per-project read and delete is keyed by both
 * projectId and ticketUUID.
 */
package com.core.repository.local

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.core.base.BaseRepository
import com.core.dto.relation.ProjectCustomer
import com.core.dto.tables.Project
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

abstract class LocalRepositoryProjects : BaseRepository() {

    abstract fun fetchProjectWithCustomer(
        projectId: String,
        ticketUUID: String
    ): LiveData<ProjectCustomer?>

    abstract fun projectObserverForCreateDocument(
        projectId: String,
        ticketUUID: String
    ): Flow<PagingData<Project>>

    abstract fun countUsers(projectId: String, ticketUUID: String): LiveData<Int>

    abstract fun countForms(projectId: String, ticketUUID: String): LiveData<Int>

    abstract fun countGroups(projectId: String, ticketUUID: String): LiveData<Int>

    /**
     * Wraps the outcome in a Result whose success value may itself be null.
     */
    abstract suspend fun insert(project: Project): Result<Project?>

    /**
     * onSuccess hands back Project objects, not Long values as the other repositories' bulk writes
     * do.
     */
    abstract  fun insertOrUpdate(
        projects: List<Project>,
        onSuccess: (List<Project>) -> Unit,
        onError: (Throwable) -> Unit,
    )

    abstract fun remove(
        projectId: String,
        ticketUUID: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )


    /**
     * Each Single emits once per subscription, and neither list method takes a project key.
     */
    abstract  fun fetchAllRx() : Single<List<Project>>
    abstract fun fetchDisableProject():Single<List<Project>>

}
