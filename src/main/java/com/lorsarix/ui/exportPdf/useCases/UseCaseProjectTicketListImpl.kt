/*
 * Builds a paged ticket-marker stream. The caller's inputs and an optional locked-ticket filter
 * are turned into a raw SQL string through TicketQueryMaker and the settings manager. A Pager then
 * runs that string through the ticket DAO on the IO dispatcher.
 */
package com.lorsarix.ui.exportPdf.useCases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.db.DaoTicket
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.embedded.Criteria
import com.core.dto.embedded.FilterCriteria
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.Predicate
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.main.dto.TicketQueryMaker
import com.lorsarix.ui.main.dto.toQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class UseCaseProjectTicketListImpl(
	private val daoTicket: DaoTicket,
	private val settingManager: SettingManager
) : UseCaseProjectTicketList {

	override suspend fun invoke(
		projectId: String,
		customerId: String,
		query: String,
		showLocked: Boolean
	): Flow<PagingData<ViewTicketMarker>> {

		// When showLocked is false, only tickets whose Locked criterion has no value are kept;
		// otherwise no extra filter is added.
		val criteria = if (!showLocked) {
			// darf nicht angezeigt werden
			listOf(FilterCriteria(CriteriaType.Locked, listOf(Criteria(Predicate.HasNoValue))))
		} else emptyList()
		// get Status from setting
		val ticketQuery =
			TicketQueryMaker(projectId, customerId, "", "", query, criteria).toQuery(settingManager)

		// The SQL string is built once per invoke call, and every paging source the factory
		// creates reuses it, loading pages of 20 without placeholders.
		return Pager(
			PagingConfig(pageSize = 20, enablePlaceholders = false),
			pagingSourceFactory = {
				daoTicket.fetchViewTicketMarkerPaging(SimpleSQLiteQuery(ticketQuery))
			}
		).flow.flowOn(Dispatchers.IO)
	}
}
