package com.allaNor.siteReports.repository.remote.impl

import com.core.dto.tables.SiteReport

internal class SiteReportSyncCallback(
    private val backgroundSync: Boolean,
    private val repository: RepositorySiteReportsImpl,
    private val projectReport: SiteReport,
    private val onSuccess: ((Throwable?) -> Unit)?
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // Photos are pushed only after a foreground sync succeeds; background syncs and failed
        // syncs skip the photo push.
        if (error == null && !backgroundSync) repository.apply {
            reportPhotosSiteReportPush(projectReport)
        }
        // Called on both outcomes; a null argument means the sync succeeded.
        onSuccess?.invoke(error)
    }
}
