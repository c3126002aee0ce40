/*
 * Contract for a ticket status picker: select submits a choice; LiveData getters expose selectable
 * statuses, current selection, errors and a close signal.
 */
package com.allaNor.dialogs.ticketStatus.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.enums.TicketStatus

abstract class TicketStatusViewModel : BaseViewModel() {

    abstract fun select(status: TicketStatus)

    abstract fun status(): LiveData<List<TicketStatus>>

    abstract fun errorHandler(): LiveData<Throwable>

    abstract fun selected(): LiveData<TicketStatus>

    abstract fun close(): LiveData<Unit>
}
