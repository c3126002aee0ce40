package com.allaNor.dialogs.shortText

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.core.dto.embedded.StaticFieldType
import com.core.utils.SingleLiveEvent
import com.allaNor.dialogs.shortText.useCases.UseCaseShortText
import com.allaNor.dialogs.text.dto.NavigationShortText

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A ShortTextViewModelImpl is an [ShortTextViewModel] class to view and edit short text input.
 * Also displays suggestions for text input if needed
 */
class ShortTextViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    private val useCase: UseCaseShortText
) : ShortTextViewModel() {
    private val callBack: String
    private val customerId: String
    private val projectId: String
    private val uuid: String
    private val title: String
    private val data: String
    private val uniqueId: String
    private val editable: Boolean
    private val suggestion: Boolean
    private val _value = SingleLiveEvent<String>()
    private val _close = SingleLiveEvent<Unit>()
    private val _filter = SingleLiveEvent<String>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _uiState = MutableStateFlow(ShortTextUIState())
    private val _navigate = SingleLiveEvent<NavigationShortText>()

    init {
        // Missing arguments fall back to empty strings and false, so an absent callback means the
        // value is saved in place.
        callBack = handle["bundle_callback_key"] ?: ""
        customerId = handle["customer_id_key"] ?: ""
        projectId = handle["project_id_key"] ?: ""
        uuid = handle["bundle_ticket_uuid_key"] ?: ""
        title = handle["bundle_title_value_key"] ?: ""
        data = handle["bundle_data_value_key"] ?: ""
        uniqueId = handle["bundle_unique_value_key"] ?: ""
        editable = handle["bundle_is_editable_mode_key"] ?: false
        suggestion = handle["bundle_has_suggestion_data_key"] ?: false
    }

    /**
     * Show [title] and a value for the [value]
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The state is replaced rather than merged, since every field comes from the fixed
        // arguments.
        _uiState.update {
            ShortTextUIState(title = title, editable = editable, suggestion = suggestion)
        }
        _value.postValue(data)
        if (suggestion) {
            // Posting an empty query triggers the first suggestion load, so the list is filled
            // before the user types anything.
            _filter.postValue("")
        }
    }

    /**
     * Save the user input by send callback, update the data that been edited or created
     */
    override fun save(value: String) {
        viewModelScope.launch {
            try {
                // Navigation is posted only after the chosen branch completes; a callback skips
                // persistence and hands callBack, uniqueId and the value to the caller.
                _navigate.postValue(
                    if (callBack.isNotEmpty())
                        NavigationShortText.CallBack(callBack, uniqueId, value)
                    else {
                        // With no callback the value is stored directly: the Subject field goes
                        // through its own update, every other field is stored as a typed value
                        // under uniqueId. A failed Result throws here, so no Close is posted and
                        // the error is reported instead.
                        if (StaticFieldType.get(uniqueId) == StaticFieldType.Subject)
                            useCase.updateSubject(uuid, value).getOrThrow()
                        else useCase.updateTypedValue(uuid, uniqueId, value).getOrThrow()
                        NavigationShortText.Close
                    }
                )
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    /**
     * Suggestion to the user so the user can decide if it fits better the user's input or continue
     * with the current user's suggestion input
     */
    override fun filter(query: String) {
        // Queries are dropped when suggestions are off, so no lookups run in that mode.
        if (suggestion)
            _filter.postValue(query)
    }

    /**
     * Suggestion for the user
     */
    override fun suggestions(): LiveData<List<String>> =
        _filter.switchMap { query -> liveData { emit(suggestions(query)) } }

    override fun navigation(): LiveData<NavigationShortText> = _navigate

    override fun uiState(): LiveData<ShortTextUIState> = _uiState.asLiveData()

    override fun errorHandler(): LiveData<Throwable> = _error

    override fun value(): LiveData<String> = _value

    override fun close(): LiveData<Unit> = _close

    /**
     * Loads the suggestions matching [filter]; on failure the error is posted and an empty list is returned
     */
    private suspend fun suggestions(filter: String): List<String> = try {
        // Subject suggestions are scoped by project, while other fields are looked up by uniqueId;
        // both use customerId.
        if (StaticFieldType.get(uniqueId) == StaticFieldType.Subject)
            useCase.suggestionSubject(customerId, projectId, filter).getOrThrow()
        else useCase.suggestionField(customerId, uniqueId, filter).getOrThrow()
    } catch (e: Exception) {
        // A failure reaches the error handler but still yields an empty list, so the suggestion
        // LiveData always emits a value.
        _error.postValue(e)
        emptyList()
    }
}
