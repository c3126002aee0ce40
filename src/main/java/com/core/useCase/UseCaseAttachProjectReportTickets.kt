/*
 * An operator invoke that takes a caller scope and a PushLog and returns a Result.
 */
package com.core.useCase

import com.core.dto.tables.PushLog
import kotlinx.coroutines.CoroutineScope

interface UseCaseAttachProjectReportTickets  {
    suspend operator fun invoke(scope: CoroutineScope, log: PushLog): Result<String>
}
