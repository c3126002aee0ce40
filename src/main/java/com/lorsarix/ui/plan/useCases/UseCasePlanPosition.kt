/*
 * Declares the suspend operations the plan-position screen relies on: loading a plan and its
 * layer, saving a coordinate pair, checking layer permission, fetching a ticket marker view and
 * reading the user type. Each returns a Result, so the caller gets success or failure as a value.
 */
package com.lorsarix.ui.plan.useCases

import com.core.dto.dbViews.ViewComponents
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.enums.UserType
import com.core.dto.tables.Plan

interface UseCasePlanPosition {
    /**
     * The nullable Plan lets a successful load still report that no plan exists.
     */
    suspend fun load(customerId: String, projectId: String, layerId: String): Result<Plan?>
    suspend fun layer(customerId: String, layerId: String): Result<ViewComponents?>
    suspend fun updatePlanPosition(
        uuid: String,
        layerId: String,
        x: Double,
        y: Double
    ): Result<Unit>
    suspend fun layerPermission(customerId: String, projectId: String): Result<Boolean>
    suspend fun fetchTicketView(uuid: String): Result<ViewTicketMarker>
    suspend fun userType(customerId: String): Result<UserType>
}
