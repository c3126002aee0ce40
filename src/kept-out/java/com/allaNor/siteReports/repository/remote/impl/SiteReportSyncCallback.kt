/*
 * Finishes a report sync, and on a foreground sync with no error it also pushes the report's
 * photos.
 */
package com.allaNor.siteReports.repository.remote.impl

import com.core.dto.tables.SiteReport

internal class SiteReportSyncCallback(
    private val backgroundSync: Boolean,
    private val repository: RepositorySiteReportsImpl,
    private val projectReport: SiteReport,
    private val onSuccess: ((throwable: Throwable?) -> Unit)?
) : Function1<Throwable?, Unit> {

    override fun invoke(it: Throwable?) {
        // With it null and backgroundSync false, photos are pushed; background sync or any error
        // skips the push, and onSuccess runs either way.
        if (it == null && !backgroundSync)
            repository.reportPhotosSiteReportPush(projectReport)
        onSuccess?.invoke(it)
    }

}
