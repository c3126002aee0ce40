/*
 * Writes a log entry's status by id; only a Failed status supplies its error for the code and
 * message, and other statuses derive both from null.
 */
package com.core.worker.syncDb.useCases

import com.core.dto.tables.LogStatus
import com.core.utils.exception.code
import com.core.utils.exception.message

internal suspend fun UseCaseLogImpl.setSyncStatus(status: LogStatus, uniqueId: Long): Result<Unit> {
    val failure = if (status is LogStatus.Failed) status.error else null
    daoLog.logStatus(
        id = uniqueId,
        status = status,
        code = failure.code(),
        message = failure.message()
    )
    return Result.success(Unit)
}
