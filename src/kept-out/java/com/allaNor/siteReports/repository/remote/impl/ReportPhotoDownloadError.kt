/*
 * Download-failure callback that runs the optional handler first, then impl.handleError,
 * discarding its result.
 */
package com.allaNor.siteReports.repository.remote.impl

internal class ReportPhotoDownloadError(val onError: ((Throwable) -> Unit)?, val impl: RepositorySiteReportsImpl,  val tag: String): (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        onError?.invoke(e)
        impl.handleError(tag, e)
    }
}
