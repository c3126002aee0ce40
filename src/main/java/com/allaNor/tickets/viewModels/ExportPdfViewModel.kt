/*
 * Declares what a PDF export screen uses: LiveData streams for export results, template requests,
 * errors and ticket UUIDs, a paged ticket flow, and two actions that feed those streams.
 */
package com.allaNor.tickets.viewModels

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

import com.core.base.BaseViewModel
import com.core.dto.DataRequest
import com.core.dto.ReportTemplate
import com.core.dto.relation.TicketListInfo
import com.core.dto.tables.ExportPdf

import kotlinx.coroutines.flow.Flow

abstract class ExportPdfViewModel : BaseViewModel() {

    abstract fun observableExportTicket(): LiveData<ExportPdf>
    abstract fun observableSelectTemplate(): LiveData<DataRequest>
    abstract fun observableErrorHandler(): LiveData<Throwable>
    abstract fun observableTicketUUIDs(): LiveData<List<String>>

    abstract fun observableTicketPagedList(): Flow<PagingData<TicketListInfo>>

    /**
     * The template may be left out; the null default carries over to every override.
     */
    abstract fun exportTickets(ids: List<String>, name: String, template: ReportTemplate? = null)
    abstract fun selectTemplate(ids: List<String>)
}
