/*
 * Wraps each view filter list in a successful Result for the wrapped collector and never emits a
 * failure.
 */
package com.allaNor.filters.useCases

import com.core.dto.dbViews.ViewFilter

import kotlinx.coroutines.flow.FlowCollector

internal class ViewFiltersCollector(
    private val collector: FlowCollector<Result<List<ViewFilter>>>
) : FlowCollector<List<ViewFilter>> {
    override suspend fun emit(value: List<ViewFilter>) {
        collector.emit(Result.success(value))
    }
}
