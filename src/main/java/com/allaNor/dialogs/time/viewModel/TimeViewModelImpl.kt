/*
 * Reads the time dialog's arguments from saved state, shows the passed data as the starting value,
 * and turns save or clear into a result. With a callback key, the value goes back through a
 * navigation event. Without one, the use case stores it and the dialog is told to close. Any
 * exception on either path is sent to the error stream.
 */
package com.allaNor.dialogs.time.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.core.utils.SingleLiveEvent
import com.allaNor.dialogs.time.dto.NavigationTime
import com.allaNor.dialogs.time.dto.TimeUIState
import com.core.useCase.UseCaseUpdateTypedFields

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class TimeViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val useCase: UseCaseUpdateTypedFields
) : TimeViewModel() {

    /**
     * Each argument becomes an empty string when it is absent, and an empty callBack selects the
     * use-case path.
     */
    val callBack: String = handle.get<String>("bundle_callback_key") ?: ""
    val uuid: String = handle.get<String>("bundle_ticket_uuid_key") ?: ""
    val uniqueId: String = handle.get<String>("bundle_unique_value_key") ?: ""
    val data: String = handle.get<String>("bundle_data_value_key") ?: ""

    private val _nav = SingleLiveEvent<NavigationTime>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _uiState = MutableStateFlow(TimeUIState())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Replaces the empty default state with the passed data.
        _uiState.update { TimeUIState(data) }
    }

    override fun save(value: String) {
        viewModelScope.launch {
            try {
                // For example, with callBack "k" and value "v", this posts CallBack("k", uniqueId,
                // "v") and never calls the use case.
                if (callBack.isNotEmpty()) {
                    _nav.postValue(NavigationTime.CallBack(callBack, uniqueId, value))
                    return@launch
                }
                // getOrThrow turns a failure into an exception, so the catch below reports it and
                // Close is not posted.
                useCase(uuid, uniqueId, value).getOrThrow()
                _nav.postValue(NavigationTime.Close)
            } catch (ex: Exception) {
                _error.postValue(ex)
            }
        }
    }

    override fun clear() {
        viewModelScope.launch {
            try {
                if (callBack.isNotEmpty()) {
                    _nav.postValue(NavigationTime.CallBack(callBack, uniqueId, ""))
                    return@launch
                }
                // Clearing follows the same path as save, with an empty string as the value.
                useCase(uuid, uniqueId, "").getOrThrow()
                _nav.postValue(NavigationTime.Close)
            } catch (ex: Exception) {
                _error.postValue(ex)
            }
        }
    }

    override fun errorHandler(): LiveData<Throwable> = _error
    /**
     * asLiveData wraps the flow in a new LiveData on each call.
     */
    override fun uiState(): LiveData<TimeUIState> = _uiState.asLiveData()
    override fun navigate(): LiveData<NavigationTime> = _nav
}
