/*
 * Declares the ticket operations of a site report: paged lists of tickets that are linked or not
 * yet linked to a report, filtered by a query, plus a bottom menu, linking and unlinking, a ticket
 * count, a check for whether attachment is allowed, and the report state.
 */
package com.allaNor.siteReports.useCases

import androidx.paging.PagingData

import com.core.dto.enums.ReportState
import com.core.dto.relation.TicketListInfo
import com.allaNor.ui.bottomSheet.BottomMenuModel

import kotlinx.coroutines.flow.Flow

interface UseCaseSiteReportTickets {
    /**
     * Both paging lists default `reportUUID` and `query` when callers omit them.
     */
    fun notAttachedTicketsListPaging(
        customerId: String,
        projectId: String,
        reportUUID: String = "",
        query: String = "",
    ): Flow<PagingData<TicketListInfo>>

    fun reportTicketListPaging(
        customerId: String,
        projectId: String,
        reportUUID: String = "",
        query: String = "",
    ): Flow<PagingData<TicketListInfo>>

    suspend fun menu(
        customerId: String, projectId: String, reportUUID: String
    ): Result<List<BottomMenuModel>>

    /**
     * Links several tickets in one call, and its Result carries a list of Long values.
     */
    suspend fun linkTickets(
        customerId: String,
        projectId: String,
        reportUUID: String,
        ticketUUIDs: List<String>
    ): Result<List<Long>>

    suspend fun unLinkTicket(
        customerId: String,
        projectId: String,
        reportUUID: String,
        ticketUUID: String
    ): Result<Unit>

    suspend fun tickets(
        reportUUID: String
    ): Result<Int>

    suspend fun allowTicketsAttachment(
        reportUUID: String
    ): Boolean

    suspend fun reportStatus(
        reportUUID: String
    ): ReportState?
}
