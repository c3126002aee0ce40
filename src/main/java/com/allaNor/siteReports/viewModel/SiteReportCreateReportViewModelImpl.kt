/*
 * Drives the screen that creates a site report, either fresh from a chosen template or as a
 * duplicate of an existing report when a report UUID is in the saved state. A search query held in
 * a state flow feeds the paged template list, while selection, navigation and errors go out
 * through single-event live data. onCreate runs first: with a UUID it looks up that report's
 * template and selects it. create only proceeds once a downloaded template has been selected.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.core.dto.tables.SiteReportTemplate
import com.core.useCase.UseCaseSiteReport
import com.core.utils.SingleLiveEvent
import com.allaNor.siteReports.dto.SiteReportDraft
import com.allaNor.ui.pdf.dto.PdfViewerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class SiteReportCreateReportViewModelImpl @Inject constructor(
    handle: SavedStateHandle, private val useCase: UseCaseSiteReport
): SiteReportCreateReportViewModel() {
    /**
     * Missing saved-state keys fall back to an empty string, and an empty report UUID is what
     * sends onCreate and create down the fresh-report path.
     */
    private val customerId = handle["customer_id_key"] ?: ""
    private val projectId = handle["project_id_key"] ?: ""
    private val reportUUID = handle["bundle_report_uuid"] ?: ""

    private val _load = MutableStateFlow("")
    private val _error = SingleLiveEvent<Throwable>()
    private val _selected = SingleLiveEvent<SiteReportTemplate>()
    private val _pdfViewer = SingleLiveEvent<PdfViewerData>()

    /**
     * Each new query from filter cancels the running template query and restarts loadTemps with
     * the same customer and project ids.
     */
    override fun observableTemplates() = _load.flatMapLatest {
        useCase.loadTemps(customerId,projectId,it)
    }

    override fun observableNavigate() = _pdfViewer
    override fun observableError() = _error
    override fun observableSelectedTemplate() = _selected

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            if (reportUUID.isEmpty()){
                _load.tryEmit("")
            }else{
                try {
                    // getOrThrow turns a failed Result into an exception, so the catch below
                    // reports it through the error event.
                    val template = useCase.selectTemplate(customerId,reportUUID).getOrThrow()
                    select(template)
                }catch (e: Exception) { _error.postValue(e) }
            }
        }
    }

    override fun create(name: String) { viewModelScope.launch {
        try {
            // With no selected template the call ends quietly and posts no error.
            val selected = _selected.value ?: return@launch
            // An empty UUID creates a new draft; otherwise the existing report is duplicated under
            // the new name with the selected template.
            val data: SiteReportDraft = if (reportUUID.isEmpty()) {
                useCase.create(
                    customerId = customerId,
                    projectId = projectId,
                    name = name,
                    template = selected
                ).getOrThrow()
            }else useCase.duplicate(customerId,projectId,name,reportUUID,selected).getOrThrow()
            Timber.d("-------------------------------------------------------------")
            Timber.d("----- ${data.siteReport}")
            Timber.d("----- ${data.userName}")
            Timber.d("----- ${data.userIdentity}")
            Timber.d("----- ${data.status}")
            Timber.d("----- ${data.template}")
            Timber.d("----- ${data.editable}")
            Timber.d("-------------------------------------------------------------")
            // The resulting draft reaches observers of observableNavigate, wrapped for the PDF
            // viewer.
            _pdfViewer.postValue(PdfViewerData(data))
        }catch (e: Exception) { _error.postValue(e) }
    } }

    override fun select(template: SiteReportTemplate) { viewModelScope.launch {
        try {
            // A template that is not yet downloaded is only downloaded here and is not posted as
            // the selection in this call.
            if (template.downloaded) _selected.postValue(template)
            else useCase.downloadTemplate(customerId = customerId, templateId = template.serverId).getOrThrow()
        }catch (e: Exception) { _error.postValue(e) }
    } }

    override fun removeFile(template: SiteReportTemplate) { viewModelScope.launch {
        try { useCase.removeFile(template).getOrThrow() }
        catch (e: Exception) { _error.postValue(e) }
    } }

    /**
     * tryEmit on a MutableStateFlow always succeeds, so the query reaches observableTemplates
     * without suspending.
     */
    override fun filter(query: String) { _load.tryEmit(query) }
}
