/*
 * Declares the contract for a ticket users picker: actions that assign, set receivers, filter or
 * clear, and LiveData streams for members, selected ids, errors and close signals.
 */
package com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.allaNor.core.Selectable

abstract class TicketUsersViewModel : BaseViewModel() {
    abstract fun setAssignee(selected: Selectable)
    abstract fun setReceiver(items: List<Selectable>)
    abstract fun filter(query: String = "")
    abstract fun clear()

    abstract fun members(): LiveData<List<Selectable>>
    abstract fun selectedIds(): LiveData<List<String>>
    abstract fun errorHandler(): LiveData<Throwable>
    abstract fun close(): LiveData<Unit>
}
