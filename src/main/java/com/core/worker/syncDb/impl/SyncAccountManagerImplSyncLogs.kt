/*
 * Syncs each log in list order, one after another, with the same scope and uuid.
 */
package com.core.worker.syncDb.impl

import com.core.dto.tables.SyncLog
import kotlinx.coroutines.CoroutineScope

internal suspend fun List<SyncLog>.syncLogsJob(
    impl: SyncAccountManagerImpl, scope: CoroutineScope, uuid: String
) {
    forEach { log ->
        impl.syncEntity(scope, uuid, log)
    }
}
