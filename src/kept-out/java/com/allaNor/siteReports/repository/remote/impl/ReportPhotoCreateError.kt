/*
 * Create-failure callback that passes the error to impl.handleError and discards its result.
 */
package com.allaNor.siteReports.repository.remote.impl

internal class ReportPhotoCreateError(val impl: RepositorySiteReportsImpl, val tag: String): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        impl.handleError(tag, p1)
    }
}
