/*
 * Edits one text value whose identifiers and starting value come from the saved state, and shows
 * that value in the UI state once created. Save and clear run in the view model scope. When a
 * callback key is present they only post a callback navigation event with the value. Otherwise
 * they write the value through the update use case and post Close. Any failure is posted to the
 * error event instead.
 */
package com.allaNor.dialogs.time

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.core.useCase.UseCaseUpdateTypedFields
import com.core.utils.SingleLiveEvent
import com.allaNor.dialogs.time.dto.NavigationTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class TimeViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val useCase: UseCaseUpdateTypedFields
) : TimeViewModel() {

    /**
     * Each saved-state argument falls back to an empty string when absent; an empty callBack picks
     * the store-and-close path in save and clear.
     */
    val callBack = handle.get<String>("bundle_callback_key").orEmpty()
    val uuid = handle.get<String>("bundle_ticket_uuid_key").orEmpty()
    val uniqueId = handle.get<String>("bundle_unique_value_key").orEmpty()
    val data = handle.get<String>("bundle_data_value_key").orEmpty()
    private val _nav = SingleLiveEvent<NavigationTime>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _uiState = MutableStateFlow(TimeUIState())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Until onCreate runs, uiState still holds the default TimeUIState rather than the
        // passed-in value.
        _uiState.value = TimeUIState(value = data)
    }

    override fun save(value: String) {
        viewModelScope.launch {
            try {
                // With a callback the value goes back to the caller instead of being stored
                if (callBack.isNotEmpty())
                    return@launch _nav.postValue(NavigationTime.CallBack(callBack, uniqueId, value))
                // getOrThrow turns a failed result into an exception, so the catch below posts it
                // to the error event and Close is never sent.
                useCase(uuid = uuid, field = uniqueId, value = value).getOrThrow()
                _nav.postValue(NavigationTime.Close)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun clear() {
        viewModelScope.launch {
            try {
                if (callBack.isNotEmpty())
                    // Clearing follows the same paths as save, with an empty string as the value.
                    return@launch _nav.postValue(NavigationTime.CallBack(callBack, uniqueId, ""))
                useCase(uuid = uuid, field = uniqueId, value = "").getOrThrow()
                _nav.postValue(NavigationTime.Close)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun errorHandler(): LiveData<Throwable> = _error
    /**
     * Each call wraps the state flow in a new LiveData.
     */
    override fun uiState(): LiveData<TimeUIState> = _uiState.asLiveData()
    override fun navigate(): LiveData<NavigationTime> = _nav

}
