/*
 * Defines the time dialog's view model: save and clear actions, plus LiveData streams for UI
 * state, navigation and errors that the view observes.
 */
package com.allaNor.dialogs.time.viewModel

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.allaNor.dialogs.time.dto.NavigationTime
import com.allaNor.dialogs.time.dto.TimeUIState

abstract class TimeViewModel : BaseViewModel() {

    abstract fun save(value: String)
    abstract fun clear()
    abstract fun uiState(): LiveData<TimeUIState>
    abstract fun navigate(): LiveData<NavigationTime>
    abstract fun errorHandler(): LiveData<Throwable>
}
