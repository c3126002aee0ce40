/*
 * Forwards a photo upload failure first to the optional onError handler, then to the repository's
 * error handling under the tag.
 */
package com.allaNor.siteReports.repository.remote.impl

internal class ReportPhotoUploadErrorCallback(
    private val onError: ((throwable: Throwable) -> Unit)?,
    private val repository: RepositorySiteReportsImpl,
    private val tag: String
) :
    Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        onError?.invoke(it)
        repository.handleError(tag, it)
    }
}
