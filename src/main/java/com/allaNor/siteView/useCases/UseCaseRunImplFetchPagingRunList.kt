package com.allaNor.siteView.useCases

import androidx.paging.PagingSource
import com.core.dto.dbViews.ViewRun

/**
 * Creates the paging source for the runs of a layer, read from local storage.
 *
 * 1. If a status filter or a search text is applied:
 *      - Fetches filtered runs from Room DB.
 * 2. If no filter is applied:
 *      - Loads all runs that belong to the specified layer.
 *
 * @param projectId The ID of the project to which the runs belong; must not be empty.
 * @param filterQuery Status filter; 0 means no filter.
 * @param userQuery Search text matched against the runs; empty means no search.
 * @param impl The owning use case, which provides the run DAO.
 * @param layerId The ID of the layer to fetch run data from.
 *
 * @throws NullPointerException if [projectId] is empty.
 */
internal class UseCaseRunImplFetchPagingRunList(
    private val projectId:String,
    private val filterQuery:Int,
    private val userQuery:String,
    private val impl:UseCaseRunImpl,
    private val layerId:String

) : () -> PagingSource<Int, ViewRun> {
    override fun invoke(): PagingSource<Int, ViewRun> {
        if (projectId.isNotEmpty()) {
            return when {
                ((filterQuery == 0) && (userQuery.length <= 0)) -> {
                    impl.daoRun.fetchLayerRuns(projectId, layerId)
                }

                else -> {
                    // Search text is wrapped in percent signs so a SQL LIKE matches it anywhere in
                    // the field; a zero filter or an empty search is passed as null so that
                    // condition is left out.
                    impl.daoRun.fetchFilteredRuns(
                        projectId, layerId,
                        if (userQuery.isNotEmpty()) "%" + userQuery + "%" else null,
                        if (filterQuery != 0) filterQuery else null
                    )
                }
            }
        } else {
            // An empty project ID is rejected here, before any DAO call, so no paging source is
            // ever built for it.
            throw(NullPointerException())
        }

    }

}
