/*
 * Marks a temp filter changed and unselected, stores it, and returns it inside a Result.
 */
package com.allaNor.filters.useCases

import com.core.dto.tables.TempFilter

internal suspend fun UseCaseFilterImpl.updateFilterTemp(filter: TempFilter): Result<TempFilter> =
    runCatching {
        filter.hasChanged = true
        filter.isSelected = false
        daoFilter.updateTemp(filter)
        filter
    }
