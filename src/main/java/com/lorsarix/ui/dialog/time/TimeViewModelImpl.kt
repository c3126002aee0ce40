/*
 * Reads three string arguments from saved state and exposes the passed data as UI state once
 * onCreate runs. Save and clear both send a value to the update use case in viewModelScope. On
 * success they post a one-shot close event; any exception goes to the error stream instead.
 */
package com.lorsarix.ui.dialog.time

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.core.useCase.UseCaseUpdateTypedFields
import com.core.utils.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class TimeViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val useCase: UseCaseUpdateTypedFields
) : TimeViewModel() {
    /**
     * A missing argument becomes an empty string rather than null.
     */
    val uuid: String = handle["bundle_ticket_uuid_key"] ?: ""
    val uniqueId: String = handle["bundle_unique_value_key"] ?: ""
    val data: String = handle["bundle_data_value_key"] ?: ""

    private val _close = SingleLiveEvent<Unit>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _uiState: MutableStateFlow<TimeUIState> = MutableStateFlow(TimeUIState())
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        _uiState.value = TimeUIState(
            value = data
        )
    }

    override fun save(value: String) {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed result into an exception, so close is posted only
                // after a successful update.
                useCase.invoke(uuid, uniqueId, value).getOrThrow()

                _close.postValue(Unit)
            } catch (exception: Exception) {
                _error.postValue(exception)
            }
        }
    }

    override fun clear() {
        viewModelScope.launch {
            try {
                // Same flow as save, but with an empty string as the value.
                useCase.invoke(uuid, uniqueId, "").getOrThrow()

                _close.postValue(Unit)
            } catch (exception: Exception) {
                _error.postValue(exception)
            }
        }
    }

    override fun errorHandler(): LiveData<Throwable> = _error

    /**
     * asLiveData wraps the flow anew on each call, and each wrapper replays the latest state to
     * its observers.
     */
    override fun uiState(): LiveData<TimeUIState> =
        _uiState.asLiveData()

    override fun close(): LiveData<Unit> = _close
}
