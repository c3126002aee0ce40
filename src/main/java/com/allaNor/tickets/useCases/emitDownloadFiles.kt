/*
 * Downloads a component's scene file, then each IFC file in order, emitting the same SyncInfo
 * after every file.
 */
package com.allaNor.tickets.useCases

import com.core.dto.enums.AccountSyncType
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.Component
import com.core.worker.syncDb.dto.SyncInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitDownloadFiles(collector: FlowCollector<Result<SyncInfo>>, impl: UseCaseMapImpl,
                                       entities: List<BimIFCFile>, customerId: String, projectId: String, componentId: String) {
    val result = SyncInfo(AccountSyncType.Download, 0, 0, entities.size)
    var done = 0
    collector.emit(Result.success(result))

    // Even an empty list gets the initial emission before this return.
    if (entities.isNullOrEmpty())
        return

    // A missing component or a failed scene download is skipped; only a non-null result is saved.
    impl.daoComponent.fetch(customerId, projectId, componentId)?.also { component: Component ->
        val updatedComponent = impl.useCaseBim.downloadSceneFile(component).getOrNull()
        if (updatedComponent != null) {
            impl.daoComponent.update(updatedComponent)
        }
    }

    for (entity in entities) {
        // Files marked processingFailed are counted but not downloaded; other download failures
        // throw and end the loop.
        if (!entity.processingFailed)
            impl.useCaseBim.download(entity).getOrThrow()
        result.done = ++done
        // Integer division: done 1 of total 3 gives 33.
        result.progress = 100 * result.done / result.total
        collector.emit(Result.success(result))
    }
}
