/*
 * Contract the dialog fragment depends on: it observes these LiveData streams, calls filter on
 * each text change and calls save with the field's text on confirm.
 */
package com.allaNor.dialogs.shortText

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.allaNor.dialogs.text.dto.NavigationShortText

abstract class ShortTextViewModel : BaseViewModel() {

    abstract fun uiState(): LiveData<ShortTextUIState>

    abstract fun value(): LiveData<String>

    abstract fun suggestions(): LiveData<List<String>>

    abstract fun navigation(): LiveData<NavigationShortText>

    abstract fun errorHandler(): LiveData<Throwable>

    abstract fun filter(arg: String = "")

    abstract fun save(value: String)

    abstract fun close(): LiveData<Unit>
}
