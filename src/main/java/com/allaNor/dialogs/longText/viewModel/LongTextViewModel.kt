/*
 * Defines the contract of the long-text dialog's view model: the screen observes title state,
 * initial text, navigation, close and error streams, and reports edits through save.
 */
package com.allaNor.dialogs.longText.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.allaNor.dialogs.longText.LongTextUIState
import com.allaNor.dialogs.longText.dto.NavigationLongText

abstract class LongTextViewModel : BaseViewModel() {

    abstract fun uiState(): LiveData<LongTextUIState>

    abstract fun navigation(): LiveData<NavigationLongText>

    abstract fun value(): LiveData<String>

    abstract fun close(): LiveData<Unit>

    abstract fun save(value: String)

    abstract fun errorHandler(): LiveData<Throwable>
}
