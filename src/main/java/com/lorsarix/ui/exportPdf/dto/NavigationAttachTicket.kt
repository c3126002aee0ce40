/*
 * Lists the navigation events of the ticket-attach flow: close, finish with a document, show a
 * save button title, or open the ticket list.
 */
package com.lorsarix.ui.exportPdf.dto

import androidx.annotation.Keep
import com.lorsarix.ui.main.dto.CreateDocument

sealed interface NavigationAttachTicket {
    @Keep
    object Close: NavigationAttachTicket

    @Keep
    data class Finish(val document: CreateDocument): NavigationAttachTicket

    @Keep
    data class SaveButton(val title: String): NavigationAttachTicket

    @Keep
    data class TicketList(
        val customerId: String = "",
        val projectId: String = "",
        val ticketUUID: String = "",
    ): NavigationAttachTicket {
        /**
         * Copies only customerId, projectId and ticketUUID from the document; all other fields are
         * left out.
         */
        constructor(document: CreateDocument): this(
            document.customerId, document.projectId, document.ticketUUID
        )
    }
}
