/*
 * Counts the non-empty strings held under one key of a temp filter and emits that count.
 */
package com.allaNor.filters.useCases

import com.core.dto.tables.TempFilter

import kotlinx.coroutines.flow.FlowCollector

internal class ValueSizeCollector(
    private val collector: FlowCollector<Int>,
    private val uniqueKey: String
) : FlowCollector<TempFilter?> {

    override suspend fun emit(value: TempFilter?) {
        // Stays 0 when the filter, key or values are null; lists ["a",""] and ["b"] give 2.
        var size = 0
        value?.filters?.get(uniqueKey)?.values?.map { it.value }?.flatten()
            ?.let { strings -> size = strings.filter { it.isNotEmpty() }.size }

        collector.emit(size)
    }
}
