/*
 * Defines what the time dialog needs from its view model: three LiveData streams it observes, plus
 * save and clear actions.
 */
package com.allaNor.dialogs.time

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.allaNor.dialogs.time.dto.NavigationTime

abstract class TimeViewModel : BaseViewModel() {
    abstract fun uiState(): LiveData<TimeUIState>
    abstract fun navigate(): LiveData<NavigationTime>
    abstract fun errorHandler(): LiveData<Throwable>

    abstract fun save(time: String)
    abstract fun clear()
}
