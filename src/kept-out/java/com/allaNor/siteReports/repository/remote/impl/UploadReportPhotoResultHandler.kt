/*
 * Matches a photo upload response to the local photo by uuid, copies the server ids onto it,
 * clears its loading and updated flags and saves it; a missing match is reported as an error.
 */
package com.allaNor.siteReports.repository.remote.impl

import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.tables.ReportPhoto
import com.core.utils.exception.UnExpectedResultException

internal class UploadReportPhotoResultHandler(
    private val reportPhoto: ReportPhoto,
    private val repository: RepositorySiteReportsImpl,
    private val onError: ((Throwable) -> Unit)?,
    private val onSuccess: ((ReportPhoto) -> Unit)?
) : (BaseObjectResult) -> Unit {
    override fun invoke(result: BaseObjectResult) {
        var success = false
        // A null included list counts as empty, so it falls through to the error below.
        for (i in result.included ?: listOf())
            if (i is ReportPhoto && i.uuid == reportPhoto.uuid) {
                reportPhoto.apply {
                    serverId = i.serverId
                    siteReportId = i.siteReportId
                    isLoadingImages = false
                    isUpdated = false
                }
                repository.localReportPhoto.insertOrUpdate(
                    reportPhoto,
                    true,
                    UploadReportPhotoSuccessHandler(onSuccess, reportPhoto),
                    UploadReportPhotoErrorHandler(onError)
                )
                success = true
                // Only the first matching entry is saved; later ones are skipped.
                break
            }
        if (!success) onError?.invoke(UnExpectedResultException())
    }
}
