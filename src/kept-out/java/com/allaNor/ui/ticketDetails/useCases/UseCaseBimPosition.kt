/*
 * Declares three BIM positioning operations (component name lookup, IFC file listing and ticket
 * position saving), each returning a flow that wraps its outcome in BaseResult.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.base.BaseResult
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.TempTicket
import kotlinx.coroutines.flow.Flow

interface UseCaseBimPosition {
    fun componentName(customerId: String, componentId: String): Flow<BaseResult<String>>
    fun loadBimIFCFiles(customerId: String, componentId: String): Flow<BaseResult<List<BimIFCFile>>>
    fun savePosition(ticket: TempTicket): Flow<BaseResult<TempTicket>>
}
