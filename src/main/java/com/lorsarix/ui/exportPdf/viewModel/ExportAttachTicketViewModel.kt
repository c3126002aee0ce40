/*
 * Defines the view model contract for attaching a ticket to an export: ticket selections and
 * navigation requests go in, and navigation events, UI state and errors come out as LiveData.
 */
package com.lorsarix.ui.exportPdf.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.lorsarix.ui.exportPdf.dto.ExportAttachTicketUIState
import com.lorsarix.ui.exportPdf.dto.NavigationAttachTicket

abstract class ExportAttachTicketViewModel : BaseViewModel() {
	abstract fun ticketSelected(uuid: String)
	abstract fun navigate(navigation: NavigationAttachTicket)
	abstract fun navigation(): LiveData<NavigationAttachTicket>
	abstract fun uiState(): LiveData<ExportAttachTicketUIState>
	abstract fun error(): LiveData<Throwable>
}
