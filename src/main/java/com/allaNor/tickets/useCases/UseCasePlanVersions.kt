/*
 * Contract for reading a layer's plans as a flow of results, and for a suspend upload check that
 * returns a wrapped Boolean.
 */
package com.allaNor.tickets.useCases

import com.core.base.BaseResult
import com.core.dto.info.PlanInfo
import kotlinx.coroutines.flow.Flow

interface UseCasePlanVersions {
    fun plans(
        customerId: String,
        projectId: String,
        layerId: String,
        planToExclude: String = "",
    ): Flow<BaseResult<List<PlanInfo>>>

    suspend fun uploadPlan(customerId: String, projectId: String, planId: String): BaseResult<Boolean>
}
