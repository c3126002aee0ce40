/*
 * Holds the display state for attaching a ticket: a name, a title and the chosen ticket, which
 * default to empty text and null.
 */
package com.lorsarix.ui.exportPdf.dto

import androidx.annotation.Keep
import com.core.dto.dbViews.ViewTicketMarker

@Keep
data class ExportAttachTicketUIState(
    val name: String = "",
    val title: String = "",
    val ticket: ViewTicketMarker? = null)
