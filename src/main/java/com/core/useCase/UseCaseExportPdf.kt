/*
 * Declares PDF export operations for a customer's project. It covers starting an export of
 * selected tickets or of one ticket with an optional report template, re-checking an export,
 * paging through exports, and marking an export read or removing it. It also lists tickets or
 * their uuids for a search within a guid.
 */
package com.core.useCase

import androidx.paging.PagingData
import com.core.base.BaseResult
import com.core.dto.ReportTemplate
import com.core.dto.relation.TicketListInfo
import com.core.dto.tables.ExportPdf
import kotlinx.coroutines.flow.Flow

interface UseCaseExportPdf {
    suspend fun projectName(customerId: String, projectId: String): BaseResult<String>
    suspend fun exportTickets(
        customerId: String,
        projectId: String,
        exportName: String,
        template: ReportTemplate?,
        uuids: List<String>
    ): Result<ExportPdf>

    suspend fun exportTicket(
        customerId: String,
        projectId: String,
        exportName: String,
        ticketGuid: String,
        template: ReportTemplate?
    ): Result<ExportPdf>

    /**
     * When callers omit every, it defaults to 5.
     */
    fun exportPdfLoopHandler(exportPdf: ExportPdf,every: Long = 5): BaseResult<ExportPdf>

    fun exports(
        customerId: String,
        projectId: String
    ): Flow<PagingData<ExportPdf>>

    suspend fun markExportAsRead(uuid: String): BaseResult<Boolean>

    fun remove(exportPdf: ExportPdf): BaseResult<Boolean>

    /**
     * Takes the same four filters as tickets below, but returns the plain uuid list rather than
     * paged rows.
     */
    fun ticketsUUID(
        customerId: String,
        projectId: String,
        guid: String,
        search: String
    ): Flow<List<String>>

    fun tickets(
        customerId: String,
        projectId: String,
        guid: String,
        search: String
    ): Flow<PagingData<TicketListInfo>>
}
