/*
 * Declares operations on layers, BIM items and plans within a project: updating components,
 * creating or updating a layer from a BaseArrayResult body, and removing layers, plans or BIMs.
 * The paged loaders take the caller's CoroutineScope and a language id, and return a PagingResult
 * wrapped in Result.
 */
package com.core.useCase

import com.core.dto.PagingResult
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.tables.Component
import com.allaNor.reactNative.dto.LayerInfoRN
import kotlinx.coroutines.CoroutineScope

interface UseCaseLayer {

    suspend fun update(components: List<Component>): Result<Any>
    suspend fun createOrUpdate(
        projectId: String,
        planId: String,
        body: BaseArrayResult
    ): Result<LayerInfoRN>

    suspend fun remove(
        planId: String,
        layerId: String
    ): Result<Unit>

    suspend fun removePlan(
        projectId: String,
        planId: String
    ): Result<Unit>

    /**
     * The parameter order here is planId, then projectId, the reverse of removePlan, so callers
     * using positional arguments must not swap them.
     */
    suspend fun removeBIMs(
        planId: String,
        projectId: String
    ): Result<Unit>

    suspend fun layers(
        scope: CoroutineScope,
        projectId: String,
        planId: String,
        language: Long
    ): Result<PagingResult>

    /**
     * Unlike layers, bims and plans also take an item count.
     */
    suspend fun bims(
        scope: CoroutineScope,
        projectId: String,
        planId: String,
        language: Long,
        items: Long
    ): Result<PagingResult>

    suspend fun plans(
        scope: CoroutineScope,
        projectId: String,
        planId: String,
        language: Long,
        items: Long
    ): Result<PagingResult>
}
