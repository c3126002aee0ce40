/*
 * Turns a saved temporary filter into display cells by resolving each criterion's selected ids
 * into full objects and converting each criterion to a positioned filter cell. Members, forms,
 * layers and custom list entries are loaded through UseCaseProjectContents, while statuses and
 * priorities come from their enum item lists. The details and info builders first load the project
 * from DaoProject and fail with ProjectIsNotSelected when it is absent; the details builder reuses
 * the resolved cell list. A separate method supplies the candidate items offered for a single
 * criterion type. All public work runs on the IO dispatcher.
 */
package com.allaNor.filters.useCases

import com.core.db.DaoProject
import com.core.dto.tables.ListEntry
import com.core.dto.CellItem
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.DataType
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.core.dto.tables.TempFilter
import com.core.utils.exception.ProjectIsNotSelected
import com.allaNor.core.Selectable
import com.allaNor.filters.dto.toCellList
import com.allaNor.filters.dto.toDetailsList
import com.allaNor.filters.dto.toFilterCell
import com.allaNor.filters.dto.toInfoList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCaseFilterListCreatorImpl(private val daoProject: DaoProject,
    val useCaseProjectContents: UseCaseProjectContents): UseCaseFilterListCreator {

    /**
     * Walks the criteria in sorted order and writes the resolved objects back into each
     * criterion's contents, so the TempFilter passed in is mutated. Any exception, including a
     * failed getOrThrow on a fetch, is swallowed and yields an empty list. Callers therefore
     * cannot tell a failure from a filter with no criteria.
     */
    override suspend fun toFilterList(
        projectId: String,
        filter: TempFilter
    ): List<CellItem> = withContext(Dispatchers.IO) {
        try {
            val customerId = filter.customerId
            // Position index passed to toFilterCell. It rises once per criterion in every branch,
            // so the third sorted criterion gets index 2.
            var counter = 0
            val list = ArrayList<CellItem>()
            // Lazy caches keyed by id, so each of these sources is fetched at most once per call.
            // If a fetch returns nothing, the cache stays empty and the fetch repeats for the next
            // matching criterion.
            val members = HashMap<String, Selectable>()
            val totalCustomTypeEntryList = HashMap<String, ListEntry>()
            tempFilterLoop@ for (it in filter.sortedFilters()) {
                when(it.key) {
                    is CriteriaType.UpdatedBy, is CriteriaType.Author,
                    is CriteriaType.Assigned, is CriteriaType.InvolvedUser,
                    is CriteriaType.Receiver -> {
                        // members are fetched once and reused for all member criteria
                        if (members.isEmpty()) {
                            // Uses the same arguments that criteriaTypeListItems passes for
                            // Receiver and Assigned. The result is used for all five member
                            // criteria, including UpdatedBy, Author and InvolvedUser, whose
                            // pickers query with other arguments.
                            val _list = useCaseProjectContents.projectMember(
                                customerId,
                                projectId,
                                "",
                                true
                            ).getOrThrow()
                            _list.forEach {
                                members[it.uniqueId()] = it
                            }
                        }
                        // Only the first criterion is kept; it.values is replaced by a one-element
                        // list holding it. The same pattern repeats in the branches below.
                        val criteria = it.first()
                        // selected ids may carry a "-g" suffix; members are keyed without it
                        criteria.contents = criteria.value
                            .map {
                                // For example, "abc-g" becomes "abc". Ids with no matching member
                                // are dropped by filterNotNull rather than failing.
                                val uniqueId = it.removeSuffix("-g")
                                members[uniqueId]
                            }.filterNotNull()
                        it.values = listOf(criteria)
                        list.add(it.toFilterCell(counter, projectId, filter))
                    }
                    is CriteriaType.Status -> {
                        val criteria = it.first()
                        // The contents follow the order of TicketStatus.items(), not the order in
                        // which the values were selected. The Priority branch below behaves the
                        // same way.
                        criteria.contents = TicketStatus.items().filter {
                            criteria.value.contains(it.uniqueId())
                        }
                        it.values = listOf(criteria)
                        list.add(it.toFilterCell(counter, projectId, filter))
                    }
                    is CriteriaType.Priority -> {
                        val criteria = it.first()
                        criteria.contents = TicketPriority.items().filter {
                            criteria.value.contains(it.uniqueId())
                        }
                        it.values = listOf(criteria)
                        list.add(it.toFilterCell(counter, projectId, filter))
                    }
                    is CriteriaType.Form -> {
                        // Unlike members, forms are refetched every time a Form criterion appears.
                        // The list includes deactivated forms, so a criterion that points at a
                        // deactivated form still resolves.
                        val total = useCaseProjectContents.projectFormsWithDeactivated(
                            customerId,
                            projectId
                        ).getOrThrow()
                        val criteria = it.first()
                        criteria.contents = total.filter {
                            criteria.value.contains(it.uniqueId())
                        }
                        it.values = listOf(criteria)
                        list.add(it.toFilterCell(counter, projectId, filter))
                    }
                    is CriteriaType.Layer -> {
                        // Layers are also refetched for each Layer criterion, with no caching.
                        val total = useCaseProjectContents.projectLayers(
                            customerId,
                            projectId,
                        ).getOrThrow()
                        val criteria = it.first()
                        criteria.contents = total.filter {
                            criteria.value.contains(it.uniqueId())
                        }
                        it.values = listOf(criteria)
                        list.add(it.toFilterCell(counter, projectId, filter))
                    }
                    is CriteriaType.CustomType -> {
                        // Only list-type custom fields have ids to resolve. Other custom types go
                        // to toFilterCell with their values unchanged.
                        if (it.key.dataType == DataType.ListType) {
                            // list entries are fetched once and reused for all list-type criteria
                            if (totalCustomTypeEntryList.isEmpty()) {
                                // Loads every list entry for the customer as a map keyed by entry
                                // id. This is broader than the per-field lookup that
                                // criteriaTypeListItems uses.
                                totalCustomTypeEntryList.putAll(useCaseProjectContents.ticketLayoutListEntries(customerId).getOrThrow())
                            }
                            val criteria = it.first()
                            // The resulting contents follow the map's iteration order. Selected
                            // ids that are absent from the map are simply skipped.
                            criteria.contents =
                                totalCustomTypeEntryList.filter { entry ->
                                    criteria.value.contains(entry.key)
                                }.map {
                                        entry -> entry.value
                                }
                            it.values = listOf(criteria)
                        } else {
                            val criteria = it.values
                            it.values = criteria
                        }
                        list.add(it.toFilterCell(counter, projectId, filter))
                    }
                    else -> list.add(it.toFilterCell(counter, projectId, filter))
                }
                counter += 1

            }
            // The per-criterion cells are wrapped into the final list by the filter's own
            // toCellList.
            filter.toCellList(projectId, list)
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun toFilterDetailsList(
        projectId: String,
        filter: TempFilter
    ): Result<List<CellItem>> = withContext(Dispatchers.IO) {
       runCatching {
           // A missing project is thrown inside runCatching, so it reaches the caller as a failed
           // Result rather than as an exception.
           val project = daoProject
               .fetch(filter.customerId, projectId)
               ?: throw ProjectIsNotSelected()
           // toFilterList never throws for fetch errors. In that case the details list is built
           // around an empty criteria list while the Result still succeeds.
           val result = toFilterList(
               projectId,
               filter
           )
           filter.toDetailsList(project, result.toMutableList())
       }
   }

    override suspend fun toFilterInfoList(
        projectId: String,
        filter: TempFilter
    ): Result<List<CellItem>> = withContext(Dispatchers.IO) {
        runCatching {
            val project = daoProject
                .fetch(filter.customerId, projectId)
                ?: throw ProjectIsNotSelected()
            // The info list needs only the project and the filter, so no criteria are resolved
            // here.
            filter.toInfoList(project)
        }
    }

    override suspend fun criteriaTypeListItems(
        customerId: String,
        projectId: String,
        type: CriteriaType
    ): Result<List<Selectable>> = withContext(Dispatchers.IO) {
        // Supplies the candidate items for one criterion picker. Receiver and Assigned query
        // members with different flags from UpdatedBy, Author and InvolvedUser.
        when(type) {
            is CriteriaType.Receiver, is CriteriaType.Assigned -> {
                useCaseProjectContents.projectMember(
                    customerId,
                    projectId,
                    "",
                    true,
                )
            }
            is CriteriaType.UpdatedBy, is CriteriaType.Author -> {
                useCaseProjectContents.projectMember(
                    customerId,
                    projectId,
                    "",
                    false,
                    false,
                    true,
                )
            }
            is CriteriaType.InvolvedUser -> {
                useCaseProjectContents.projectMember(
                    customerId,
                    projectId,
                    "",
                    false,
                    false,
                    true,
                )
            }
            is CriteriaType.Priority -> {
                // Static enum items are wrapped in a success Result, so these branches never fail.
                Result.success(TicketPriority.items())
            }
            is CriteriaType.Layer -> {
                useCaseProjectContents.projectLayers(
                    customerId,
                    projectId
                )
            }
            is CriteriaType.Form -> {
                useCaseProjectContents.projectFormsWithDeactivated(
                    customerId,
                    projectId
                )
            }
            is CriteriaType.Status -> {
                Result.success(TicketStatus.items())
            }
            is CriteriaType.CustomType -> {
              // Custom types fetch only the list entries for this field's fieldId.
              useCaseProjectContents.projectTicketLayoutListEntry(
                  customerId,
                  projectId,
                  type.fieldId
              )
            }
            else -> {
                // NotImplementedError is an Error thrown outside any runCatching. It propagates to
                // the caller instead of becoming a failed Result.
                throw NotImplementedError()
            }
        }
    }

}
