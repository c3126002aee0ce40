/*
 * Declares flows of wrapped ticket-status and asset results for a customer ID and a nullable
 * project ID; callers unwrap each emitted result.
 */
package com.allaNor.ui.projectStatistics

import com.core.base.BaseResult
import com.core.dto.dbViews.ViewProjectAssetsInfo
import com.core.dto.dbViews.ViewProjectTicketsStatus
import kotlinx.coroutines.flow.Flow

interface UseCaseProjectStatistics {
    fun projectStatic(customerId: String, projectId: String?) : Flow<BaseResult<List<ViewProjectTicketsStatus>>>
    fun projectAssetsInfo(customerId: String, projectId: String?) : Flow<BaseResult<ViewProjectAssetsInfo>>
}
