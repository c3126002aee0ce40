/*
 * Implements the template contract on top of DaoSiteReportTemplate. Writes are wrapped in Rx
 * sources that call the DAO only once subscribed, then go to the base class's addExecutorThreads
 * with the caller's callbacks. Reads return the DAO's LiveData directly, except fetch, which
 * builds the paged list here. Project ids are sent to the DAO wrapped in % on both sides.
 */
package com.allaNor.siteReports.repository.local.impl

import androidx.lifecycle.LiveData
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.core.db.DaoSiteReportTemplate
import com.core.dto.tables.SiteReportTemplate
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReportTemplate
import io.reactivex.Completable
import io.reactivex.Single

class LocalRepositorySiteReportTemplateImpl(
    private val daoSiteReportTemplate: DaoSiteReportTemplate
) : LocalRepositorySiteReportTemplate() {


    companion object {
        /**
         * Rows per page and per first load: the first load asks for 12 templates, and each later
         * page adds 12 more.
         */
        const val PAGE_SIZE = 12
    }


    override fun insert(
        list: List<SiteReportTemplate>,
        onSuccess: ((List<Long>) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        addExecutorThreads(
            Single.fromCallable { daoSiteReportTemplate.insertOrUpdate(list) },
            onSuccess, onError
        )
    }


    override fun update(
        list: SiteReportTemplate,
        onSuccess: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        addExecutorThreads(
            Completable.fromAction { daoSiteReportTemplate.update(list) },
            onSuccess, onError
        )
    }


    override fun removeById(id: String) {
        // Passes only the DAO's Rx source, so no callback learns whether the removal succeeded or
        // failed.
        addExecutorThreads(
            daoSiteReportTemplate.removeByIdRx(id)
        )
    }

    override fun fetchSizeRx(customerId: String, onSuccess: (Int) -> Unit, onError: (Throwable) -> Unit) {
        addExecutorThreads(
            Single.fromCallable { daoSiteReportTemplate.fetchSize(customerId) },
            onSuccess, onError
        )
    }

    override fun fetchSize(customerId: String, projectId:String): LiveData<Int> {
        // For projectId "p1" the DAO receives "%p1%"; the customer id is passed unchanged.
        return daoSiteReportTemplate.fetchSizeLive(customerId,"%$projectId%")
    }

    override fun fetch(customerId: String, projectId: String): LiveData<PagedList<SiteReportTemplate>> {
        return daoSiteReportTemplate.fetch(customerId,"%$projectId%")
            .toLiveData(
                Config(
                    pageSize = PAGE_SIZE,
                    enablePlaceholders = false,
                    initialLoadSizeHint = PAGE_SIZE
                )
            )
    }


    override fun fetchByUUID(uuid: String): LiveData<SiteReportTemplate?> {
        return daoSiteReportTemplate.fetchByUUIDLive(uuid)
    }

}
