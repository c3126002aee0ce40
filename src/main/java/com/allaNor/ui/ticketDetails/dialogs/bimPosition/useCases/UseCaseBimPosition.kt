/*
 * Declares what the BIM position dialog needs: IFC files for a project, a layer name, a ticket and
 * a way to save its position.
 */
package com.allaNor.ui.ticketDetails.dialogs.bimPosition.useCases

import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.TempTicket

import kotlinx.coroutines.flow.Flow

interface UseCaseBimPosition {
    /**
     * The Flow can emit more than once, and each emission carries its own Result.
     */
    fun loadBimIFCFiles(projectId: String, searchField: String): Flow<Result<List<BimIFCFile>>>
    suspend fun layerName(bimModelId: String, ifcEntityUuid: String): Result<String>
    suspend fun fetchTicket(ticketId: String): Result<TempTicket>
    suspend fun savePosition(ticket: TempTicket): Result<Unit>
}
