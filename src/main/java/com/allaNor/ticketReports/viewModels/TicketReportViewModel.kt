/*
 * Declares what a ticket report screen uses: a paged flow of PDF exports, LiveData streams of
 * navigation events and errors, and commands to navigate or remove a report.
 */
package com.allaNor.ticketReports.viewModels

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.core.base.BaseViewModel
import com.core.dto.tables.ExportPdf
import com.allaNor.ticketReports.dto.NavigationTicketsReport
import kotlinx.coroutines.flow.Flow

abstract class TicketReportViewModel : BaseViewModel() {

    abstract fun navigate(nav: NavigationTicketsReport)

    abstract fun observableError(): LiveData<Throwable>

    abstract fun removeReport(ticketReport: ExportPdf)

    abstract fun observableTicketReport(): Flow<PagingData<ExportPdf>>
    abstract fun observableNavigation(): LiveData<NavigationTicketsReport>
}
