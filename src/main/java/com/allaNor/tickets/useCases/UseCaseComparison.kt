/*
 * Declares the operations behind a plan comparison: resolve a user's identity, load a plan, stream
 * ticket markers for a version, and fetch comparison info; every outcome arrives wrapped in
 * Result.
 */
package com.allaNor.tickets.useCases

import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.tables.Plan
import com.allaNor.tickets.dto.PlanCompareInfo
import kotlinx.coroutines.flow.Flow

interface UseCaseComparison {
    suspend fun userIdentity(userId: String): Result<String>

    suspend fun load(projectId: String, planId: String, isPlanComparison: Boolean = true): Result<Plan>

    /**
     * Not suspending: returns a Flow, so each emission carries its own Result.
     */
    fun tickets(
        projectId: String,
        versionId: String,
        userId: String,
        locale: String,
    ): Flow<Result<List<ViewTicketMarker>>>

    suspend fun compare(
        projectId: String,
        planCompareId: String,
        planId: String,
        versionId: String,
        compareType: String?
    ): Result<PlanCompareInfo>
}
