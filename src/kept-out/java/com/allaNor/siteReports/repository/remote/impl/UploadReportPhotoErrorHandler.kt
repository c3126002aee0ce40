/*
 * Forwards a photo save error to the optional callback and does nothing if none was given.
 */
package com.allaNor.siteReports.repository.remote.impl

internal class UploadReportPhotoErrorHandler(
    private val onError: ((Throwable) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onError?.invoke(error)
    }
}
