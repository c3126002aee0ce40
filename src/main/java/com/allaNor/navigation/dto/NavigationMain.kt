/*
 * Main-screen navigation events: two singleton signals for exit and back press, plus data-carrying
 * events that open a PDF, a ticket page or a runs page.
 */
package com.allaNor.navigation.dto

import androidx.annotation.Keep
import com.allaNor.siteView.dto.RunPageInfo
import com.allaNor.tickets.dto.TicketPageInfo
import com.allaNor.ui.pdf.dto.PdfViewerData

interface NavigationMain {
    object ExitDialog : NavigationMain

    object BackPressed : NavigationMain

    @Keep
    data class ShowPDF(val data: PdfViewerData) : NavigationMain

    @Keep
    data class ShowTicketPage(val data: TicketPageInfo) : NavigationMain

    @Keep
    data class ShowRunsPage(val data: RunPageInfo) : NavigationMain
}
