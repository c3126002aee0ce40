/*
 * Contract for the dialog view model: save or clear commands, plus observable state, error and
 * close streams.
 */
package com.lorsarix.ui.dialog.time

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import kotlin.Unit

abstract class TimeViewModel : BaseViewModel() {
    abstract fun save(value: String)

    abstract fun clear()

    abstract fun errorHandler(): LiveData<Throwable>

    abstract fun uiState(): LiveData<TimeUIState>

    abstract fun close(): LiveData<Unit>
}
