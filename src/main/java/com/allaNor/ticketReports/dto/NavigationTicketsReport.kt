/*
 * Sealed set of navigation events; ShowPDF carries the data for a PDF viewer.
 */
package com.allaNor.ticketReports.dto

import androidx.annotation.Keep
import com.allaNor.ui.pdf.dto.PdfViewerData

sealed interface NavigationTicketsReport {

    @Keep
    data class ShowPDF(val data: PdfViewerData) : NavigationTicketsReport
}
