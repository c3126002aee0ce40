/*
 * Declares a use case whose invoke takes a scope and a PushLog, and whose offline takes a
 * SiteReport; both return Result<Long>.
 */
package com.core.useCase

import com.core.dto.tables.PushLog
import com.core.dto.tables.SiteReport

import kotlinx.coroutines.CoroutineScope

interface UseCaseCreateOrUpdateProjectReport {

    suspend fun invoke(
        scope: CoroutineScope,
        push: PushLog
    ): Result<Long>

    suspend fun offline(
        createProjectReport: SiteReport
    ): Result<Long>
}
