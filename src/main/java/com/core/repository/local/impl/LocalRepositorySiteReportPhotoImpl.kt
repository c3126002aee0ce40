/*
 * Deletes a project's report photos, both the rows and their files under basePath, as one
 * Completable passed to addExecutorThreads.
 */
package com.core.repository.local.impl

import com.core.db.DaoReportPhoto
import com.core.dto.enums.FileType
import com.core.dto.tables.ReportPhoto
import com.core.repository.local.LocalRepositorySiteReportPhoto
import com.core.utils.extension.removeFiles

import io.reactivex.Completable

import java.io.File

class LocalRepositorySiteReportPhotoImpl(
    private val basePath: String,
    private val daoReportPhoto: DaoReportPhoto,
) : LocalRepositorySiteReportPhoto() {
    override fun removeBy(
        customerId: String,
        projectId: String,
        success: (() -> Unit)?,
        error: ((Throwable) -> Unit)?
    ) {
        addExecutorThreads(Completable.fromAction {
            // Rows are read before removeBy because their siteReportId values are the only source
            // of the file paths. Afterwards those values would be gone.
            val fetchBy: List<ReportPhoto> = daoReportPhoto.fetchBy(customerId, projectId)
            daoReportPhoto.removeBy(customerId, projectId)
            val fileNames = fetchBy.map { "${FileType.ReportPhoto.path}${File.separator}${it.siteReportId}" }
            fileNames.removeFiles(basePath)
        }, success, error)
    }
}
