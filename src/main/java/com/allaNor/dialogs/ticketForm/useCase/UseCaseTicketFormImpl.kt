/*
 * Runs both operations on Dispatchers.IO and wraps each outcome in Result, turning any thrown
 * Exception into Result.failure. select forwards to the ticket DAO, while forms builds a query
 * over ticket_layout_view clause by clause and passes it to the layout DAO.
 */
package com.allaNor.dialogs.ticketForm.useCase

import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.db.DaoTicketDetails
import com.core.db.DaoTicketLayout
import com.core.dto.dbViews.ViewTicketLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCaseTicketFormImpl(
    private val daoTicket: DaoTicketDetails,
    private val daoTicketLayout: DaoTicketLayout
) : UseCaseTicketForm {

    override suspend fun select(uuid: String, formId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            daoTicket.updateTempForm(uuid, formId)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun forms(
        customerId: String,
        projectId: String,
        isSubTicket: Boolean,
        filter: String
    ): Result<List<ViewTicketLayout>> = withContext(Dispatchers.IO) {
        try {
            val sql = StringBuilder()
            // values are bound as query arguments instead of being written into the SQL text
            val args = ArrayList<Any?>()
            sql.append("select * from ticket_layout_view ")
            sql.append("where customer_id = ? AND project_id = ? and status = 1 ")
            args.add(customerId)
            args.add(projectId)
            // Sub-ticket forms must list ParentTicket in static_fields and have
            // parent_ticket_editable contain the role id fetched for this customer and project.
            if (isSubTicket) {
                val roleId = daoTicketLayout.roleId(customerId, projectId)
                sql.append("AND static_fields like '%ParentTicket%' and parent_ticket_editable like '%' || ? || '%' ")
                args.add(roleId.toString())
            }
            // An empty filter adds no name clause, which leaves every row that passed the earlier
            // clauses.
            if (filter.isNotEmpty()) {
                sql.append("and name like '%' || ? || '%' ")
                args.add(filter)
            }
            sql.append("ORDER BY name COLLATE NOCASE ASC")
            // Each ? is appended in the same order as its value in args, since the values are
            // bound by position.
            Result.success(daoTicketLayout.fetchViewsQuery(SimpleSQLiteQuery(sql.toString(), args.toTypedArray())))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
