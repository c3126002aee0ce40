/*
 * Declares the view model contract for picking ticket users: observable member list and
 * preselected ids, assignee and receiver actions, a query filter, clearing, and error and close
 * events.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.lorsarix.ui.dialog.dto.Selectable

abstract class TicketUsersViewModel : BaseViewModel() {
    abstract fun members(): LiveData<List<Selectable>>
    abstract fun selectedIds(): LiveData<List<String>>
    abstract fun setAssignee(selected: Selectable)
    abstract fun setReceiver(items: List<Selectable>)
    abstract fun filter(query: String = "")
    abstract fun clear()
    abstract fun errorHandler(): LiveData<Throwable>
    abstract fun close(): LiveData<Unit>
}
