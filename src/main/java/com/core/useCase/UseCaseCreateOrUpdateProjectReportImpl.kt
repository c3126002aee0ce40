/*
 * Pushes a locally stored site report to the server, or only validates and saves it locally. Both
 * paths reject a report that fails isSyncable. A Submitted report must also pass canSubmit; if it
 * fails, ticket link server ids are refreshed from the API once, and only when the report already
 * exists on the server and has unsynced links. invoke then creates or updates the report remotely,
 * relinks tickets after a first create, merges local fields into the server copy and stores it,
 * while offline stores the given report as is. Errors, including a missing log, come back as a
 * failed Result rather than being thrown.
 */
package com.core.useCase

import com.core.api.ApiSiteReport
import com.core.db.DaoReportTicket
import com.core.db.DaoSiteReport
import com.core.dto.enums.ReportState
import com.core.dto.tables.PushLog
import com.core.dto.tables.PushLogNotExistsException
import com.core.dto.tables.SiteReport
import com.core.dto.tables.toObjectRequest
import com.core.utils.exception.ProjectReportSubmitEmptyFieldsException
import com.core.utils.exception.ProjectReportSubmittedAttachmentException
import com.core.utils.helper.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class UseCaseCreateOrUpdateProjectReportImpl(
    private val apiSiteReport: ApiSiteReport,
    private val daoReport: DaoSiteReport,
    private val daoReportTicket: DaoReportTicket
) : UseCaseCreateOrUpdateProjectReport {

    override suspend operator fun invoke(
        scope: CoroutineScope,
        log: PushLog
    ): Result<Long> {
        // Runs on the caller scope's context, unlike offline, which switches to Dispatchers.IO.
        return withContext(scope.coroutineContext) {
            runCatching {

                // select report using unique id
                val report = (daoReport.select(log.uniqueId)
                    ?: throw PushLogNotExistsException(log))

                // An incomplete report fails with ProjectReportSubmitEmptyFieldsException before
                // any network call is made.
                if (!report.isSyncable()) {
                    throw ProjectReportSubmitEmptyFieldsException()
                }

                Timber.d("=========== create a report ${report.uuid} == ${report.status}")

                if (report.status == ReportState.Submitted) {

                    // canSubmit is checked against local state, and again after the link refresh.
                    // A report not yet created on the server cannot have its links fetched, so it
                    // fails at once with the attachment exception.
                    if (!daoReport.canSubmit(report.uuid)) {
                        if (report.isCreated() && daoReport.unSyncedTicketLinks(report.uuid)) {
                            val ticketLinksResponse = apiSiteReport.tickets(
                                report.customerId,
                                report.projectId,
                                report.uuid
                            )

                            val exceptions = daoReportTicket.updateServerIds(
                                report.customerId, ticketLinksResponse.data
                            )

                            // Per-link update failures are only recorded through ErrorHandler and
                            // do not abort; the second canSubmit alone decides whether submission
                            // continues.
                            if (exceptions.isNotEmpty())
                                exceptions.forEach { ErrorHandler.saveException(it) }

                            if (!daoReport.canSubmit(report.uuid)) {
                                throw ProjectReportSubmittedAttachmentException()
                            }
                        } else {
                            throw ProjectReportSubmittedAttachmentException()
                        }
                    }
                }


                // isCreated chooses the endpoint: a new report goes to create without a uuid,
                // while an existing one goes to update with its uuid.
                val response = if (!report.isCreated()) {
                    apiSiteReport.create(
                        report.customerId, report.projectId, report.toObjectRequest()
                    )
                } else {
                    apiSiteReport.update(
                        report.customerId, report.projectId, report.uuid, report.toObjectRequest()
                    )
                }

                // If the response data is not a SiteReport, the cast throws and runCatching turns
                // it into a failed Result.
                val serverReport = response.data as SiteReport
                // Only after a first create do the ticket links that reference this report's uuid
                // receive the new server id.
                if (!report.isCreated()) {
                    daoReportTicket.updateReportId(
                        serverReport.uuid, serverReport.serverId
                    )
                }

                // Local values are applied onto the server copy before it is saved, and the Long
                // returned by insertOrUpdate becomes the success value.
                serverReport.update(report)
                daoReport.insertOrUpdate(serverReport, true)
            }
        }
    }

    /**
     * Takes the report directly instead of looking it up by a push log, but may still call the
     * tickets API during the submit check.
     */
    override suspend fun offline(report: SiteReport): Result<Long> {

        return withContext(Dispatchers.IO) {
            runCatching {
                if (!report.isSyncable()) {
                    throw ProjectReportSubmitEmptyFieldsException()
                }

                Timber.d("=========== create a report ${report.uuid} == ${report.status}")

                if (report.status == ReportState.Submitted) {
                    if (!daoReport.canSubmit(report.uuid)) {
                        if (report.isCreated() && daoReport.unSyncedTicketLinks(report.uuid)) {
                            val ticketLinksResponse = apiSiteReport.tickets(
                                report.customerId,
                                report.projectId,
                                report.uuid
                            )

                            val exceptions = daoReportTicket.updateServerIds(
                                report.customerId, ticketLinksResponse.data
                            )

                            if (exceptions.isNotEmpty())
                                exceptions.forEach { ErrorHandler.saveException(it) }

                            if (!daoReport.canSubmit(report.uuid)) {
                                throw ProjectReportSubmittedAttachmentException()
                            }
                        } else {
                            throw ProjectReportSubmittedAttachmentException()
                        }
                    }
                }

                // Saves the caller's report unchanged, with no create or update request to the
                // server.
                daoReport.insertOrUpdate(report, true)
            }
        }
    }


}
