/*
 * Exposes the report templates of one customer and project, narrowed by a filter string, as a
 * paging Flow whose pages are loaded by ReportTemplateDataSource through ApiReportTemplates.
 */
package com.core.repository.remote.impl

import android.app.Application
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.core.api.ApiReportTemplates
import com.core.dto.ReportTemplate
import com.core.repository.local.LocalRepositoryUsers
import com.core.repository.remote.RepositoryReportTemplates
import com.allaNor.tickets.dataSource.ReportTemplateDataSource
import kotlinx.coroutines.flow.Flow

class RepositoryReportTemplatesImpl(
    private val application: Application,
    private val apiReportTemplates: ApiReportTemplates,
    private val localRepositoryUsers: LocalRepositoryUsers
) : RepositoryReportTemplates() {

    override fun templatesPaging(
        customerId: String,
        projectId: String,
        filter: String
    ): Flow<PagingData<ReportTemplate>> {
        // pagingSourceFactory builds a new data source each time the Pager needs one, such as
        // after invalidation, always with the same customer, project and filter. With pageSize 200
        // and the library's default initial load of three pages, the first request asks for 600
        // templates.
        return Pager(
            config = PagingConfig(pageSize = 200),
            pagingSourceFactory = {
                ReportTemplateDataSource(
                    application = application,
                    customerId = customerId,
                    projectId = projectId,
                    filter = filter,
                    apiReportTemplates = apiReportTemplates
                )
            }
        ).flow
    }
}
