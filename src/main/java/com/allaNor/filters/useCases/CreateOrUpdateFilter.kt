/*
 * Sends a temp filter to the server, creating it in create mode and otherwise updating it by its
 * server id. It then stores the returned filter and the synced temp filter locally. For an
 * interactive filter, it also inserts a new interactive temp filter. Any thrown error becomes a
 * failed Result.
 */
package com.allaNor.filters.useCases

import com.core.dto.tables.Filter
import com.core.dto.tables.TempFilter

internal suspend fun UseCaseFilterImpl.createOrUpdateFilter(
    tempFilter: TempFilter,
    projectId: String
): Result<TempFilter> = runCatching {
    val isInteractive = tempFilter.isInteractive()
    val result = if (tempFilter.isCreateMode())
        apiFilters.create(tempFilter.customerId, projectId, tempFilter.toRequest())
    else
        apiFilters.update(
            tempFilter.customerId,
            projectId,
            tempFilter.serverId,
            tempFilter.toRequest()
        )

    // If the response data is not a Filter, the cast throws, and runCatching turns that into a
    // failure before anything is stored.
    val filter = result.data as Filter
    filter.projectId = projectId
    filter.customerId = tempFilter.customerId
    tempFilter.hasChanged = false
    daoFilter.insertOrUpdate(filter)
    tempFilter.serverId = filter.serverId
    tempFilter.projectId = projectId
    daoFilter.updateTemp(tempFilter)

    // create interactive filter after the current one has been created
    if (isInteractive) {
        val identityId = daoFilter.userIdentity(tempFilter.customerId)
        daoFilter.insertTempFilter(
            TempFilter.createInteractiveFilter(
                tempFilter.customerId,
                identityId,
                projectId
            )
        )
    }

    tempFilter
}
