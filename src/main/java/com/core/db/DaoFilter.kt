/*
 * Manages saved filters and their editable working copies in temp_filters, scoped per customer.
 * Saved filters arrive through insertOrUpdate; fetchOrCreate turns one of them, or an interactive
 * filter for the current user, into a temp copy, and addOrEditCriteria and updateTempCriteria
 * change its criteria, which handleCustomCriteria rebuilds from the ticket layouts and their list
 * info. Temp copies carry an is_selected flag that the select, clear and exists queries read and
 * set per customer.
 */
package com.core.db

import android.content.res.Resources
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.dbViews.ViewFilter
import com.core.dto.dbViews.ViewTicketLayout
import com.core.dto.embedded.FilterCriteria
import com.core.dto.embedded.FilterItems
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.DataType
import com.core.dto.info.ListInfo
import com.core.dto.tables.Filter
import com.core.dto.tables.Project
import com.core.dto.tables.TempFilter
import com.core.dto.tables.TicketLayout
import com.core.utils.exception.NoFilterSelected
import com.core.utils.extension.addNotNull
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoFilter : DaoBase<Filter> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String



	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertFilter(filter: Filter): Long

	@Insert
	fun insertWithoutStrategy(filters: List<Filter>): Single<List<Long>>

	@Query("""
			UPDATE filters
				SET server_id = :serverId, name = :name, uuid = :uuid, 
					visibility = :visibility, filters = :filters, 
					customer_id = :customerId, user_id = :userId, project_id = :projectId, visibile_for_projects = :visibleForProjects 
				WHERE uuid = :uuid
			""")
	fun update(serverId: String, name: String, uuid: String, visibility: Int, filters: FilterItems, customerId: String, userId: String, projectId: String?, visibleForProjects: Boolean): Int

	@Query("""
			UPDATE filters
				SET server_id = :serverId, name = :name, visibility = :visibility, filters = :filters  
				WHERE server_id = :serverId AND customer_id = :customerId
			""")
	fun update(customerId: String, serverId: String, name: String, visibility: Int, filters: FilterItems): Int

	@Transaction
	fun insertOrUpdate(filter: Filter): Long {
		customerIdChecker(filter.customerId)
		// Returns the new row id after an insert, but after a conflict the number of rows the uuid
		// update changed, so 0 or a small count can come back instead of an id.
		var id = insertFilter(filter)
		
		if (id == -1L) {
			id = update(filter.serverId, filter.name, filter.uuid, filter.visibility, filter.filters, filter.customerId, filter.userId, filter.projectId, filter.visibleForProjects).toLong()
		}
		return id
	}

	@Transaction
	fun insertOrUpdate(filters: List<Filter>): List<Long> {
		return filters.map {
			var id = insertOrUpdate(it)
			// In the inner insertOrUpdate, a uuid update that hit rows returns a positive count.
			// A result of 0 here means no row with that uuid was updated, and then
			// a fallback by serverId and customer runs.
			if (id == 0L) {
				// For example, a filter whose uuid matches no row gets -1 from the insert and 0
				// from the uuid update, and this update by server id and customer then returns 1
				// if that row exists.
				id = update(it.customerId, it.serverId, it.name, it.visibility, it.filters).toLong()
			}
			id
		}
	}

	/**
	 * REPLACE removes any row that conflicts with the new one before inserting, and the new row id
	 * is returned.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertTempFilter(tempFilter: TempFilter): Long

	@Transaction
	@Query("SELECT * FROM filters WHERE server_id = :serverId AND customer_id = :customerId")
	fun privateFetch(customerId: String, serverId: String): Filter

	@Transaction
	@Query("SELECT * FROM temp_filters WHERE server_id = :serverId AND customer_id = :customerId ORDER BY local_id DESC LIMIT 1")
	fun privateFetchTemp(customerId: String, serverId: String): TempFilter?

	@Query("SELECT * FROM temp_filters WHERE server_id = :serverId AND customer_id = :customerId ORDER BY local_id DESC LIMIT 1")
	fun flowFetchTemp(customerId: String, serverId: String): Flow<TempFilter>

	@Transaction
	@Query("SELECT * FROM filters INNER JOIN temp_filters USING(server_id) WHERE temp_filters.is_selected = 1 AND temp_filters.customer_id = :customerId")
	fun flowFilterSelected(customerId: String): Flow<TempFilter>

	@Query("SELECT * FROM temp_filters WHERE temp_filters.is_selected = 1 AND temp_filters.customer_id = :customerId")
	fun fetchFilterSelected(customerId: String): TempFilter?

	@Update
	fun updateTemp(tempFilter: TempFilter): Int

	@Delete
	fun removeTemp(tempFilter: TempFilter)

	@Query("DELETE FROM temp_filters WHERE server_id = :serverId AND customer_id = :customerId")
	fun removeTemp(customerId: String, serverId: String)

	@Query("SELECT EXISTS(SELECT 1 FROM temp_filters WHERE server_id = :serverId AND customer_id = :customerId AND has_changed = 1 LIMIT 1)")
	fun isCreated(customerId: String, serverId: String): Boolean

	@Query("SELECT EXISTS(SELECT 1 FROM temp_filters WHERE server_id = :filterId AND is_selected = 1 AND customer_id = :customerId LIMIT 1)")
	fun isFilterSelected(customerId: String, filterId: String): Boolean

	@Query("DELETE FROM temp_filters WHERE is_selected = 1 AND customer_id = :customerId")
	fun removeSelected(customerId: String)

	@Query("DELETE FROM filters WHERE server_id = :serverId AND customer_id = :customerId")
	fun remove(customerId: String, serverId: String)

	@Query("UPDATE temp_filters SET is_selected = 1 WHERE server_id = :serverId AND customer_id = :customerId")
	fun setFilterSelected(customerId: String, serverId: String)

	/**
	 * Clears the selection on every temp filter of the customer, so calling it before
	 * setFilterSelected leaves only rows with that server id selected.
	 */
	@Query("UPDATE temp_filters SET is_selected = 0 WHERE is_selected = 1 AND customer_id = :customerId")
	fun setFilterNotSelected(customerId: String)

	@Transaction
	@Query("SELECT * FROM filter_view WHERE project_id = :projectId AND (visibile_for_projects = 1 OR (visibile_for_projects = 0 and project_id = :projectId)) AND customer_id = :customerId AND visibility = 1")
	fun fetchViewList(customerId: String, projectId: String, ): Flow<List<ViewFilter>>


	@RawQuery(observedEntities = [Project::class, TicketLayout::class])
	fun fetchTypedFields(query: SimpleSQLiteQuery): TicketLayout?



	@Query("select * from ticket_layout_view where customer_id = :customerId and project_id = :projectId")
	fun fetchTicketLayoutView(customerId: String, projectId: String): List<ViewTicketLayout>

	@Query("SELECT list_id, list_items, is_hierarchy, allow_multiple_selection  from ticket_layout_list where customer_id = :customerId and project_id = :projectId and field_name = :fieldId ")
	fun fetchListInfo(customerId: String, projectId: String, fieldId: String): ListInfo?

	@Transaction
	fun fetchTypedFieldsCriteria(customerId: String, projectId: String): List<CriteriaType> {
		// Each typed field of each layout becomes a custom criteria type carrying the layout name;
		// list-typed fields are dropped when no list info exists for them, and the per-layout
		// lists are flattened into one.
		return fetchTicketLayoutView(customerId, projectId).map {viewTicketLayout ->
				viewTicketLayout.typedFields.fields.mapNotNull { typedField ->
					if (typedField.type == DataType.ListType) {
						fetchListInfo(customerId, projectId, typedField.id)?.let {
							CriteriaType.CustomType(typedField, viewTicketLayout.name, it)
						}
					} else {
						CriteriaType.CustomType(typedField, viewTicketLayout.name)
					}
				}
			}.flatten()
	}

	@Transaction
	fun addOrEditCriteria(customerId: String, projectId: String, filterId: String, items: List<@JvmSuppressWildcards CriteriaType>): TempFilter {
		// The newest temp copy of filterId is required; without one NoFilterSelected is thrown.
		val filter = privateFetchTemp(customerId, filterId) ?: throw NoFilterSelected()
		val criteria = arrayListOf<FilterCriteria>()
		val map = filter.filters.toHashMap()

		// The result holds only the requested items, in their order: an item already on the filter
		// keeps its stored criteria and values, a new one starts from FilterCriteria(it), and
		// custom items go through handleCustomCriteria. The filter is returned without being
		// written to the table.
		items.forEach {
			val item = map[it] ?: FilterCriteria(it)
			if (it is CriteriaType.CustomType) {
				criteria.addNotNull(handleCustomCriteria(customerId, projectId, item))
			} else {
				criteria.add(item)
			}
		}

		filter.filters = FilterItems(criteria)
		return filter
	}

	// Rebuilds a custom criteria from the matching ticket layout field; null when a list field has no list info
	private fun handleCustomCriteria(customerId: String, projectId: String, criteria: FilterCriteria): FilterCriteria? {
		val key = criteria.key
		return key.uniqueId().let {  typedId ->
			if (typedId?.isEmpty() != false) {
				criteria
			} else {
				var name: String? = null
				val query = "select * from ticket_layouts WHERE customer_id = ? and typed_fields like ?"
				// The LIKE pattern finds a layout whose typed_fields text contains the id
				// anywhere, so the exact id match on its fields decides; if that fails, the
				// criteria comes back unchanged.
				val field = fetchTypedFields(SimpleSQLiteQuery(query, arrayOf(customerId, "%$typedId%")))?.let { ticketLayout ->
					name = ticketLayout.name
					ticketLayout.typedFields?.fields?.find { it.id == key.uniqueId() }
				}
				// name is assigned in the same block that yields field, so it is set whenever
				// field is non-null.
				if (field != null) {
					if (field.type == DataType.ListType) {
						// A list field without list info returns null, which fetchOrCreate drops
						// through mapNotNullTo.
						fetchListInfo(customerId, projectId, field.id)?.let { info ->
							FilterCriteria(CriteriaType.CustomType(field, name!!, info), criteria.values)
						}
					} else {
						FilterCriteria(CriteriaType.CustomType(field, name!!), criteria.values)
					}
				} else {
					criteria
				}
			}
		}
	}

	@Transaction
	fun updateTempCriteria(customerId: String, serverId: String, uniqueKey: String, value: List<String>) {
		// Throws Resources.NotFoundException when no temp copy exists; the first criteria value is
		// replaced, passed to updateCriteria and stored with updateTemp.
		val filter = privateFetchTemp(customerId, serverId) ?: throw Resources.NotFoundException()
		val criteria = filter.criteria(uniqueKey)
		criteria.first().value = value
		filter.updateCriteria(criteria.key, criteria.values)
		updateTemp(filter)
	}

	// Returns the stored temp filter, or creates and stores one from the saved filter (or an interactive one)
	@Transaction
	fun fetchOrCreate(customerId: String, projectId: String, filterId: String): TempFilter {
		var filter = privateFetchTemp(customerId, filterId)
		// A stored temp copy is reused as is when isUpdatedOrHasValue holds; otherwise a fresh one
		// is built and stored.
		if (filter == null || !filter.isUpdatedOrHasValue()) {
			filter =
					if (filterId == "interactive" || filterId.isEmpty()) {
					// An id of "interactive" or an empty id yields an interactive filter tied to
					// the current user's server id from userIdentity.
					TempFilter.createInteractiveFilter(customerId, userIdentity(customerId))
				} else {
					privateFetch(customerId, filterId).toTemp()
				}
			// Custom criteria are refreshed from the layouts, and those that come back null are
			// left out.
			filter.filters = FilterItems(filter.filters.items.mapNotNullTo(arrayListOf()) {
				if (it.key is CriteriaType.CustomType) {
					handleCustomCriteria(customerId, projectId, it)
				} else {
					it
				}
			})
			// The row id from the REPLACE insert is kept on the returned object, so a later
			// updateTemp targets this row.
			filter.localId = insertTempFilter(filter)
		}
		return filter
	}
}
