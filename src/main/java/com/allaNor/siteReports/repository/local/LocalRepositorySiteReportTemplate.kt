/*
 * Storage contract for site report templates, where writes report back through optional callbacks
 * and reads return LiveData that observers follow, as a count, a paged list or one template looked
 * up by uuid.
 */
package com.allaNor.siteReports.repository.local

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.core.base.BaseRepository
import com.core.dto.tables.SiteReportTemplate

abstract class LocalRepositorySiteReportTemplate : BaseRepository() {

    abstract fun insert(
        list: List<SiteReportTemplate>, onSuccess: ((List<Long>) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    )

    abstract fun update(
        list: SiteReportTemplate, onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    )

    abstract fun removeById(id: String)

    abstract fun fetchSize(customerId: String, projectId:String): LiveData<Int>

    /**
     * Takes no project, so the count covers every template of the customer, unlike fetchSize.
     */
    abstract fun fetchSizeRx(customerId: String, onSuccess: (Int) -> Unit, onError: (Throwable) -> Unit)

    abstract fun fetch(customerId: String, projectId: String): LiveData<PagedList<SiteReportTemplate>>

    abstract fun fetchByUUID(uuid: String): LiveData<SiteReportTemplate?>
}
