/*
 * Loads report templates from ApiReportTemplates in pages for one customer, project and text
 * filter, for use with the Paging library. Pages are numbered from 1 and request up to 200 items
 * each; page 1 is prefixed with a local entry for reporting without a template when it matches the
 * filter. Any exception becomes a LoadResult.Error.
 */
package com.allaNor.tickets.dataSource

import android.app.Application

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.core.api.ApiReportTemplates
import com.core.dto.ReportTemplate
import com.core.utils.extension.publicRefreshKey

import com.lorsarix.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportTemplateDataSource(
    private val application: Application,
    private val customerId: String,
    private val projectId: String,
    private val filter: String,
    private val apiReportTemplates: ApiReportTemplates
) : PagingSource<Int, ReportTemplate>() {

    override fun getRefreshKey(state: PagingState<Int, ReportTemplate>): Int? = state.publicRefreshKey()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReportTemplate> {
        return withContext(Dispatchers.IO) {
            try {
                // A null key means the first load, which starts at page 1.
                val page = params.key ?: 1
                val pageSize = 200
                val reportResult = apiReportTemplates.template(customerId, projectId, filter, page = page.toLong(), pagesize = pageSize.toLong())

                val templatesList = mutableListOf<ReportTemplate>()
                // The first page starts with an entry for a report without a template
                if (page == 1) {
                    val templatesListItem = application.getString(R.string.report_without_template)
                    // The match ignores case, and an empty filter always keeps the entry.
                    if (filter.isEmpty() || templatesListItem.contains(filter, true)) {
                        templatesList += ReportTemplate(
                            name = templatesListItem
                        )
                    }
                }
                // Only ReportTemplate items are kept; other entries in data are dropped.
                reportResult.data.forEach { item ->
                    if (item is ReportTemplate) {
                        templatesList += item
                    }
                }
                // With count 450, page 1 gives 200 < 450, so next is 2; page 2 gives 400 < 450, so
                // next is 3; page 3 gives 600, so there is no next page. A missing count also ends
                // paging.
                val nextPageNumber: Int? = reportResult.meta?.count?.let { if ((page * pageSize) < it) page + 1 else null }

                LoadResult.Page(
                    data = templatesList,
                    prevKey = null,
                    nextKey = nextPageNumber
                )
            } catch (exception: Exception) {
                LoadResult.Error(exception)
            }
        }
    }
}
