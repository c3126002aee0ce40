/*
 * Serves a site report's ticket screens from the local database: paged lists of tickets attached
 * to a report and of tickets still free to attach, each built as raw SQL with bound arguments and
 * an optional search text. Linking writes ReportTicket rows locally, and unlinking tells the
 * server only for rows already pushed before deleting the local row. The menu check counts
 * attached tickets against reportTicketsLimit, then picks actions from the user's role and
 * ticket-creation permission. Every suspend method runs on Dispatchers.IO and turns failures into
 * Result.failure or a fixed default.
 */
package com.allaNor.siteReports.useCases

import android.content.res.Resources
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.api.ApiSiteReport
import com.core.db.DaoProject
import com.core.db.DaoReportTicket
import com.core.db.DaoSiteReport
import com.core.db.DaoTicket
import com.core.dto.enums.PopupActions
import com.core.dto.enums.ReportState
import com.core.dto.enums.UserType
import com.core.dto.relation.TicketListInfo
import com.core.dto.requestModel.RequestUUIDApi
import com.core.dto.requestModel.toBaseRequest
import com.core.dto.tables.ReportTicket
import com.core.utils.exception.ProjectReportAttachedTicketsLimitException

import com.lorsarix.ui.SettingManager
import com.allaNor.siteReports.ui.reportTicketsLimit
import com.allaNor.ui.bottomSheet.BottomMenuModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class UseCaseSiteReportTicketsImpl(
    private val apiSiteReport: ApiSiteReport,
    private val daoTicket: DaoTicket,
    private val daoProject: DaoProject,
    private val daoReport: DaoSiteReport,
    private val settingManager: SettingManager,
    private val daoReportTicket: DaoReportTicket
) : UseCaseSiteReportTickets {

    override fun reportTicketListPaging(
        customerId: String,
        projectId: String,
        reportUUID: String,
        userQuery: String
    ): Flow<PagingData<TicketListInfo>> {
        // The search condition is added to the JOIN's ON clause, ahead of WHERE, so its five LIKE
        // placeholders come first and likeArgs must precede the ids. With userQuery "pump" the
        // arguments are five "%pump%" then customerId, projectId, reportUUID (eight in all); with
        // an empty query only the three ids are bound.
        val list = Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = true),
            pagingSourceFactory = {
                val query = StringBuilder(
                    "SELECT ticket.* FROM site_report_ticket st INNER JOIN" +
                            " ticket_marker_view as ticket ON (st.ticket_uuid = ticket.uuid) " +
                            if (userQuery.isNotEmpty())
                                " AND " +
                                        " (subject LIKE ? " +
                                        " or " +
                                        "  assignee_name LIKE ? " +
                                        " or " +
                                        "  author_name LIKE ? " +
                                        " or " +
                                        "  sequential_id LIKE ? " +
                                        " or " +
                                        " (SELECT COUNT(ticket_uuid) FROM typed_values_view WHERE ticket.uuid = typed_values_view.ticket_uuid AND typed_values_view.value LIKE ?) > 0)"
                            else
                                ""
                )
                // ids are passed as bind arguments, in the order of the placeholders
                query.append(" WHERE ticket.customer_id =" + "?" + " AND ticket.project_id=" + "?")
                query.append(" AND ").append("st.site_report_uuid=" + "?")
                query.append(" AND ").append("st.is_unlinked = 0")
                Timber.d("::: FINAL QUERY: $query")
                daoReportTicket.pagingReportTicketsView(
                    SimpleSQLiteQuery(
                        query.toString(),
                        (likeArgs(userQuery) + listOf(customerId, projectId, reportUUID)).toTypedArray()
                    )
                )
            }
        )
        // The catch sits upstream of flowOn, so its empty page is emitted on the IO dispatcher;
        // any query failure shows an empty list instead of ending the stream.
        return list.flow.catch {
            emit(PagingData.empty())
        }.flowOn(Dispatchers.IO)
    }

    override fun notAttachedTicketsListPaging(
        customerId: String,
        projectId: String,
        reportUUID: String,
        userQuery: String
    ): Flow<PagingData<TicketListInfo>> {
        // The factory rebuilds the SQL for every new paging source, so the ORDER BY column and
        // direction read from settingManager take effect on the next refresh.
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = true),
            pagingSourceFactory = {
                if (customerId.isEmpty() && projectId.isEmpty()) {
                    // The source is only abandoned when both ids are empty; if just one is empty
                    // the query still runs and matches on that empty value.
                    throw NullPointerException()
                }
                val query = StringBuilder("SELECT * FROM ticket_marker_view ticket")
                // ids are passed as bind arguments, in the order of the placeholders
                query.append(" WHERE ticket.customer_id =" + "? " + " and " + " ticket.project_id =" + "? ")
                if (userQuery.isNotEmpty())
                    query.append(
                        " AND " +
                                "(subject LIKE ? " +
                                " or " +
                                "  assignee_name LIKE ? " +
                                " or " +
                                "  author_name LIKE ? " +
                                " or " +
                                "  sequential_id LIKE ? " +
                                " or " +
                                " (SELECT COUNT(ticket_uuid) FROM typed_values_view WHERE ticket.uuid = typed_values_view.ticket_uuid AND typed_values_view.value LIKE ?) > 0)"
                    )
                query.append("  and  uuid not in (SELECT ticket_uuid from site_report_ticket WHERE site_report_uuid = ? AND is_unlinked = 0)")
                query.append(" ORDER BY ${settingManager.orderTicket} ${settingManager.sortTicket}")
                daoTicket.fetchTicketListInfo(
                    SimpleSQLiteQuery(
                        query.toString(),
                        (listOf(customerId, projectId) + likeArgs(userQuery) + reportUUID).toTypedArray()
                    )
                )
            }
        ).flow.flowOn(Dispatchers.IO).catch {
            // The catch is downstream of flowOn, so this fallback is emitted in the collector's
            // context.
            emit(PagingData.empty())
        }
    }

    override suspend fun linkTickets(
        customerId: String,
        projectId: String,
        reportUUID: String,
        uuids: List<String>
    ): Result<List<Long>> = withContext(Dispatchers.IO) {
        return@withContext kotlin.runCatching {
            // The report's interactive id is updated before any row is built, so it changes even
            // when uuids is empty.
            daoReport.updateInteractiveId(reportUUID)
            val reportId = daoReport.fetchServerId(reportUUID)
            val ids = mutableListOf<ReportTicket>()
            uuids.forEach { uuid ->
                val ticket = daoTicket.fetchServerId(uuid)
                // When a ticket has no server id yet, its local uuid is stored in that slot
                // instead, so every ticket still gets a row.
                val item = ReportTicket.create(customerId, projectId, reportId, reportUUID, ticket ?: uuid, uuid)
                ids.add(item)
            }
            // The returned ids from insertOrUpdate become the success value.
            daoReportTicket.insertOrUpdate(ids)
        }
    }

    override suspend fun unLinkTicket(
        customerId: String,
        projectId: String,
        reportUUID: String,
        ticketUUID: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        return@withContext try {
            val ticket =
                daoReportTicket.fetch(reportUUID, ticketUUID) ?: throw Resources.NotFoundException()
            // Rows never pushed exist only locally, so no request is sent; if the server call
            // throws, the local row is kept and the failure is returned.
            if (ticket.isPushed) {
                val request =
                    RequestUUIDApi(listOf(ticketUUID)).toBaseRequest()
                apiSiteReport.unAttachTickets(customerId, projectId, reportUUID, request)
            }
            daoReportTicket.remove(ticket.uuid)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun menu(
        customerId: String,
        projectId: String,
        uuid: String
    ): Result<List<BottomMenuModel>> = withContext(Dispatchers.IO) {
        return@withContext runCatching {
            // The limit check comes first, so a report whose count already equals the limit fails
            // without reading the role.
            if (daoReportTicket.count(uuid) >= reportTicketsLimit) {
                throw ProjectReportAttachedTicketsLimitException()
            }
            val roleType = daoProject.userType(customerId)
            // Watchers get no actions, subcontractors can only add existing tickets, and every
            // other role can also create tickets when creationMode is above zero.
            val list: List<BottomMenuModel> = when (roleType) {
                UserType.Watcher -> {
                    emptyList()
                }

                UserType.SubContractor -> listOf(
                    BottomMenuModel(PopupActions.AddTicket)
                )

                else -> {
                    val permissions =
                        daoProject.fetchPermissionTickets(customerId, projectId)
                    if (permissions.creationMode > 0)
                        listOf(
                            BottomMenuModel(PopupActions.CreateTicket),
                            BottomMenuModel(PopupActions.AddTicket)
                        )
                    else
                        listOf(BottomMenuModel(PopupActions.AddTicket))
                }
            }
            list
        }
    }


    override suspend fun reportStatus(reportUUID: String): ReportState = withContext(Dispatchers.IO) {
        return@withContext try {
            // Both a missing status and a database error fall back to Draft.
            daoReport.fetchReportStatus(reportUUID) ?: ReportState.Draft
        } catch (e: Exception) {
            ReportState.Draft
        }
    }

    override suspend fun tickets(uuid: String): Result<Int> = withContext(Dispatchers.IO) {
        return@withContext runCatching {
            // The same count that menu compares with reportTicketsLimit, wrapped in a Result.
            daoReportTicket.count(uuid)
        }
    }

    override suspend fun allowTicketsAttachment(reportUUID: String): Boolean =
        withContext(Dispatchers.IO) {
            try {
                // Any error while reading the flag is treated as attachment not allowed.
                daoReport.fetchAllowTicketsAttachments(reportUUID)
            } catch (e: Exception) {
                false
            }
        }

    private fun likeArgs(userQuery: String): List<String> =
        if (userQuery.isNotEmpty()) List(5) { "%$userQuery%" } else emptyList()
}
