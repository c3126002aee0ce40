/*
 * Backs a hierarchy-list picker over the data layer. It selects and clears list entries, reports
 * select-all state, pages entries, and writes the chosen values to a ticket field or a filter
 * criterion. Selection lives as a flag on list-entry rows that every method shares: select,
 * selectAll and markAsSelected set it, save reads it and passes the values on, and clear resets
 * it. Most methods first load the layout list for customerId, projectId and uniqueId and build raw
 * SQL from it, run through SimpleSQLiteQuery. Every suspend method except done switches to
 * Dispatchers.IO and returns exceptions as Result.failure, and the Flow methods emit false or
 * empty paging data instead of failing.
 */
package com.allaNor.dialogs.hierarchyList.useCases

import android.content.res.Resources
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.db.DaoFilter
import com.core.db.DaoListEntry
import com.core.db.DaoTicket
import com.core.db.DaoTicketLayoutList
import com.core.dto.enums.Feature
import com.core.dto.info.ListEntryInfo
import com.core.dto.tables.TicketLayoutList
import com.core.useCase.UseCaseUpdateTypedFields
import com.core.utils.exception.ErrorException
import com.core.utils.extension.toStringValues
import com.lorsarix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The DAOs are used directly by the methods below; typedValue is invoked like a function by done,
 * which save also reaches for tickets.
 */
class UseCaseHierarchyListImpl(
    val daoTicket: DaoTicket,
    val daoFilter: DaoFilter,
    val daoListEntry: DaoListEntry,
    val daoTicketLayoutList: DaoTicketLayoutList,
    val typedValue: UseCaseUpdateTypedFields,
) : UseCaseHierarchyList {
    override suspend fun select(
        customerId: String,
        serverId: String,
        isSelected: Boolean,
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                with (daoListEntry) {
                    // At most 50 entries may be selected at once
                    if (isSelected && selectedSize(customerId, serverId) >= 50) {
                        // The ErrorException carries a string resource id and is returned as
                        // Result.failure by the catch below, not thrown to the caller.
                        throw ErrorException(R.string.select_list_item_limitation)
                    }

                    updateSelected(customerId, serverId, isSelected)
                }

                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun selectAll(
        customerId: String,
        projectId: String,
        uniqueId: String,
        parentId: String,
        allSelected: Boolean,
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // The !! turns a missing layout list into an exception, which the catch returns as
                // a failure before any row changes.
                val list = daoTicketLayoutList.fetchListInfo(customerId, projectId, uniqueId)!!
                // A list with no listItems is updated by its listId; otherwise only the rows
                // matching listItems are changed.
                if (list.listItems.isEmpty()) {
                    // allSelected is the current state, so it is inverted: if all are selected
                    // (true), rows are written as unselected (false), and the reverse.
                    daoListEntry.updateSelected(
                        customerId,
                        parentId,
                        list.listId,
                        !allSelected,
                    )
                } else {
                    daoListEntry.updateSelected(
                        customerId,
                        parentId,
                        list.listItems,
                        !allSelected,
                    )
                }
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun clear(
        customerId: String,
        id: String,
        uniqueId: String,
        feature: Feature,
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // Filter empties its temporary criteria; every other feature sets the ticket's
                // temporary typed value to an empty string.
                if (feature == Feature.Filter) {
                    daoFilter.updateTempCriteria(
                        customerId,
                        id,
                        uniqueId,
                        listOf(),
                    )
                } else {
                    daoTicket.updateTempTypedValue(
                        id,
                        uniqueId,
                        "",
                    )
                }
                // After either branch, every entry for the customer is deselected, so the dialog
                // and stored value end up empty together.
                daoListEntry.updateSelected(customerId, false)

                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun done(
        selectedId: String,
        uniqueId: String,
        value: String,
    ): Result<Unit> {
        // No dispatcher switch here; a failure Result returned by typedValue passes through
        // unchanged, while a thrown exception is wrapped.
        return try {
            typedValue(
                selectedId,
                uniqueId,
                value,
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun save(
        customerId: String,
        projectId: String,
        uniqueId: String,
        selectedId: String,
        feature: Feature,
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val listInfo = daoTicketLayoutList.fetchListInfo(customerId, projectId, uniqueId)!!
                // Reads only the selected rows of this layout list, which select, selectAll and
                // markAsSelected have set.
                val values = daoListEntry.fetchSelected(customerId, listInfo.listId)

                when (feature) {
                    // getOrThrow rethrows done's failure so the outer catch returns it rather than
                    // reporting success.
                    Feature.Ticket -> done(
                        selectedId,
                        uniqueId,
                        values.toStringValues(),
                    ).getOrThrow()

                    // Filters store the selected values as a list, while tickets get them joined
                    // into one string by toStringValues.
                    Feature.Filter -> daoFilter.updateTempCriteria(
                        customerId,
                        selectedId,
                        uniqueId,
                        values,
                    )

                    else -> {}
                }

                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun showSelectAll(
        customerId: String,
        projectId: String,
        uniqueId: String,
        parentId: String,
    ): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                // The layout list supplies the SQL text for the given parent; booleanCondition
                // runs it and its result becomes the Result value.
                val query = daoTicketLayoutList.fetchListInfo(customerId, projectId, uniqueId)!!
                    .showButtonQuery(customerId, parentId)
                val predicate = daoTicketLayoutList.booleanCondition(SimpleSQLiteQuery(query))

                Result.success(predicate)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun selectedSize(
        customerId: String,
        projectId: String,
        uniqueId: String,
    ): Result<Int> {
        return withContext(Dispatchers.IO) {
            try {
                // The count query depends on the layout list, so the same customer can get
                // different sizes for different fields.
                val result = daoTicketLayoutList.fetchListInfo(customerId, projectId, uniqueId)!!
                    .sizeSelectedQuery(customerId)
                val size = daoListEntry.fetchSelectedSize(SimpleSQLiteQuery(result))

                Result.success(size)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun markAsSelected(
        customerId: String,
        uniqueId: String,
        uuid: String,
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // Loads the values already stored on the temporary ticket for this field so the
                // dialog opens with them checked.
                val typedValue = daoTicket.fetchTempTicket(uuid).typedValues(uniqueId)
                // Clearing must come first; run after, it would wipe the selection just applied.
                daoListEntry.updateSelected(customerId, false)
                daoListEntry.updateSelected(customerId, typedValue, true)

                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun markAsSelected(
        customerId: String,
        values: List<String>,
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // Resets all selections before applying the new values, so the result matches
                // values exactly rather than adding to earlier picks.
                daoListEntry.updateSelected(customerId, false)
                // An empty list leaves everything deselected and skips the second update.
                if (values.isNotEmpty()) {
                    daoListEntry.updateSelected(customerId, values, true)
                }

                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override fun isAllSelected(
        customerId: String,
        projectId: String,
        uniqueId: String,
        parentId: String,
    ): Flow<Boolean> {
        // Any exception, including a missing layout list from the !!, ends the flow with a single
        // false.
        return flow<Boolean> {
            val query = daoTicketLayoutList.fetchListInfo(customerId, projectId, uniqueId)!!
                .allSelectedQuery(customerId, parentId)
            val flow = daoListEntry.flowEntriesAllSelected(SimpleSQLiteQuery(query))

            flow.collect {
                // The query result is re-emitted on each database change; only a result of 0 maps
                // to true.
                emit(it == 0)
            }
        }.catch { emit(false) }.flowOn(Dispatchers.IO)
    }

    override fun listEntries(
        customerId: String,
        projectId: String,
        uniqueId: String,
        parentId: String,
        query: String,
    ): Flow<PagingData<ListEntryInfo>> {
        // The factory runs for each new paging source, so the layout entry is re-read after every
        // invalidation; a missing one throws NotFoundException, which the catch turns into empty
        // PagingData.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                val list = daoTicketLayoutList.fetchEntry(customerId, projectId, uniqueId)
                    ?: throw Resources.NotFoundException()
                daoListEntry.pagingLayoutListEntryInfo(
                    SimpleSQLiteQuery(
                        ListEntryInfo.query(
                            customerId,
                            list,
                            parentId,
                            query,
                        )
                    )
                )
            }
        ).flow.catch { emit(PagingData.empty()) }.flowOn(Dispatchers.IO)
    }

    override fun selectedList(
        customerId: String,
        projectId: String,
        uniqueId: String,
        uuid: String,
    ): Flow<PagingData<ListEntryInfo>> {
        // Same paging setup as listEntries, but the SQL from ListEntryInfo.selected takes only
        // customerId and the layout entry.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                val list = daoTicketLayoutList.fetchEntry(
                    customerId,
                    projectId,
                    uniqueId,
                ) ?: throw Resources.NotFoundException()
                daoListEntry.pagingLayoutListEntryInfo(
                    SimpleSQLiteQuery(
                        ListEntryInfo.selected(customerId, list)
                    )
                )
            }
        ).flow.catch { emit(PagingData.empty()) }.flowOn(Dispatchers.IO)
    }

    override suspend fun layoutList(
        customerId: String,
        projectId: String,
        uniqueId: String,
    ): Result<TicketLayoutList> {
        return withContext(Dispatchers.IO) {
            try {
                // A missing layout entry becomes NotFoundException and so a failed Result rather
                // than a null.
                val entry =
                    daoTicketLayoutList.fetchEntry(customerId, projectId, uniqueId) ?: throw Resources.NotFoundException()

                Result.success(entry)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
