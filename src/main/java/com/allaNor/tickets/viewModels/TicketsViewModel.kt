package com.allaNor.tickets.viewModels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.ReportTemplate
import com.core.dto.tables.ExportPdf
import com.allaNor.tickets.dto.NavigationTickets
import com.allaNor.tickets.dto.TicketPageInfo
import com.allaNor.tickets.dto.TicketsPageUIState

/**
 * Contract for the tickets page screen: layout setup, search, highlight, layer selector, PDF
 * export, QR code input and filter removal. Results, errors and navigation are exposed as LiveData
 * streams.
 */
abstract class TicketsViewModel : BaseViewModel() {
    /**
     * return page layout setup info
     */
    abstract fun initLayout(): LiveData<TicketPageInfo>

    /**
     * listener status of search
     */
    abstract fun searchStatus(active: Boolean)

    /**
     * listener for query changes
     */
    abstract fun updateQuery(query: String)

    /**
     * observer highlight layout status
     */
    abstract fun observableHighlight(): LiveData<Boolean>

    /**
     * hide the highlight layout
     */
    abstract fun hideHighlight()

    /**
     * show or hide the layer selector
     */
    abstract fun updateShowLayerSelector(show: Boolean)

    /**
     * exporting tickets with the selected exporting template
     */
    abstract fun exportTickets(name: String, template: ReportTemplate? = null)

    /**
     * exported pdf result
     */
    abstract fun exportTickets(): LiveData<ExportPdf>

    /**
     * load ui
     */
    abstract fun load()

    /**
     * update ui
     */
    abstract fun observableUIState(): LiveData<TicketsPageUIState>

    /**
     * error handler
     */
    abstract fun errorHandler(): LiveData<Throwable>

    /**
     * navigation events
     */
    abstract fun navigation(): LiveData<NavigationTickets>

    /**
     * navigate by [destination]
     */
    abstract fun navigate(destination: NavigationTickets)

    /**
     * listener qr code
     */
    abstract fun qrCode(code: String)

    /**
     * listener delete filter
     */
    abstract fun deactivateFilter()
}
