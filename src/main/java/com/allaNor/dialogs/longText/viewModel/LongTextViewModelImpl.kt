/*
 * Reads the dialog's arguments from saved state, publishes title, editability and the starting
 * text on creation, and on save either hands the text back to a caller or stores it through the
 * update use case. Results and errors go out as one-shot events, while the UI state is a StateFlow
 * exposed as LiveData.
 */
package com.allaNor.dialogs.longText.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.core.useCase.UseCaseUpdateTypedFields
import com.core.utils.SingleLiveEvent
import com.allaNor.dialogs.longText.LongTextUIState
import com.allaNor.dialogs.longText.dto.NavigationLongText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class LongTextViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCaseUpdateTypedFields
) : LongTextViewModel() {

    /**
     * A missing argument falls back to an empty string or false, so an absent callback selects the
     * store path in save.
     */
    val callBack: String = handle["bundle_callback_key"] ?: ""
    val title: String = handle["bundle_title_value_key"] ?: ""
    val data: String = handle["bundle_data_value_key"] ?: ""
    val uniqueKey: String = handle["bundle_unique_value_key"] ?: ""
    val uuid: String = handle["bundle_ticket_uuid_key"] ?: ""
    val isEditable: Boolean = handle["bundle_is_editable_mode_key"] ?: false


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        _uiState.update { LongTextUIState(title, isEditable, false) }
        // postValue delivers on the main thread later, so observers get the initial text after
        // onCreate returns.
        _value.postValue(data)
    }

    override fun save(value: String) {
        viewModelScope.launch {
            try {
                // With a callback the value is handed back to the caller, otherwise it is stored here
                val navigation = if (callBack.isNotEmpty()) {
                    NavigationLongText.CallBack(callBack, uniqueKey, value)
                } else {
                    // getOrThrow turns a failed result into an exception, which the catch sends to
                    // errorHandler instead of navigating.
                    useCase.invoke(uuid, uniqueKey, value).getOrThrow()
                    NavigationLongText.Close
                }
                _navigate.postValue(navigation)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    private val _close = SingleLiveEvent<Unit>()
    override fun close(): LiveData<Unit> = _close
    private val _value = SingleLiveEvent<String>()
    override fun value(): LiveData<String> = _value
    private val _error = SingleLiveEvent<Throwable>()
    override fun errorHandler(): LiveData<Throwable> = _error
    private val _navigate = SingleLiveEvent<NavigationLongText>()
    override fun navigation(): LiveData<NavigationLongText> = _navigate
    /**
     * Holds the default state until onCreate replaces it.
     */
    private val _uiState = MutableStateFlow(LongTextUIState())
    override fun uiState(): LiveData<LongTextUIState> = _uiState.asLiveData()
}
