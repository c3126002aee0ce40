/*
 * Saves site reports by wrapping the DAO's insertOrUpdate in a Single and passing it, with the
 * caller's callbacks, to the base class's addExecutorThreads.
 */
package com.allaNor.siteReports.repository.local.impl

import com.core.db.DaoSiteReport
import com.core.dto.tables.SiteReport
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReport
import io.reactivex.Single

class LocalRepositorySiteReportImpl(
    private val daoSiteReport: DaoSiteReport
) : LocalRepositorySiteReport() {


    override fun insert(
        list: List<SiteReport>,
        onSuccess: ((List<Long>) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        // fromCallable defers the DAO call until the Single is subscribed.
        addExecutorThreads(
            Single.fromCallable { daoSiteReport.insertOrUpdate(list) },
            onSuccess, onError
        )
    }
}
