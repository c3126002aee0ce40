/*
 * Adapts a nullable temp filter flow to a Result flow: a filter is emitted as a success, and null
 * as a failure carrying Resources.NotFoundException.
 */
package com.allaNor.filters.useCases

import android.content.res.Resources

import com.core.dto.tables.TempFilter

import kotlinx.coroutines.flow.FlowCollector

internal class FilterResultCollector(
    private val collector: FlowCollector<Result<TempFilter>>
) : FlowCollector<TempFilter?> {

    override suspend fun emit(value: TempFilter?) {
        return if (value != null)
            collector.emit(Result.success(value))
        else
            collector.emit(Result.failure(Resources.NotFoundException()))
    }
}
