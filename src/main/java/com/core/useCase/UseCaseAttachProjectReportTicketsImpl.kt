/*
 * Sends a report's updated tickets to the site-report API and records the job id that comes back.
 * The report id comes from the PushLog parent, and the ticket ids from the DAO. The ids are
 * wrapped in RequestUUIDApi for the request, and the DAO then stores the job id against those
 * tickets.
 */
package com.core.useCase

import com.core.api.ApiSiteReport
import com.core.db.DaoReportTicket
import com.core.dto.requestModel.RequestUUIDApi
import com.core.dto.requestModel.toBaseRequest
import com.core.dto.tables.PushLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class UseCaseAttachProjectReportTicketsImpl(
    private val apiSiteReport: ApiSiteReport,
    private val daoReportTicket: DaoReportTicket
) : UseCaseAttachProjectReportTickets {
    override suspend operator fun invoke(scope: CoroutineScope, log: PushLog): Result<String> {
        // Runs in the caller's scope context, and runCatching turns any thrown error into
        // Result.failure instead of letting it escape.
        return withContext(scope.coroutineContext) {
            runCatching {
                // A missing or empty parent fails the call with NullPointerException before any
                // DAO or network access.
                if (log.parent.isNullOrEmpty())
                    throw NullPointerException()
                val ids = daoReportTicket.fetchUpdated(log.parent)
                // With no updated tickets, nothing is sent and the call succeeds with an empty
                // string.
                if (ids.isNullOrEmpty())
                    ""
                else {
                    val response = apiSiteReport.attachTickets(
                        customerId = log.customerId,
                        projectId = log.projectId,
                        reportId = log.parent,
                        body = RequestUUIDApi(ids).toBaseRequest()
                    )
                    // An empty job id is replaced by a fixed non-empty fallback string, so the
                    // stored and returned id is never empty.
                    val jobId = response.jobId.ifEmpty { "we " }
                    // This runs only after attachTickets returns, so a failed request leaves the
                    // tickets' job ids unchanged.
                    daoReportTicket.updateJobIds(log.parent, ids, jobId)
                    jobId
                }
            }
        }
    }
}
