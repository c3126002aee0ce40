/*
 * Downloads one entity while reporting SyncInfo progress: an initial success before the work,
 * then, once the download returns, a second success with done set to 1 and progress 100.
 */
package com.allaNor.tickets.useCases

import com.core.dto.baseClasses.BaseEntity
import com.core.dto.enums.AccountSyncType
import com.core.dto.tables.Plan
import com.core.utils.exception.UnImplementedFeature
import com.core.worker.syncDb.dto.SyncInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitDownloadEntity(collector: FlowCollector<Result<SyncInfo>>, entity: BaseEntity, impl: UseCaseMapImpl) {
    val result = SyncInfo(AccountSyncType.Download, 0, 0, 1)
    collector.emit(Result.success(result))

    // Only Plan is handled; a failed download or any other entity type throws, so the final
    // emission is skipped.
    when (entity) {
        is Plan -> impl.useCasePlan.download(scope = CoroutineScope(Dispatchers.IO), plan = entity).getOrThrow()
        else -> throw UnImplementedFeature(entity.javaClass.simpleName)
    }

    result.done = 1
    result.progress = 100

    collector.emit(Result.success(result))
}
