/*
 * Passes a report creation failure to onSuccess if one is set, then to the repository's error
 * handling for the tag.
 */
package com.allaNor.siteReports.repository.remote.impl

internal class SiteReportCreateErrorCallback(
    private val onSuccess: ((throwable: Throwable?) -> Unit)?,
    private val repository: RepositorySiteReportsImpl,
    private val tag: String
) :
    Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        onSuccess?.invoke(it)
        repository.handleError(tag, it)
    }
}
