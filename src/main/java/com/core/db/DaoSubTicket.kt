/*
 * Links tickets to sub-tickets and reads ticket lists with their sub-tickets through raw queries
 * built by the caller. Results come back as Flows, which emit again when the tables behind the two
 * observed views change.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.core.dto.relation.TicketListInfoWithSubTickets
import com.core.dto.tables.Project
import com.core.dto.dbViews.ViewTicketAssets
import com.core.dto.dbViews.ViewTicketWithSubTickets

import kotlinx.coroutines.flow.Flow

@Dao
interface DaoSubTicket {

    @RawQuery(
        observedEntities = [ViewTicketAssets::class, ViewTicketWithSubTickets::class]
    )
    fun fetchQuery(query: SupportSQLiteQuery): Flow<List<TicketListInfoWithSubTickets>>

    /**
     * A link that already exists is left in place instead of raising a constraint error.
     */
    @Query("INSERT OR IGNORE INTO sub_tickets (ticket_uuid, sub_ticket_id) VALUES (:ticketUUID, :subTicketId)")
    fun linkTicket(ticketUUID: String, subTicketId: String)

    @Query(" SELECT * FROM projects WHERE customer_id = :customerId AND id = :id LIMIT 1 ")
    fun fetchProject(customerId: String, id : String): Project

    @Query("DELETE FROM sub_tickets WHERE sub_ticket_uuid = :subTicketUUID")
    fun unlink(subTicketUUID: String)

    @RawQuery(observedEntities = [ViewTicketAssets::class, ViewTicketWithSubTickets::class])
    fun fetch(query: SupportSQLiteQuery): Flow<List<TicketListInfoWithSubTickets>>

}
