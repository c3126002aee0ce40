/*
 * Reports a file-download error downstream as a failed Result instead of throwing.
 */
package com.allaNor.tickets.useCases

import com.core.worker.syncDb.dto.SyncInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<SyncInfo>>.emitDownloadFilesFailure(e: Throwable) = emit(Result.failure(e))
