/*
 * Declares suspend conversions from a TempFilter, scoped by uniqueKey, into CellItem lists, plus a
 * lookup of Selectable options for one criteria type within a project.
 */
package com.allaNor.filters.useCases

import com.core.dto.CellItem
import com.core.dto.enums.CriteriaType
import com.core.dto.tables.TempFilter
import com.allaNor.core.Selectable

interface UseCaseFilterListCreator {

    /**
     * JvmSuppressWildcards makes Java callers and implementers see List<CellItem> rather than a
     * wildcard type.
     */
    suspend fun toFilterList(
        uniqueKey: String,
        tempFilter: TempFilter
    ): List<@JvmSuppressWildcards CellItem>

    /**
     * Unlike toFilterList, this and toFilterInfoList wrap the list in Result, so callers must
     * handle a failure case.
     */
    suspend fun toFilterDetailsList(
        uniqueKey: String,
        tempFilter: TempFilter
    ): Result<List<@JvmSuppressWildcards CellItem>>

    suspend fun toFilterInfoList(
        uniqueKey: String,
        tempFilter: TempFilter
    ): Result<List<@JvmSuppressWildcards CellItem>>

    suspend fun criteriaTypeListItems(
        uniqueKey: String,
        projectId: String,
        criteriaType: CriteriaType
    ): Result<List<@JvmSuppressWildcards Selectable>>
}
