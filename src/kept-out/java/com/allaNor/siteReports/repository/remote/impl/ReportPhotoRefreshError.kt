/*
 * Refresh-failure callback that passes the throwable straight to the required handler.
 */
package com.allaNor.siteReports.repository.remote.impl

internal class ReportPhotoRefreshError(val onError: (Throwable) -> Unit): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        onError(p1)
    }
}
