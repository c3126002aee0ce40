/*
 * Defines the contract for browsing and saving report templates: a paged flow of templates
 * narrowed by a query string, a template-name stream, token requests, a result map, and a PDF web
 * app flag that callers can update.
 */
package com.allaNor.template.viewModels

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.core.base.BaseViewModel
import com.core.dto.DataRequest
import com.core.dto.ReportTemplate
import kotlinx.coroutines.flow.Flow

abstract class ReportTemplateViewModel: BaseViewModel() {
    abstract fun observablePDFWebApp(): LiveData<Boolean>
    abstract fun observableReports(): Flow<PagingData<ReportTemplate>>
    abstract fun observableTemplateName(): LiveData<String>
    abstract fun observableReportToken(): LiveData<DataRequest>
    abstract fun observableSetResult(): LiveData<Map<String, Any>>
    /**
     * Calling filter with no argument applies an empty query.
     */
    abstract fun filter(query: String = "")
    abstract fun selectTemplate(template: ReportTemplate)
    abstract fun saveTemplate(name: String, template: ReportTemplate)
    abstract fun updatePDFWebAppValue(value: Boolean)
}
