/*
 * After the photo is saved, calls the optional success callback with the photo; the stored id is
 * ignored.
 */
package com.allaNor.siteReports.repository.remote.impl

import com.core.dto.tables.ReportPhoto

internal class UploadReportPhotoSuccessHandler(
    private val onSuccess: ((ReportPhoto) -> Unit)?,
    private val result: ReportPhoto
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        onSuccess?.invoke(result)
    }
}
