/*
 * Loads the reminder once on create using IDs from the saved state, lets the view edit a
 * RecurringUIState held in memory, and on save either removes the reminder or creates or updates
 * it. UI state and the selected tab are separate StateFlows exposed as LiveData, while navigation,
 * errors and close are one-shot events. Nothing is persisted before save().
 */
package com.lorsarix.ui.recurringReminder.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.core.dto.tables.ScheduleParams
import com.core.dto.tables.ScheduleParamsKeys
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.ErrorStatus
import com.lorsarix.ui.recurringReminder.dto.NavigationRecurringReminder
import com.lorsarix.ui.recurringReminder.dto.RecurringUIState
import com.lorsarix.ui.recurringReminder.dto.enums.RecurringTab
import com.lorsarix.ui.recurringReminder.useCases.UseCaseRecurringReminder

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class RecurringReminderViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val useCase: UseCaseRecurringReminder,
) : RecurringReminderViewModel() {

    /**
     * Missing keys yield empty strings, and these IDs go unchanged to every use case call.
     */
    val customerId = handle.get<String>("customer_id_key").orEmpty()
    val projectId = handle.get<String>("project_id_key").orEmpty()
    val ticketId = handle.get<String>("bundle_ticket_id_key").orEmpty()

    /**
     * Stays Daily until the fetch finishes; setTab changes only this flow, while navigate also
     * writes the tab into _state.
     */
    private val _tab = MutableStateFlow(RecurringTab.Daily)
    private val _state = MutableStateFlow(RecurringUIState())
    private val _navigate = SingleLiveEvent<NavigationRecurringReminder>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _close = SingleLiveEvent<Unit>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed Result into an exception for the catch below; on
                // success the whole state is replaced and the tab follows the loaded value.
                RecurringUIState(useCase.fetchRecurring(customerId, projectId, ticketId).getOrThrow()).also { uiState ->
                    _state.update { uiState }
                    _tab.update { uiState.tab }
                }
            } catch (e: Exception) {
                // Keeps the previous fields and only marks the load as failed.
                _state.update { it.copy(state = ErrorStatus(e)) }
            }
        }
    }

    override fun navigate(tab: RecurringTab, navigation: NavigationRecurringReminder) {
        // A different tab clears the schedule parameters, since each tab has its own, while the
        // same tab keeps them; the navigation event is posted either way.
        if (_tab.value != tab) {
            _tab.update { tab }
            _state.update { it.copy(tab = tab, scheduleParams = ScheduleParams()) }
        }
        _navigate.postValue(navigation)
    }

    override fun update(key: ScheduleParamsKeys, s: String?) {
        val scheduleParams = _state.value.scheduleParams
        _state.update { uiState -> uiState.copy(scheduleParams = scheduleParams.updateValue(key, s)) }
    }

    override fun updateNote(note: String) {
        _state.update { it.copy(note = note) }
    }

    override fun repetition(enabled: Boolean) {
        _state.update { it.copy(enabled = enabled) }
    }

    override fun setTab(tab: RecurringTab) {
        _tab.update { tab }
    }

    override fun save() {
        viewModelScope.launch {
            try {
                val uiState = _state.value
                // With repetition off the stored reminder is removed; otherwise one is built from
                // the current state.
                if (!uiState.enabled){
                    useCase.remove(customerId, projectId, ticketId).getOrThrow()
                }else{
                    useCase.createOrUpdate(uiState.recurringReminder(customerId, projectId, ticketId)).getOrThrow()
                }
                // Close fires only after success; any Exception goes to the error event instead
                // and leaves the state unchanged.
                _close.postValue(Unit)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun navigation(): LiveData<NavigationRecurringReminder> = _navigate

    override fun errorHandler(): LiveData<Throwable> = _error

    override fun uiState(): LiveData<RecurringUIState> = _state.asLiveData()

    override fun tab(): LiveData<RecurringTab> = _tab.asLiveData()

    override fun close(): LiveData<Unit> = _close

}
