/*
 * Download steps: list entities as a priority queue, download one entity within a scope, save
 * lists; each returns a Result.
 */
package com.core.worker.downloadAsset

import com.core.dto.baseClasses.BaseEntity
import kotlinx.coroutines.CoroutineScope
import java.util.PriorityQueue

interface UseCaseDownloadManager {

    suspend fun <T : BaseEntity> updateDatabase(list: List<T>): Result<Unit>

    suspend fun downloadEntity(scope: CoroutineScope, baseEntity: BaseEntity): Result<BaseEntity>

    suspend fun downloadList(): Result<PriorityQueue<BaseEntity>>
}
