/*
 * Inserts filter rows through DaoFilter's insertWithoutStrategy and reports the returned row ids,
 * or the error, through the callbacks.
 */
package com.core.repository.local.impl

import com.core.db.DaoFilter
import com.core.dto.tables.Filter
import com.core.repository.local.LocalRepositoryFilters

internal class LocalRepositoryFiltersImpl(private val daoFilter: DaoFilter) : LocalRepositoryFilters() {
    override fun insertWithoutStrategy(filters: List<Filter>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit) { daoFilter.insertWithoutStrategy(filters).addExecutorThreads(onSuccess, onError) }
}
