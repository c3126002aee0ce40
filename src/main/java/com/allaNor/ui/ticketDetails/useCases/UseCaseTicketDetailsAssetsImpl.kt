/*
 * Serves each ticket asset stream by returning a DAO flow with its upstream work moved to
 * Dispatchers.IO through flowOn. Sub-tickets are read with a raw query assembled on each call,
 * ordered by two SettingManager values read at that moment. The try/catch blocks cover only the
 * building of the flow and substitute an empty-list flow when that step throws.
 */
package com.allaNor.ui.ticketDetails.useCases

import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.db.DaoAudio
import com.core.db.DaoDocument
import com.core.db.DaoImage
import com.core.db.DaoLinks
import com.core.db.DaoSignature
import com.core.db.DaoTicketDetails
import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.QRCode
import com.core.dto.tables.RecurringReminders
import com.core.dto.tables.Signatures
import com.lorsarix.ui.SettingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class UseCaseTicketDetailsAssetsImpl(
    private val settingManager: SettingManager,
    private val daoAudio: DaoAudio,
    private val daoImage: DaoImage,
    private val daoLinks: DaoLinks,
    private val daoSignature: DaoSignature,
    private val daoDocument: DaoDocument,
    private val daoTicketDetails: DaoTicketDetails
):UseCaseTicketDetailsAssets {

    override fun signatures(uuid: String): Flow<List<Signatures>> {
        return try {
            // flowOn only shifts the upstream DAO work to IO; the collector keeps its own context,
            // so UI code can collect this directly.
            daoSignature.flowByParentId(uuid).flowOn(Dispatchers.IO)
        }catch (e: Exception){
            flowOf(listOf())
        }
    }

    override fun reminder(customerId: String, ticketId: String): Flow<RecurringReminders?> {
        return daoTicketDetails.flow(customerId, ticketId).flowOn(Dispatchers.IO)
    }

    override fun audio(uuid: String): Flow<AudioAsset?> {
        return daoAudio.flow(uuid).flowOn(Dispatchers.IO)
    }

    override fun subTickets(uuid: String): Flow<List<ViewTicketMarker>> {
        return try {
            // Both sort settings are spliced into the SQL text rather than bound, because SQLite
            // placeholders cannot stand for a column name or sort direction. They therefore have
            // to hold a column name and a direction such as ASC or DESC.
            val sortBy = settingManager.orderTicket
            val sortDisplay = settingManager.sortTicket
            // parent id is passed as a bound argument
            val clause = " WHERE parent_id = ? "

            val stringBuilder = StringBuilder()
            stringBuilder.append("SELECT * FROM ticket_marker_view a ")
            stringBuilder.append(clause)
            // Rows that are equal in every listed column collapse into one, so duplicate view rows
            // for the same sub-ticket are shown once.
            stringBuilder.append(" GROUP by a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, a.ticket_type_id, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress, a.ticket_has_changed, a.assigned_to_user_id, a.assignee_name, a.author_user_id, a.author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options ")
            // The sort values are captured when the query string is built, so a later change in
            // the settings only applies after subTickets is called again.
            stringBuilder.append(" ORDER BY ${sortBy} ${sortDisplay}")

            // The single ? in the WHERE clause is bound to uuid. For uuid "A", the query returns
            // the rows whose parent_id is "A", which are that ticket's children.
            val query = SimpleSQLiteQuery(stringBuilder.toString(), arrayOf<Any?>(uuid))
            daoTicketDetails.flowSubTickets(query).flowOn(Dispatchers.IO)
        }catch (e: Exception){
            flowOf(listOf())
        }
    }

    override fun medias(uuid: String): Flow<List<ViewMediaAssets>> {
        return daoImage.flowViewMedia(uuid).flowOn(Dispatchers.IO)
    }

    override fun documents(uuid: String): Flow<List<DocumentAsset>> {
        return daoDocument.flowByTicket(uuid).flowOn(Dispatchers.IO)
    }

    override fun links(uuid: String): Flow<QRCode?> {
        return daoLinks.flowLinkedId(uuid).flowOn(Dispatchers.IO)
    }


}
