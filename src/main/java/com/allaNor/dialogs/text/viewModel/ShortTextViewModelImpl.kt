/*
 * Backs a short-text dialog using arguments read once from the SavedStateHandle. onCreate
 * publishes the initial UI state and, when suggestions are enabled, starts an empty-query filter.
 * Each filter query is switch-mapped into a coroutine that fetches suggestions. save either
 * returns the value through a CallBack navigation event, or stores it through the use case and
 * then emits Close. Failures from saving or fetching go to the error stream instead of
 * propagating.
 */
package com.allaNor.dialogs.text.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.core.dto.embedded.StaticFieldType
import com.core.utils.SingleLiveEvent
import com.allaNor.dialogs.text.ShortTextUIState
import com.allaNor.dialogs.text.dto.NavigationShortText
import com.allaNor.dialogs.text.dto.NavigationShortText.CallBack
import com.allaNor.dialogs.text.dto.NavigationShortText.Close
import com.allaNor.dialogs.shortText.useCases.UseCaseShortText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ShortTextViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    private val useCase: UseCaseShortText
) : ShortTextViewModel() {

    /**
     * Missing arguments fall back to an empty string or false. An empty callBack selects the
     * store-and-close path in save.
     */
    private val callBack: String = handle.get("bundle_callback_key") ?: ""
    private val customerId: String = handle.get("customer_id_key") ?: ""
    private val projectId: String = handle.get("project_id_key") ?: ""
    private val uuid: String = handle.get("bundle_ticket_uuid_key") ?: ""
    private val title: String = handle.get("bundle_title_value_key") ?: ""
    private val value: String = handle.get("bundle_data_value_key") ?: ""
    private val uniqueId: String = handle.get("bundle_unique_value_key") ?: ""
    private val editable: Boolean = handle.get("bundle_is_editable_mode_key") ?: false
    private val suggestion: Boolean = handle.get("bundle_has_suggestion_data_key") ?: false

    private val _navigate = SingleLiveEvent<NavigationShortText>()
    private val _filter = SingleLiveEvent<String>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _uiState = MutableStateFlow(ShortTextUIState())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        _uiState.value = ShortTextUIState(
            title,
            value,
            editable,
            suggestion
        )

        // Seeds the filter so that suggestions() loads a first list for the empty query. Without
        // this, nothing is fetched until a query is filtered.
        if (suggestion) _filter.postValue("")
    }

    override fun save(value: String) {
        viewModelScope.launch {
            try {
                // A non-empty callBack takes precedence, so nothing is stored here and the caller
                // receives the value. Otherwise a uniqueId that maps to Subject updates the
                // subject, and any other field updates a typed value.
                when {
                    callBack.isNotEmpty() -> _navigate.postValue(CallBack(
                        callBack,
                        uniqueId,
                        value))
                    StaticFieldType.get(uniqueId) == StaticFieldType.Subject -> useCase.updateSubject(
                        uuid,
                        value).getOrThrow()
                    else -> useCase.updateTypedValue(uuid, uniqueId, value).getOrThrow()
                }
                // Close follows only a stored update. A getOrThrow failure skips it and lands in
                // the catch, so no Close is posted.
                if (callBack.isEmpty()) _navigate.postValue(Close)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun filter(query: String) {
        // Queries are dropped when suggestions are disabled, so suggestions() never emits.
        if (suggestion) _filter.postValue(query)
    }

    /**
     * A new query replaces the previous inner liveData, so only the latest query's list is
     * delivered.
     */
    override fun suggestions(): LiveData<List<String>> =
        _filter.switchMap { query ->
            liveData {
                emit(suggestions(query))
            }
        }

    override fun navigation(): LiveData<NavigationShortText> = _navigate

    /**
     * Each call wraps the StateFlow in a new LiveData.
     */
    override fun uiState(): LiveData<ShortTextUIState> = _uiState.asLiveData()

    override fun errorHandler(): LiveData<Throwable> = _error

    //region implementation internal
    private suspend fun suggestions(keyword: String): List<String> {
        return try {
            return if (StaticFieldType.get(uniqueId) == StaticFieldType.Subject)
                useCase.suggestionSubject(customerId, projectId, keyword).getOrThrow()
            else
                useCase.suggestionField(customerId, uniqueId, keyword).getOrThrow()
        } catch (e: Exception) {
            // After reporting the error, the function returns an empty list, so observers receive
            // no suggestions instead of an exception.
            _error.postValue(e)
            return emptyList()
        }
    }
    //endregion
}
