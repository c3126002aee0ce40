/*
 * Declares plan operations: fetching the download list, building a preview file, loading one plan
 * by its ids, and downloading and updating plans. load may succeed with a null Plan, and download
 * defaults to asPreview true.
 */
package com.core.useCase

import com.core.base.BaseResult
import com.core.dto.tables.Plan
import java.io.File
import kotlinx.coroutines.CoroutineScope

interface UseCasePlan {
    suspend fun fetchDownloadList(): BaseResult<List<Plan>>
    suspend fun planPreview(scope: CoroutineScope, plan: Plan): Result<File>
    suspend fun load(customerId: String, projectId: String, planId: String): Result<Plan?>
    suspend fun download(scope: CoroutineScope, plan: Plan, asPreview: Boolean = true): Result<Plan>
    suspend fun update(plans: List<Plan>): Result<Unit>
}
