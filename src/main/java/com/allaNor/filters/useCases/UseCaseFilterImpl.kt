/*
 * Provides the filter use cases on top of a local filter DAO, a remote filter API, a ticket DAO
 * and a sync manager. Filters are edited as temporary records (TempFilter): most methods get or
 * create the temp row with fetchOrCreate, change it in memory, then write it back with updateTemp.
 * The suspend methods switch to the IO dispatcher and return failures as Result values instead of
 * throwing. The Flow methods hand DAO emissions to collector classes, and their catch handlers
 * turn upstream errors into failure emissions.
 */
package com.allaNor.filters.useCases

import com.allaNor.filters.useCases.createOrUpdateFilter as createOrUpdateAction
import com.allaNor.filters.useCases.updateFilterTemp as updateFilterTempAction
import androidx.sqlite.db.SimpleSQLiteQuery

import com.core.api.APIFilters
import com.core.db.DaoFilter
import com.core.db.DaoTicket
import com.core.dto.dbViews.ViewFilter
import com.core.dto.embedded.FilterCriteria
import com.core.dto.enums.CriteriaType
import com.core.dto.tables.TempFilter
import com.core.utils.exception.NoFilterSelected
import com.core.worker.syncDb.SyncAccountManager
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.main.dto.TicketQueryItems
import com.lorsarix.ui.main.dto.TicketQueryMaker
import com.lorsarix.ui.main.dto.toQuery

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import timber.log.Timber

/**
 * The API client and filter DAO are internal, so the top-level createOrUpdate and updateFilterTemp
 * helpers called below can use them.
 */
internal class UseCaseFilterImpl(
    internal val apiFilters: APIFilters,
    internal val daoFilter: DaoFilter,
    private val daoTicket: DaoTicket,
    private val settingManager: SettingManager,
    private val syncAccountManager: SyncAccountManager
) : UseCaseFilter {

    /**
     * Each collection of this flow first starts a filter sync for the customer and then streams
     * the local view list, so the list can update again once the sync writes rows.
     */
    override fun filters(
        customerId: String,
        projectId: String
    ): Flow<Result<List<ViewFilter>>> = flow<Result<List<ViewFilter>>> {
        syncAccountManager.start(SyncType.Filters(customerId))
        // Each DAO emission is passed to ViewFiltersCollector, which emits into this flow.
        daoFilter.fetchViewList(customerId, projectId).collect(ViewFiltersCollector(this))
    }.catch { emitFiltersFailure(it) }.flowOn(Dispatchers.IO)

    /**
     * The customer's selection is cleared first, then the temp row is made to exist, and only then
     * is the given filter marked as selected.
     */
    override suspend fun selectFilter(
        customerId: String,
        projectId: String,
        filterId: String
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            daoFilter.setFilterNotSelected(customerId)
            // fetchOrCreate is called only so the temp row exists; its result is not used inside
            // let.
            daoFilter.fetchOrCreate(customerId, projectId, filterId).let {
                daoFilter.setFilterSelected(customerId, filterId)
            }
            Result.success(true)
        } catch (exp: Exception) {
            Result.failure(exp)
        }
    }

    /**
     * The declared type is Result<Any>, but the value is always a Result<Unit>.
     */
    override suspend fun clearFilter(customerId: String, projectId: String): Result<Any> =
        withContext<Result<Unit>>(Dispatchers.IO) {
            try {
                daoFilter.removeSelected(customerId)
                Result.success(Unit)
            } catch (exp: Throwable) {
                Result.failure(exp)
            }
        }

    override fun filter(customerId: String, projectId: String, filterId: String)
    : Flow<Result<TempFilter>> = flow {
        // An empty filterId is mapped to "interactive" both here and in the observed query, so
        // both calls use the same key.
        daoFilter.fetchOrCreate(
            customerId = customerId,
            projectId = projectId,
            filterId = if (filterId.isEmpty()) "interactive" else filterId
        )
        daoFilter.flowFetchTemp(customerId, if (filterId.isEmpty()) "interactive" else filterId)
            .collect(
                FilterResultCollector(
                    this
                )
            )
    }.catch { emitFilterFinderFailure(it) }.flowOn(Dispatchers.IO)

    override suspend fun createOrUpdate(
        customerId: String,
        filter: TempFilter
    ): Result<TempFilter> = withContext(Dispatchers.IO) {
        // The top-level helper is imported under an alias because it has the same name as this
        // member.
        createOrUpdateAction(filter, customerId)
    }

    override suspend fun updateFilterTemp(
        filter: TempFilter
    ): Result<TempFilter> = withContext(Dispatchers.IO) {
        updateFilterTempAction(filter)
    }

    override suspend fun addOrEditCriteria(
        customerId: String,
        projectId: String,
        filterId: String,
        criteria: List<CriteriaType>
    ): Result<TempFilter> = withContext(Dispatchers.IO) {
        try {
            val filter = daoFilter.addOrEditCriteria(customerId, projectId, filterId, criteria)
            // The flag is set before the write, so the stored temp row records that it was edited.
            filter.hasChanged = true
            daoFilter.updateTemp(filter)
            Result.success(filter)
        } catch (exp: Throwable) {
            Result.failure(exp)
        }
    }

    override suspend fun removeFilter(
        customerId: String,
        projectId: String,
        filterId: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // The remote delete runs only for a filter the DAO reports as created; if that call
            // throws, the local rows are kept and a failure is returned.
            if (daoFilter.isCreated(customerId, filterId)) {
                apiFilters.remove(customerId, projectId, filterId)
            }
            daoFilter.remove(customerId, filterId)
            daoFilter.removeTemp(customerId, filterId)
            Result.success(Unit)
        } catch (exp: Throwable) {
            Result.failure(exp)
        }
    }

    override suspend fun filterCriteriaSelected(
        customerId: String,
        projectId: String,
        filterId: String
    ): Result<Set<CriteriaType>> = withContext(Dispatchers.IO) {
        try {
            daoFilter.fetchOrCreate(
                customerId,
                projectId,
                filterId,
            ).filters.toHashMap().keys.toSet().let { Result.success(it) }
        } catch (exp: Throwable) {
            Result.failure(exp)
        }
    }

    override fun filterCriteriaList(customerId: String, projectId: String)
    : Flow<Result<List<CriteriaType>>> = flow {
        // The built-in categories come first, then the project's typed-field criteria; the
        // combined list is emitted once.
        val result = ArrayList<CriteriaType>()
        result.addAll(CriteriaType.categorySort())
        result.addAll(daoFilter.fetchTypedFieldsCriteria(customerId, projectId))
        emit(Result.success(result.toList()))
    }.catch { emitFilterCriteriaListFailure(it) }.flowOn(Dispatchers.IO)

    override fun valueSize(
        customerId: String,
        filterId: String,
        uniqueKey: String,
    ): Flow<Int> {
        // No dispatcher is applied here; the wrapper flow reads the value count for uniqueKey from
        // each temp emission.
        val flow = daoFilter.flowFetchTemp(customerId, filterId)
        return UseCaseFilterImplValueSizeFlow(flow, uniqueKey)
    }

    override suspend fun updateCriteria(
        customerId: String,
        projectId: String,
        filterId: String,
        criteria: FilterCriteria
    ): Result<FilterCriteria> = withContext(Dispatchers.IO) {
        try {
            val filter = daoFilter.fetchOrCreate(customerId, projectId, filterId)
            filter.updateCriteria(criteria.key, criteria.values)
            // Editing a criterion clears the customer's selection before the changed filter is
            // saved.
            daoFilter.setFilterNotSelected(customerId)
            daoFilter.updateTemp(filter)
            // The returned criterion is read back from the filter by key, after the update has
            // been applied.
            val result = filter.criteria(criteria.key.key)
            Result.success(result)
        } catch (exp: Throwable) {
            Result.failure(exp)
        }
    }

    override suspend fun removeCriteria(
        customerId: String,
        projectId: String,
        filterId: String,
        type: CriteriaType
    ): Result<TempFilter> = withContext(Dispatchers.IO) {
        try {
            daoFilter.privateFetchTemp(customerId, filterId)?.let {
                it.removeCriteria(type)
                daoFilter.updateTemp(it)
                Result.success(it)
            } ?: throw NoFilterSelected()
        } catch (exp: Exception) {
            Result.failure(exp)
        }
    }

    override suspend fun saveAsNew(
        projectId: String,
        filter: TempFilter,
    ): Result<TempFilter> = withContext(Dispatchers.IO) {
        try {
            val generateId = UUID.randomUUID().toString()
            // The source temp row is removed before the copy is inserted, so if the insert fails
            // the original temp row is already gone.
            daoFilter.removeTemp(filter)

            // The copy gets a fresh random UUID and the user identity of the filter's customer.
            val cloneFilter = filter.copyFilter(
                uuid = generateId,
                projectId = projectId,
                userId = daoFilter.userIdentity(filter.customerId)
            )
            Timber.d("::::::::::: new filter $cloneFilter")
            daoFilter.insertTempFilter(cloneFilter)
            Result.success(cloneFilter)
        } catch (exp: Exception) {
            Result.failure(exp)
        }
    }

    override suspend fun discardChanges(
        customerId: String,
        projectId: String,
        filterId: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // The selection state is read before the temp row is removed, so the filter can be
            // selected again after the reset.
            val isSelected = daoFilter.isFilterSelected(customerId, filterId)
            daoFilter.removeTemp(customerId, filterId)
            // A saved filter is rebuilt with fetchOrCreate and selected again; the "interactive"
            // filter only has its temp row removed.
            if (isSelected && filterId != "interactive") {
                daoFilter.fetchOrCreate(customerId, projectId, filterId).let {
                    daoFilter.setFilterSelected(customerId, filterId)
                }
            }
            Result.success(Unit)
        } catch (exp: Exception) {
            Result.failure(exp)
        }
    }

    override suspend fun ticketSize(
        customerId: String,
        projectId: String,
        layerId: String,
        filter: TempFilter
    ): Result<Int> = withContext(Dispatchers.IO) {
        try {
            // The query is built with an empty user query and the OnlySize item, so it asks for a
            // count of the tickets that match the filter.
            val query: String = daoFilter.userIdentity(customerId).let { identityUI ->
                TicketQueryMaker(
                    customerId = customerId,
                    projectId = projectId,
                    componentId = layerId,
                    userIdentity = identityUI,
                    userQuery = "",
                    filter = filter
                ).toQuery(settingManager, TicketQueryItems.OnlySize).let {
                    // This let returns the query string unchanged.
                    return@let it
                }
            }
            // The generated SQL string is wrapped in SimpleSQLiteQuery with no bind arguments and
            // run as a raw query.
            val ticketsSize = daoTicket.fetchTicketSize(SimpleSQLiteQuery(query))
            Result.success(ticketsSize)
        } catch (exp: Exception) {
            Result.failure(exp)
        }
    }
}
