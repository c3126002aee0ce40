/*
 * Passes the throwable only to the optional handler, so a null handler makes this a no-op.
 */
package com.allaNor.siteReports.repository.remote.impl

internal class ReportPhotoDownloadErrorCallback(val onError: ((Throwable) -> Unit)?): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        onError?.invoke(p1)
    }
}
