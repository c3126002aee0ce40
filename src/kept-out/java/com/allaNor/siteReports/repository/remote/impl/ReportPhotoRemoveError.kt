/*
 * Removal-failure callback that only calls impl.handleError and discards the state it returns.
 */
package com.allaNor.siteReports.repository.remote.impl

internal class ReportPhotoRemoveError(val impl: RepositorySiteReportsImpl, val tag: String): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        impl.handleError(tag, it)
    }
}
