package com.allaNor.tickets.useCases

import androidx.paging.PagingData
import com.core.dto.ReportTemplate
import com.core.dto.dbViews.ViewQRCode
import com.core.dto.info.SelectedLayerInfo
import com.core.dto.relation.TicketListInfoWithMedia
import com.core.dto.tables.ExportPdf
import com.core.dto.tables.TempFilter
import com.allaNor.tickets.dto.FilterInfo
import kotlinx.coroutines.flow.Flow

interface UseCaseTicketList {
    suspend fun deactivateFilter(customerId: String): Result<Any>
    suspend fun projectName(customerId: String, projectId: String): Result<String>
    suspend fun selectedFilter(customerId: String): Result<TempFilter?>
    suspend fun qrCodeLinks(customerId: String): Result<List<ViewQRCode>>
    suspend fun qrCodeFeature(customerId: String): Result<Boolean>
    suspend fun userIdentity(customerId: String): Result<String>
    fun selectedLayer(customerId: String, projectId: String): Flow<Result<SelectedLayerInfo?>>
    fun selectLayerSize(customerId: String, projectId: String): Flow<Result<Int>>
    /**
     * An empty layerId is the default when no layer is given.
     */
    suspend fun createPermission(customerId: String, projectId: String, layerId: String = ""): Boolean
    /**
     * The selected filter with the number of tickets it lets through in the layer.
     */
    fun selectedFilter(
        customerId: String,
        projectId: String,
        componentId: String,
        userIdentity: String,
    ): Flow<Result<FilterInfo?>>

    /**
     * Exports the tickets that the selected filter and the query let through.
     */
    suspend fun exportTickets(
        customerId: String,
        projectId: String,
        query: String,
        name: String,
        template: ReportTemplate?,
    ): Result<ExportPdf>

    /**
     * Empty layer, identity and search, and a null filter, are the defaults when these are not
     * given.
     */
    fun ticketListPaging(
        customerId: String,
        projectId: String,
        componentId: String = "",
        userIdentity: String = "",
        userQuery: String = "",
        filter: TempFilter? = null,
    ): kotlinx.coroutines.flow.Flow<PagingData<TicketListInfoWithMedia>>
}
