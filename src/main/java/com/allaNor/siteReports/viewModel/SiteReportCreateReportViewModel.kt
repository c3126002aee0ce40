/*
 * Declares what a report-creation screen needs: a paged template list narrowed by filter, template
 * selection and file removal, and creation by file name. LiveData outputs carry PDF viewer
 * navigation, the selected template and errors.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.core.base.BaseViewModel
import com.core.dto.tables.SiteReportTemplate
import com.allaNor.ui.pdf.dto.PdfViewerData
import kotlinx.coroutines.flow.Flow

abstract class SiteReportCreateReportViewModel : BaseViewModel() {

    abstract fun observableNavigate(): LiveData<PdfViewerData>
    abstract fun observableSelectedTemplate(): LiveData<SiteReportTemplate>

    abstract fun select(template: SiteReportTemplate)

    abstract fun removeFile(template: SiteReportTemplate)

    abstract fun observableTemplates(): Flow<PagingData<SiteReportTemplate>>

    abstract fun observableError(): LiveData<Throwable>

    abstract fun filter(query: String)

    abstract fun create(fileName: String)

}
