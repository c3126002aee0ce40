/*
 * Declares the data operations behind a hierarchy selection dialog: loading a layout, paging list
 * entries, and marking, selecting, clearing and saving selections. Every suspend member returns a
 * Result, so callers decide whether to unwrap it; the view model here does so with getOrThrow. The
 * query members return Flows, either of PagingData or of Boolean, so callers collect them rather
 * than call them once. Most members are scoped by customerId, projectId and uniqueKey, while
 * select and the list overload of markAsSelected take server ids instead.
 */
package com.allaNor.dialogs.hierarchyList.useCases

import androidx.paging.PagingData
import com.core.dto.enums.Feature
import com.core.dto.info.ListEntryInfo
import com.core.dto.tables.TicketLayoutList
import kotlinx.coroutines.flow.Flow

interface UseCaseHierarchyList {
    suspend fun layoutList(
        customerId: String,
        projectId: String,
        uniqueKey: String,
    ): Result<TicketLayoutList>

    /**
     * selectedId and search have defaults, so callers may pass only the three scoping ids.
     */
    fun listEntries(
        customerId: String,
        projectId: String,
        uniqueKey: String,
        selectedId: String = "",
        search: String = "",
    ): Flow<PagingData<ListEntryInfo>>

    /**
     * Returns a Flow rather than a single value, so callers collect it instead of calling it once.
     */
    fun isAllSelected(
        customerId: String,
        projectId: String,
        uniqueKey: String,
        selectedId: String,
    ): Flow<Boolean>

    suspend fun selectedSize(
        customerId: String,
        projectId: String,
        uniqueKey: String,
    ): Result<Int>

    suspend fun showSelectAll(
        customerId: String,
        projectId: String,
        uniqueKey: String,
        selectedId: String,
    ): Result<Boolean>

    suspend fun selectAll(
        customerId: String,
        projectId: String,
        uniqueKey: String,
        selectedId: String,
        selected: Boolean,
    ): Result<Unit>

    suspend fun select(
        customerId: String,
        serverId: String,
        selected: Boolean,
    ): Result<Unit>

    fun selectedList(
        customerId: String,
        projectId: String,
        uniqueKey: String,
        selectedId: String,
    ): Flow<PagingData<ListEntryInfo>>

    suspend fun markAsSelected(
        customerId: String,
        serverId: String,
        uniqueKey: String,
    ): Result<Unit>

    /**
     * This overload takes several server ids at once and, unlike the single-id version, no
     * uniqueKey.
     */
    suspend fun markAsSelected(
        customerId: String,
        serverIds: List<String>,
    ): Result<Unit>

    suspend fun clear(
        customerId: String,
        selectedId: String,
        uniqueKey: String,
        feature: Feature,
    ): Result<Unit>

    /**
     * feature defaults to Feature.Ticket; HierarchySelectViewModelImpl always passes its own value
     * instead.
     */
    suspend fun save(
        customerId: String,
        projectId: String,
        uniqueKey: String,
        selectedId: String,
        feature: Feature = Feature.Ticket,
    ): Result<Unit>

    suspend fun done(
        customerId: String,
        projectId: String,
        uniqueKey: String,
    ): Result<Unit>
}
