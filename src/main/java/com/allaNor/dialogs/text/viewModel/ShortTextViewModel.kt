/*
 * Defines what a short-text dialog screen expects from its view model: calls to save a value or
 * filter suggestions, plus LiveData streams for suggestions, navigation, UI state and errors.
 */
package com.allaNor.dialogs.text.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.allaNor.dialogs.text.ShortTextUIState
import com.allaNor.dialogs.text.dto.NavigationShortText

abstract class ShortTextViewModel : BaseViewModel() {

    abstract fun save(value: String)

    abstract fun filter(query: String = "")

    abstract fun suggestions(): LiveData<List<String>>

    abstract fun navigation(): LiveData<NavigationShortText>

    abstract fun uiState(): LiveData<ShortTextUIState>

    abstract fun errorHandler(): LiveData<Throwable>
}
