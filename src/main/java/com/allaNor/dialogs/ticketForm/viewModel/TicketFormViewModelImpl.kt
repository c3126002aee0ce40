/*
 * Loads and filters ticket forms through the use case and links the chosen one to a ticket.
 * Saved-state arguments fix the customer, project, ticket uuid and sub-ticket flag. onCreate posts
 * the preselected id and runs an unfiltered load. Each filter call posts a loading status, then an
 * empty or plain status with the list, and a successful select posts close.
 */
package com.allaNor.dialogs.ticketForm.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.dto.dbViews.ViewTicketLayout
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.ErrorStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.R
import com.allaNor.dialogs.ticketForm.useCase.UseCaseTicketForm
import kotlinx.coroutines.launch
import javax.inject.Inject

class TicketFormViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCaseTicketForm
) : TicketFormViewModel() {

    /**
     * Missing arguments fall back to an empty string, or false for the sub-ticket flag, so the
     * lookups still run with those values.
     */
    private val customerId = handle.get<String>("customer_id_key") ?: ""
    private val projectId = handle.get<String>("project_id_key") ?: ""
    private val uuid = handle.get<String>("bundle_ticket_uuid_key") ?: ""
    private val formId = handle.get<String>("selected_id_key") ?: ""
    private val isSubTicket = handle.get<Boolean>("is_sub_ticket_key") ?: false

    private val _selected = SingleLiveEvent<String>()
    private val _forms = SingleLiveEvent<List<ViewTicketLayout>>()
    private val _status = SingleLiveEvent<BaseStatus>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _close = SingleLiveEvent<Unit>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            try {
                _selected.postValue(formId)
                filter("")
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun filter(query: String) {
        viewModelScope.launch {
            // Read before the loading post, so it is the previous load's count: 5 listed forms
            // give LoadingStatus(5), and the first load gives 0.
            val size = _forms.value?.size ?: 0
            try {
                _status.postValue(LoadingStatus(size))
                // getOrThrow turns a failed Result into an exception, so the catch below handles
                // it.
                val list = useCase.forms(customerId, projectId, isSubTicket, query).getOrThrow()
                val status = if (list.isEmpty()) emptyState(query) else NoStatus
                _status.postValue(status)
                _forms.postValue(list)
            } catch (e: Exception) {
                // With nothing listed yet the failure fills the page; otherwise it is reported as an error
                when (size) {
                    0 -> _status.postValue(ErrorStatus(e))
                    else -> _error.postValue(e)
                }
            }
        }
    }

    override fun select(form: ViewTicketLayout) {
        viewModelScope.launch {
            try {
                // close is posted only after the use case reports success, so a failed link posts
                // an error and no close.
                useCase.select(uuid, form.serverId).getOrThrow()
                _close.postValue(Unit)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun selectedId(): LiveData<String> = _selected

    override fun forms(): LiveData<List<ViewTicketLayout>> = _forms

    override fun errorHandler(): LiveData<Throwable> = _error

    override fun status(): LiveData<BaseStatus> = _status

    override fun close(): LiveData<Unit> = _close

    /**
     * An empty query gets the no-forms title and icon; a search with no matches gets EmptyStatus
     * with its defaults.
     */
    private fun emptyState(query: String): EmptyStatus = when {
        query.isEmpty() -> EmptyStatus(
            title = R.string.forms_count_zero,
            icon = R.drawable.empty_state_form,
        )

        else -> EmptyStatus()
    }

}
