package com.lorsarix.ui.plan.useCases

import com.core.dto.dbViews.ViewComponents
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.enums.UserType
import com.core.dto.tables.Plan

/**
 * Each call reports failure through the returned Result instead of throwing, so callers branch on
 * success or failure.
 */
interface UseCasePlanPosition {
    suspend fun load(projectId: String, layerId: String, planId: String): Result<Plan>
    suspend fun layer(projectId: String, layerId: String): Result<ViewComponents>
    suspend fun updatePlanPosition(
        layerId: String?,
        planId: String,
        x: Double,
        y: Double
    ): Result<Unit>
    /**
     * Both arguments are nullable, so the result has to cover a missing layer or role.
     */
    suspend fun layerPermission(layerId: String?, userRole: String?): Result<Boolean>
    suspend fun fetchTicketView(ticketId: String): Result<ViewTicketMarker>
    suspend fun userType(id: String): Result<UserType>
}
