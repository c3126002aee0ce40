/*
 * Declares the sync operations for each kind of project data. Each operation suspends and reports
 * its outcome as a Result wrapping a PagingResult, so callers check for failure instead of
 * catching exceptions. Callers pass a CoroutineScope plus customer and project ids, and most
 * operations also take a parent id, a page and a time. Paged operations receive the page to fetch,
 * so a caller can ask for later pages based on the returned PagingResult.
 */
package com.core.worker.syncDb.useCases

import com.core.dto.PagingResult
import com.core.dto.tables.SyncLog
import kotlinx.coroutines.CoroutineScope

interface UseCaseProjectManagement {
    /**
     * Has no page parameter, so callers cannot ask for a specific page of members; layers below
     * has the same shape.
     */
    suspend fun members(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, time: Long): Result<PagingResult>
    suspend fun layers(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, time: Long): Result<PagingResult>
    /**
     * Most paged calls take this shape: scope, customer, project, parent, page and time, with no
     * defaults.
     */
    suspend fun projectGroups(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long, time: Long): Result<PagingResult>
    suspend fun projectReports(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long, time: Long): Result<PagingResult>
    suspend fun projectReportsTickets(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long, time: Long): Result<PagingResult>
    /**
     * Takes the whole SyncLog instead of separate ids; TicketsSync reads the customer, project,
     * page and time from such a log.
     */
    suspend fun tickets(scope: CoroutineScope, log: SyncLog): Result<PagingResult>
    suspend fun photoReports(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long, time: Long): Result<PagingResult>
    suspend fun plans(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long, time: Long): Result<PagingResult>
    suspend fun reminders(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long, time: Long): Result<PagingResult>
    suspend fun runs(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long, time: Long): Result<PagingResult>
    suspend fun schedules(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long, time: Long): Result<PagingResult>
    suspend fun ticketLayouts(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long, time: Long): Result<PagingResult>
    suspend fun lists(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long, time: Long): Result<PagingResult>
    suspend fun signatures(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long, time: Long): Result<PagingResult>
    /**
     * This is the only paged call here without a parentId.
     */
    suspend fun filters(scope: CoroutineScope, customerId: String, projectId: String, page: Long, time: Long): Result<PagingResult>
    suspend fun bims(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long, time: Long): Result<PagingResult>
    /**
     * Defaults of page 1 and time 0L let callers omit both; images, documents and videos share
     * these defaults.
     */
    suspend fun audios(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long = 1, time: Long = 0L): Result<PagingResult>
    /**
     * Takes neither page nor time, as does project below.
     */
    suspend fun checkSum(scope: CoroutineScope, customerId: String, projectId: String, parentId: String): Result<PagingResult>
    suspend fun images(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long = 1, time: Long = 0L): Result<PagingResult>
    suspend fun documents(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long = 1, time: Long = 0L): Result<PagingResult>
    suspend fun project(scope: CoroutineScope, customerId: String, projectId: String, parentId: String): Result<PagingResult>
    /**
     * Takes no parentId or page, only a time.
     */
    suspend fun projects(scope: CoroutineScope, customerId: String, projectId: String, time: Long): Result<PagingResult>
    suspend fun videos(scope: CoroutineScope, customerId: String, projectId: String, parentId: String, page: Long = 1, time: Long = 0L): Result<PagingResult>
}
