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
    suspend fun selectedFilter(customerId: String): Result<TempFilter>
    suspend fun qrCodeLinks(customerId: String): Result<List<ViewQRCode>>
    suspend fun qrCodeFeature(customerId: String): Result<Boolean>
    suspend fun userIdentity(customerId: String): Result<String>
    fun selectedLayer(customerId: String, projectId: String): Flow<Result<SelectedLayerInfo>>
    fun selectLayerSize(customerId: String, projectId: String): Flow<Result<Int>>
    /**
     * An empty layerId is the default when no layer is given.
     */
    suspend fun createPermission(customerId: String, projectId: String, layerId: String = ""): Boolean
    /**
     * An empty layerId is the default; planId has no default and must be passed.
     */
    fun selectedFilter(
        customerId: String,
        projectId: String,
        layerId: String = "",
        planId: String,
    ): Flow<Result<FilterInfo>>

    /**
     * A null selectedTemplate is the default when no report template is chosen.
     */
    suspend fun exportTickets(
        customerId: String,
        projectId: String,
        componentId: String,
        planId: String,
        selectedTemplate: ReportTemplate? = null,
    ): Result<ExportPdf>

    /**
     * Empty layerId, planId and search, and a null filter, are the defaults when these are not
     * given.
     */
    fun ticketListPaging(
        customerId: String,
        projectId: String,
        layerId: String = "",
        planId: String = "",
        search: String = "",
        filter: TempFilter? = null,
    ): kotlinx.coroutines.flow.Flow<PagingData<TicketListInfoWithMedia>>
}
