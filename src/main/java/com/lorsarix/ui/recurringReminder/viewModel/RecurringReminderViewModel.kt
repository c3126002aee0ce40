/*
 * Declares the screen contract: LiveData streams the view observes for navigation, errors, UI
 * state, the selected tab and closing, plus calls that edit the schedule, note and repetition
 * flag, switch tabs and save.
 */
package com.lorsarix.ui.recurringReminder.viewModel

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.tables.ScheduleParamsKeys
import com.lorsarix.ui.recurringReminder.dto.NavigationRecurringReminder
import com.lorsarix.ui.recurringReminder.dto.RecurringUIState
import com.lorsarix.ui.recurringReminder.dto.enums.RecurringTab

/**
 * Recurring reminder screen. Each repeat type (tab) has its own schedule parameters.
 */
abstract class RecurringReminderViewModel : BaseViewModel() {

    abstract fun navigation(): LiveData<NavigationRecurringReminder>
    abstract fun errorHandler(): LiveData<Throwable>
    abstract fun uiState(): LiveData<RecurringUIState>
    abstract fun tab(): LiveData<RecurringTab>
    abstract fun close(): LiveData<Unit>

    /**
     * Changes one schedule parameter by key; s defaults to null, so callers may pass only the key.
     */
    abstract fun update(key: ScheduleParamsKeys, s: String? = null)
    abstract fun updateNote(note: String)
    abstract fun repetition(enabled: Boolean)
    abstract fun navigate(tab: RecurringTab, navigation: NavigationRecurringReminder)
    abstract fun setTab(tab: RecurringTab)
    abstract fun save()

}
