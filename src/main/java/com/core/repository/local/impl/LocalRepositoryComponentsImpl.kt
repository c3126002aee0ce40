/*
 * Stores components for a customer and project and serves them as LiveData lists. Writes go
 * through DaoComponent inside a Single and report row ids to the callbacks. Reads are cast to
 * LiveData and passed through getDistinct. Root lookups build raw SQL at run time, choosing
 * between a listing of one tree level and a name search.
 */
package com.core.repository.local.impl

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery

import com.core.db.DaoComponent
import com.core.dto.dbViews.ViewComponents
import com.core.dto.tables.Component
import com.core.repository.local.LocalRepositoryComponents
import com.core.utils.extension.getDistinct

import io.reactivex.Single

import timber.log.Timber

internal class LocalRepositoryComponentsImpl(private val daoComponent: DaoComponent) : LocalRepositoryComponents() {

    override fun insert(customerId: String, projectId: String, overwrite: Boolean, components: List<Component>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit) {
        Single.fromCallable { daoComponent.insertOrUpdate(customerId, projectId, overwrite, components) }.addExecutorThreads(onSuccess, onError)
    }

    override fun insertOrUpdate(component: Component, onSuccess: (Long) -> Unit, onError: (Throwable) -> Unit) {
        Single.fromCallable { daoComponent.insertOrUpdate(component) }.addExecutorThreads(onSuccess, onError)
    }

    override fun insertWithoutStrategy(components: List<Component>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit) {
        Single.fromCallable { daoComponent.insertWithoutStrategy(components) }.addExecutorThreads(onSuccess, onError)
    }

    /**
     * The component is only marked through markAsRemoved, and both read queries filter on
     * is_deleted = 0, so marked rows drop out of the results.
     */
    override fun remove(customerId: String, componentId: String, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) { daoComponent.markAsRemoved(customerId, componentId).addExecutorThreads(onSuccess, onError) }

    override fun fetchViewByParentId(customerId: String, projectId: String, componentId: String) = (daoComponent.fetchViewByParentId(customerId, projectId, componentId) as LiveData<List<ViewComponents>>).getDistinct()

    override fun fetchRootView(customerId: String, projectId: String, query: String): LiveData<List<ViewComponents>> {
        // An empty query lists rows whose parent_id is null or empty, ordered by order_index
        // descending and then by name. Any other text searches component_name without regard to
        // case across all levels and applies no ordering.
        val sql = if (query.isEmpty()) "select * from component_view where customer_id = ? and project_id = ? and root_node = 0 and is_deleted = 0 and ifNull(parent_id, '') = '' order by order_index DESC, component_name ASC" else "select * from component_view where customer_id = ? and project_id = ? and component_name like ? COLLATE NOCASE and is_deleted = 0"
        // Values are bound as arguments instead of being pasted into the SQL text
        val args: Array<Any> = if (query.isEmpty()) arrayOf(customerId, projectId) else arrayOf(customerId, projectId, "%$query%")
        Timber.d(sql)
        // The search text is wrapped in % wildcards, so "pump" is bound as "%pump%" and matches
        // any name that contains it.
        val sqliteQuery = SimpleSQLiteQuery(sql, args)
        return (daoComponent.fetchRootView(sqliteQuery) as LiveData<List<ViewComponents>>).getDistinct()
    }
}
