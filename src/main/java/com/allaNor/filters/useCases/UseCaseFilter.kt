package com.allaNor.filters.useCases

import com.core.dto.dbViews.ViewFilter
import com.core.dto.embedded.FilterCriteria
import com.core.dto.enums.CriteriaType
import com.core.dto.tables.TempFilter
import kotlinx.coroutines.flow.Flow

/**
 * Suspend operations return a Result, so failures come back as values that callers must unwrap.
 * The list and filter flows wrap each emission in a Result, but valueSize emits a bare Int.
 */
interface UseCaseFilter{
    /**
     * This method is used to create or update a filter in the database.
     * @param projectId the id of the project
     * @param filter the filter to be created or updated
     */
    suspend fun createOrUpdate(projectId: String, filter: TempFilter): Result<TempFilter>

    /**
     * Unlike createOrUpdate, this takes no projectId, so the TempFilter itself must identify its
     * project.
     */
    suspend fun updateFilterTemp(filter: TempFilter): Result<TempFilter>

    /**
     * This method is used to return the list of filters in the database of a project.
     * @param projectId the id of the project
     * @param userId the id of the user
     * @return the list of filters in the database of the project as a [ViewFilter].
     */
    fun filters(projectId: String, userId: String): Flow<Result<List<ViewFilter>>>

    /**
     * This method is used to return the list of criteria types of a filter.
     * @param projectId the id of the project
     * @param userId the id of the user
     * @return the list of criteria types.
     */
    fun filterCriteriaList(projectId: String, userId: String): Flow<Result<List<CriteriaType>>>

    /**
     * This method is used to get a [TempFilter].
     * @param projectId the id of the project
     * @param userId the id of the user
     * @param filterId the id of the filter
     * @return  The [TempFilter] with the [filterId].
     */
    fun filter(projectId: String, userId: String, filterId: String = ""): Flow<Result<TempFilter>>


    /**
     * A successful result still carries a Boolean, so callers must check both the Result and its
     * value.
     */
    suspend fun selectFilter(projectId: String, userId: String, filterId: String): Result<Boolean>

    suspend fun removeFilter(projectId: String, userId: String, filterId: String): Result<Unit>

    /**
     * Creates a new filter temp and deletes the selected filter from the database.
     * @param projectId The id of the project.
     * @param userId The id of the user.
     */
    suspend fun clearFilter(projectId: String, userId: String): Result<Any>

    suspend fun discardChanges(projectId: String, userId: String, filterId: String): Result<Unit>

    /**
     * Like createOrUpdate, this is keyed only by projectId and takes no userId.
     */
    suspend fun saveAsNew(projectId: String, filter: TempFilter): Result<TempFilter>
    /**
     * This method is used to update the criteria of a filter. If the filter is not in the database it saves it on the temporary filter table.
     * @param projectId the id of the project
     * @param userId the id of the user
     * @param filterId the id of the filter
     * @param criteria the new criteria to be updated. The criteria must be on the proper format for the ticket to be returned in the search.
     * @return The updated criteria.
     */
    suspend fun updateCriteria(projectId: String, userId: String, filterId: String, criteria: FilterCriteria): Result<FilterCriteria>

    /**
     * Gets the number of values of a filter.
     * @param projectId The id of the project.
     * @param userId The id of the user.
     * @param filterId The id of the filter.
     * @return This flow returns the number of values.
     */
    fun valueSize(projectId: String, userId: String, filterId: String): Flow<Int>


    /**
     * The result is a Set, so each criteria type appears at most once.
     */
    suspend fun filterCriteriaSelected(projectId: String, userId: String, filterId: String): Result<Set<CriteriaType>>

    /**
     * This removes a single criteria type per call and returns the TempFilter as it is afterwards.
     */
    suspend fun removeCriteria(projectId: String, userId: String, filterId: String, criteriaType: CriteriaType): Result<TempFilter>

    /**
     * This takes a list of criteria types and returns the whole resulting TempFilter rather than
     * only the changed criteria.
     */
    suspend fun addOrEditCriteria(projectId: String, userId: String, filterId: String, criteriaTypes: List<CriteriaType>): Result<TempFilter>


    /**
     * How many tickets of the layer the given filter lets through.
     */
    suspend fun ticketSize(customerId: String, projectId: String, layerId: String, filter: TempFilter): Result<Int>




}
