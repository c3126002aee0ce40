/*
 * Implements the ticket report contract on top of UseCaseExportPdf. Customer and project ids come
 * from the saved state and default to empty strings. They select the exports in a paged flow that
 * is cached in viewModelScope. Navigation and errors are posted to SingleLiveEvent instances and
 * exposed as LiveData.
 */
package com.allaNor.ticketReports.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.core.dto.tables.ExportPdf
import com.core.useCase.UseCaseExportPdf
import com.core.utils.SingleLiveEvent
import com.allaNor.ticketReports.dto.NavigationTicketsReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

class TicketReportViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCaseExportPdf
) : TicketReportViewModel() {

    private val customerId = handle.get<String>("customer_id_key") ?: ""
    private val projectId = handle.get<String>("project_id_key") ?: ""

    private val _error = SingleLiveEvent<Throwable>()
    private val _navigation = SingleLiveEvent<NavigationTicketsReport>()

    override fun navigate(nav: NavigationTicketsReport) {
        viewModelScope.launch {
            if (nav is NavigationTicketsReport.ShowPDF) {
                // The read mark is awaited before navigation is posted, and getOrNull discards a
                // failure so the viewer still opens.
                useCase.markExportAsRead(nav.data.uuid).getOrNull()
                _navigation.postValue(nav)
            } else _navigation.postValue(nav)
        }
    }

    override fun removeReport(ticketReport: ExportPdf) {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed Result into an exception, so the catch below reports
                // it through the error event.
                useCase.remove(ticketReport).getOrThrow()
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    /**
     * Property initializers run in declaration order, so customerId and projectId must be declared
     * above this one.
     */
    private val _ticketReport: Flow<PagingData<ExportPdf>> =
        useCase.exports(customerId, projectId).cachedIn(viewModelScope)

    override fun observableTicketReport(): Flow<PagingData<ExportPdf>> = _ticketReport

    override fun observableNavigation(): LiveData<NavigationTicketsReport> = _navigation
    override fun observableError(): LiveData<Throwable> = _error
}
