/*
 * Deletes a report: if it was created on the server it is removed there first, then its tickets,
 * its photos and the report row are removed from local storage.
 */
package com.core.useCase.impl

import com.core.dto.info.ProjectReportInfo
import retrofit2.HttpException

internal class RemoveAction(
    private val report: ProjectReportInfo,
    private val useCase: UseCaseSiteReportImpl
) {
    suspend operator fun invoke(): Result<Boolean> = try {
        if(report.isCreated()){
            val response = useCase.apiSiteReport.remove(
                customerId = report.customerId,
                projectId = report.projectId,
                uuid = report.uuid,
            )

            // A non-successful response throws, which skips the local deletion and yields a failed
            // Result.
            if (!response.isSuccessful) throw HttpException(response)
        }

        val uuid = report.uuid
        useCase.daoReportTicket.removeByReport(uuid)
        useCase.daoReportPhoto.removeByReport(uuid)
        useCase.daoSiteReport.remove(uuid)

        Result.success(true)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
