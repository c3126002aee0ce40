/*
 * Forwards an upload failure to the optional error callback and ignores it when there is none.
 */
package com.allaNor.siteReports.repository.remote.impl

internal class UploadReportPhotoFailureHandler(
    private val onError: ((Throwable) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        onError?.invoke(throwable)
    }
}
