/*
 * Declares the operations behind the map view: listing and downloading IFC models, toggling model
 * and layer visibility, streaming tickets, layers, filters and the plan itself, and checking
 * permissions. Streams are returned as Flow, while one-shot actions are suspend functions. Most
 * outcomes are wrapped in Result, but loadTickets emits bare lists, and the visibility, selection
 * and reset calls return nothing.
 */
package com.allaNor.tickets.useCases

import com.core.dto.baseClasses.BaseEntity
import com.core.dto.dbViews.ViewBimIFCModel
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.info.SelectedLayerInfo
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.Plan
import com.core.dto.tables.TempFilter
import com.core.worker.syncDb.dto.SyncInfo
import com.allaNor.tickets.dto.PlanCompareUrl
import kotlinx.coroutines.flow.Flow

interface UseCaseMap {

    fun bimIFCModels(
        customerId: String,
        componentId: String,
        query: String = "",
    ): Flow<Result<List<ViewBimIFCModel>>>
    /**
     * Overloaded by the download below, which takes any BaseEntity instead of ids and a nullable
     * file list; both emit SyncInfo wrapped in Result.
     */
    fun download(projectId: String, planId: String, fileId: String, result: List<BimIFCFile>?): Flow<Result<SyncInfo>>
    fun download(entity: BaseEntity): Flow<Result<SyncInfo>>
    suspend fun showHideAll(projectId: String, planId: String, show: Boolean, showHideLayers: Boolean = true)
    suspend fun showHideModel(model: ViewBimIFCModel, show: Boolean)
    fun loadTickets(
        projectId: String,
        planId: String,
        userId: String,
        locale: String,
        version: String = "",
        filter: TempFilter? = null,
    ): Flow<List<ViewTicketMarker>>

    fun selectedLayer(
        projectId: String,
        planId: String,
        isCanvasPlan: Boolean = false,
    ): Flow<Result<SelectedLayerInfo?>>

    fun selectedFilter(projectId: String, planId: String): Flow<Result<TempFilter>>

    suspend fun saveModelSelection(modelId: String, selected: Boolean)
    suspend fun userIdentity(userId: String): Result<String>
    /**
     * Unlike the other streams, this one is both suspend and a Flow, so it must be called from a
     * coroutine before the Flow can be collected.
     */
    suspend fun loadableIFCIgnoringSelectedStateUpdates(projectId: String, planId: String): Flow<Result<List<BimIFCFile>>>
    fun plan(projectId: String, planId: String): Flow<Result<Plan?>>
    suspend fun compareUrl(planId: String): Result<PlanCompareUrl>
    suspend fun canManageLayer(projectId: String, planId: String): Result<Boolean>
    suspend fun createTicketPermission(projectId: String, planId: String): Result<Boolean>

    suspend fun resetModelsFiltersToInitialState(projectId: String, planId: String)
    suspend fun processingPlans(projectId: String, planId: String): Result<Array<String>>
}
