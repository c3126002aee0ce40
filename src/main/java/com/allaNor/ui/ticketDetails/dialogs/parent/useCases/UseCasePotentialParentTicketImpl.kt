/*
 * Builds a paged query over ticket_marker_view for tickets in the same customer and project that
 * have no parent and are not the given ticket. Each new paging source reads the sort settings
 * again and rebuilds the SQL, so setting changes apply when the source is next recreated. Upstream
 * errors are replaced by an empty page set, and the work runs on the IO dispatcher.
 */
package com.allaNor.ui.ticketDetails.dialogs.parent.useCases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.sqlite.db.SimpleSQLiteQuery

import com.core.db.DaoTicket
import com.core.dto.relation.TicketListInfo
import com.lorsarix.ui.SettingManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

import timber.log.Timber

class UseCasePotentialParentTicketImpl(private val settingManager: SettingManager, private val daoTicket: DaoTicket) : UseCasePotentialParentTicket {

    override fun potentialParent(
        customerId: String,
        projectId: String,
        uuid: String,
        filter: String,
    ): Flow<PagingData<TicketListInfo>> {
        return Pager(config = PagingConfig(pageSize = 20), pagingSourceFactory = {
            val sortTicket = settingManager.sortTicket
            val orderTicket = settingManager.orderTicket
            // Values are bound as query arguments rather than inlined into the SQL
            val args = mutableListOf<Any>(customerId, projectId, uuid)
            val query = buildString {
                append("SELECT * FROM ticket_marker_view ")
                // NULLIF turns an empty parent_id into NULL, so both NULL and '' count as having
                // no parent.
                append(" WHERE customer_id = ? and project_id = ? and NULLIF(parent_id, '') IS NULL and uuid != ?")
                if (filter.isNotEmpty()) {
                    // The trimmed filter is bound twice, once per placeholder, so it matches as a
                    // substring of either subject or sequential_id.
                    append("  and  (subject LIKE '%' || ? || '%' OR sequential_id LIKE '%' || ? || '%')")
                    args.add(filter.trim())
                    args.add(filter.trim())
                }
                append(" ORDER BY $orderTicket $sortTicket")
            }
            Timber.d(":::::::::::: query $query")
            daoTicket.fetchTicketListInfo(SimpleSQLiteQuery(query, args.toTypedArray()))
        }).flow.catch {
            emit(PagingData.empty())
        }.flowOn(Dispatchers.IO)
    }
}
