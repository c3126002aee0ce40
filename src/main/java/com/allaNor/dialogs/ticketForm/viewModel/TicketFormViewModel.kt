/*
 * Declares what a ticket form picker screen observes (the preselected id, form list, errors, page
 * status and a close signal) and the filter and select actions that update them.
 */
package com.allaNor.dialogs.ticketForm.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewTicketLayout
import com.core.widget.emptyPage.BaseStatus

abstract class TicketFormViewModel : BaseViewModel() {

    abstract fun selectedId(): LiveData<String>

    abstract fun forms(): LiveData<List<ViewTicketLayout>>

    abstract fun errorHandler(): LiveData<Throwable>

    abstract fun status(): LiveData<BaseStatus>

    abstract fun close(): LiveData<Unit>

    abstract fun filter(query: String)

    abstract fun select(form: ViewTicketLayout)

}
