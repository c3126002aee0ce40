/*
 * Fetches one page of a project's tickets through the API, stores them through the ticket DAO, and
 * returns the paging state in a Result. Any thrown error becomes a failure instead of propagating.
 */
package com.core.worker.syncDb.useCases

import com.core.dto.PagingResult
import com.core.dto.tables.SyncLog
import com.core.worker.syncDb.SyncLogType

class TicketsSync(
    private val log: SyncLog,
    private val impl: UseCaseProjectManagementImpl,
) {

    suspend fun run(): Result<PagingResult> {
        return try {
            val response = impl.apiProject.tickets(
                log.customerId,
                log.projectId,
                true,
                log.queryParams(200),
            )

            impl.daoTicket.syncInsertOrUpdate(log.customerId, response.data)

            // The same page size of 200 as the request is passed, so leftPages counts pages of the
            // size that was actually fetched.
            val leftPages = response.leftPages(log.page, 200)
            Result.success(
                PagingResult(
                    log.customerId,
                    log.projectId,
                    SyncLogType.ProjectTickets,
                    log.page,
                    leftPages,
                    log.time
                )
            )
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
