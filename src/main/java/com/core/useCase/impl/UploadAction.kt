/*
 * Sends a local site report to the server and stores the server's returned copy locally. Reports
 * whose serverId equals their uuid are created, all others are updated. The reply must be a
 * SiteReport, and any error becomes a failed Result.
 */
package com.core.useCase.impl

import com.core.dto.baseClasses.BaseEntity
import com.core.dto.tables.SiteReport
import com.core.dto.tables.toObjectRequest
import com.core.utils.exception.UnExpectedTypeException

internal class UploadAction(
    private val report: SiteReport,
    private val useCase: UseCaseSiteReportImpl
) {
    suspend operator fun invoke(): Result<SiteReport> = try {
        val request = report.toObjectRequest()

        val response = if (report.serverId == report.uuid)
            useCase.apiSiteReport.create(report.customerId, report.projectId, request)
        else useCase.apiSiteReport.update(
            customerId = report.customerId,
            projectId = report.projectId,
            uuid = report.uuid,
            body = request
        )

        when (val dto = response.data) {
            is SiteReport -> {
                // Local-only fields are copied from the original report onto the server copy.
                // hasLocalChanges is cleared because the stored row now reflects what the server
                // returned.
                dto.apply {
                    this.customerId = report.customerId
                    this.downloaded = report.downloaded
                    this.localFile = report.localFile
                    this.hasLocalChanges = false
                }
                useCase.daoSiteReport.insertOrUpdate(dto, keepOtherLocalValues = true)

                Result.success(dto)
            }
            else -> throw UnExpectedTypeException(dto, SiteReport())
        }

    } catch (e: Exception) {
        Result.failure(e)
    }
}
