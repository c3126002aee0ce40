/*
 * Local project store that puts four DAOs behind the LocalRepositoryProjects contract. Writes are
 * either a suspend insert that turns errors into a Result, or callback methods that build an Rx
 * source and hand it to the inherited addExecutorThreads. Reads are deferred Singles, LiveData
 * taken straight from the DAOs, and a paged Flow of projects found by customer and name.
 */
package com.core.repository.local.impl

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.sqlite.db.SimpleSQLiteQuery

import com.core.db.DaoProject
import com.core.db.DaoProjectGroups
import com.core.db.DaoProjectMemberShip
import com.core.db.DaoTicketLayout
import com.core.dto.relation.ProjectCustomer
import com.core.dto.tables.Project
import com.core.repository.local.LocalRepositoryProjects
import com.lorsarix.ui.SettingManager

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

class LocalRepositoryProjectsImpl(
    private val settingManager: SettingManager,
    private val daoProject: DaoProject,
    private val daoProjectGroups: DaoProjectGroups,
    private val daoProjectMemberShip: DaoProjectMemberShip,
    private val daoTicketLayout: DaoTicketLayout
) : LocalRepositoryProjects() {

    /**
     * Any exception from the DAO becomes a failed Result instead of leaving the coroutine, and
     * success carries what insertOrUpdate returns.
     */
    override suspend fun insert(project: Project): Result<Project?> = runCatching {
        daoProject.insertOrUpdate(project)
    }

    override fun insertOrUpdate(
        projects: List<Project>,
        success: (List<Project>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        // Single.fromCallable defers the DAO write until the Single is subscribed, and the
        // resulting list goes to success.
        addExecutorThreads<List<Project>>(
            Single.fromCallable { daoProject.insertOrUpdate(projects) },
            success,
            error
        )
    }

    override fun remove(
        customerId: String,
        projectId: String,
        success: (() -> Unit)?,
        error: ((Throwable) -> Unit)?
    ) {
        addExecutorThreads(
            Completable.fromAction {
                daoProject.remove(customerId, projectId)
            },
            success,
            error
        )
    }

    /**
     * Both fetches are deferred, so the DAO is queried each time the returned Single is
     * subscribed, not when the method is called.
     */
    override fun fetchDisableProject(): Single<List<Project>> =
        Single.fromCallable { daoProject.fetchDisableProjects() }

    override fun fetchAllRx(): Single<List<Project>> =
        Single.fromCallable { daoProject.fetch() }

    override fun projectObserverForCreateDocument(
        customerId: String,
        query: String
    ): Flow<PagingData<Project>> {
        // Paging calls the factory whenever it needs a new source, for example after invalidation,
        // so the SQL is rebuilt each time from the captured customerId and query. Pages hold 10
        // rows and have no placeholders.
        return Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {

                var queryString =
                    "select * from Projects where customer_id = ? and document_creation_mode = 2 and enable = 1"
                var bindArgs: Array<Any?> = arrayOf(customerId)

                if (query.isNotEmpty()) {
                    queryString =
                        "select * from Projects where customer_id = ? and document_creation_mode = 2 and name like ? and enable = 1"
                    // The term is wrapped in % on both sides for a substring match: query "ab"
                    // binds "%ab%", which matches "Lab site". An empty query skips the name filter
                    // entirely.
                    bindArgs = arrayOf(customerId, "%$query%")
                }

                val simpleSQLiteQuery = SimpleSQLiteQuery(queryString, bindArgs)

                daoProject.fetchPaging(simpleSQLiteQuery)
            }
        ).flow
    }

    override fun fetchProjectWithCustomer(
        customerId: String,
        projectId: String
    ): LiveData<ProjectCustomer?> {
        // The cast makes the element nullable, so observers must handle null when no project
        // matches the two ids.
        return daoProject.fetchProjectWithRelationCustomer(customerId, projectId) as LiveData<ProjectCustomer?>
    }

    override fun countUsers(customerId: String, projectId: String): LiveData<Int> {
        return daoProjectMemberShip.countUsers(customerId, projectId)
    }

    override fun countGroups(customerId: String, projectId: String): LiveData<Int> {
        return daoProjectGroups.countGroups(customerId, projectId)
    }

    override fun countForms(customerId: String, projectId: String): LiveData<Int> {
        return daoTicketLayout.countForms(customerId, projectId)
    }
}
