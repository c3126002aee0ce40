/*
 * Unwraps a refresh response and hands a ReportPhoto payload to onSuccess.
 */
package com.allaNor.siteReports.repository.remote.impl

import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.tables.ReportPhoto
import com.core.utils.exception.UnExpectedResultException

internal class ReportPhotoRefreshResult(
    val onSuccess: (ReportPhoto) -> Unit,
    val onError: (Throwable) -> Unit
): (BaseObjectResult) -> Unit {
    override fun invoke(p1: BaseObjectResult) {
        val data = p1.data

        // Any other payload, including null, reaches onError as UnExpectedResultException and is
        // not thrown.
        if (data is ReportPhoto) {
            onSuccess(data)
        } else {
            onError(UnExpectedResultException())
        }
    }
}
