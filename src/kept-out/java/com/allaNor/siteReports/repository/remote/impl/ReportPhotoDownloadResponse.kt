/*
 * Handles a downloaded photo body by writing it to the photo's local file through
 * impl.addExecutorThreads, then marking the photo downloaded with its absolute path. When updateDB
 * is set, that path and flag are also saved through impl.localReportPhoto before onSuccess runs
 * and the tag's progress is hidden. A failure in the file write or the database update goes to
 * onError and then impl.handleError, and in that case the progress is not hidden here.
 */
package com.allaNor.siteReports.repository.remote.impl

import com.core.dto.tables.ReportPhoto
import com.core.utils.extension.write
import okhttp3.ResponseBody

internal class ReportPhotoDownloadResponse(
    val photo: ReportPhoto,
    val impl: RepositorySiteReportsImpl,
    val updateDB: Boolean,
    val onSuccess: ((ReportPhoto) -> Unit)?,
    val tag: String,
    val onError: ((Throwable) -> Unit)?
): (ResponseBody) -> Unit {
    override fun invoke(body: ResponseBody) {
        // The target file is derived from the photo itself and resolved against the application.
        val file = photo.file(impl.application)

        impl.addExecutorThreads(file.write(body),
            {
                photo.downloaded = true
                photo.localFile = file.absolutePath

                // When updateDB is false, only the in-memory photo changes and nothing is
                // persisted.
                if (updateDB) {
                    impl.localReportPhoto.update(
                        photo.uuid,
                        photo.localFile,
                        photo.downloaded,
                        {
                            onSuccess?.invoke(photo)
                            impl.hideProgress(tag)
                        },
                        {
                            onError?.invoke(it)
                            impl.handleError(tag, it)
                        }
                    )
                } else {
                    onSuccess?.invoke(photo)
                    impl.hideProgress(tag)
                }
            })
            {
                onError?.invoke(it)
                impl.handleError(tag, it)
            }
    }
}
