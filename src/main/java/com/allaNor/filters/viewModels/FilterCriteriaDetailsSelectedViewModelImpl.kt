/*
 * Drives the screen for one filter criterion. Customer, project and filter ids and the criterion
 * are read once from saved state. The count of selected values comes from the use case into a
 * state flow, which is shown as LiveData. Navigation requests become one-shot events that are
 * picked using that state. Predicate changes and criterion removal go through the use case, and
 * failures are sent to the error event. The selected count only updates after onCreate has started
 * collecting it.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.core.dto.embedded.FilterCriteria
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.Predicate
import com.core.utils.SingleLiveEvent
import com.core.utils.extension.collector
import com.allaNor.filters.dto.FilterCriteriaSelectedUIState
import com.allaNor.filters.dto.NavigationFilter
import com.allaNor.filters.useCases.UseCaseFilter

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * FilterCriteriaDetailsSelectedViewModelImpl is the implementation of the [FilterCriteriaDetailsSelectedViewModel].
 *
 * @property useCase The use case for filter operations.
 * @property customerId The ID of the customer the filter is related to (optional)
 * @property projectId The ID of the project the filter is related to (optional)
 * @property filterId The ID of the filter (optional).
 * @property criteria The filter criteria associated with the filter.
 */
class FilterCriteriaDetailsSelectedViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val useCase: UseCaseFilter
) : FilterCriteriaDetailsSelectedViewModel() {
    private val tempId = "interactive"
    val customerId = handle.get<String>("customer_id_key") ?: ""
    val projectId = handle.get<String>("project_id_key") ?: ""
    /**
     * A missing or empty filter id falls back to tempId, so every use case call gets a non-empty
     * filter id.
     */
    val filterId = handle.get<String>("filter_id_key")
        ?.takeIf { it.isNotEmpty() } ?: tempId
    /**
     * This instance is mutated in place by setPredicate, so cleared values stay on it even if the
     * later update fails.
     */
    val criteria = handle.get<FilterCriteria>("bundle_predicate_value_key")
        ?: FilterCriteria(key = CriteriaType.Assigned)

    /**
     * The state starts from the criterion's key and from whatever defaults the state type sets for
     * the other fields.
     */
    private val _uiState = MutableStateFlow(FilterCriteriaSelectedUIState(criteria.key))
    private val _navigate = SingleLiveEvent<NavigationFilter>()
    private val _error = SingleLiveEvent<Throwable>()

    private var sizeJob: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val uniqueId = criteria.key.key
        // Cancelling first keeps a repeated onCreate from leaving two collectors that both write
        // the selected count.
        sizeJob?.cancel()
        sizeJob = viewModelScope.launch {
            // Starts from 0 selected values until the use case emits the actual count.
            collector(useCase.valueSize(
                customerId,
                filterId,
                uniqueId
            ), this, 0) {
                // Each emission replaces the count, and navigate reads that count when choosing
                // the hierarchy destination.
                _uiState.update { state -> state.copy(selected = it) }

            }

        }
    }

    override fun navigation(): LiveData<NavigationFilter> {
        return _navigate
    }

    override fun navigate(navigate: NavigationFilter) {
        when (navigate) {
            is NavigationFilter.PredicateDialog -> {
                val state = _uiState.value
                // The outgoing event is rebuilt from the current state's type and predicate, so
                // any fields on the incoming request are ignored.
                _navigate.postValue(NavigationFilter.PredicateDialog(state.type, state.predicate))
            }

            is NavigationFilter.HierarchyList -> {
                val state = _uiState.value

                // With 3 values selected the user is sent to HierarchySelected, and with 0 values
                // to HierarchyList, and both get the same ids, title and key.
                if (state.selected > 0) {
                    _navigate.postValue(
                        NavigationFilter.HierarchySelected(
                            customerId = customerId,
                            projectId = projectId,
                            filterId = filterId,
                            title = state.title(),
                            uniqueKey = state.uniqueKey()
                        )
                    )
                } else {
                    _navigate.postValue(
                        NavigationFilter.HierarchyList(
                            customerId = customerId,
                            projectId = projectId,
                            filterId = filterId,
                            title = state.title(),
                            uniqueKey = state.uniqueKey()
                        )
                    )
                }
            }

            is NavigationFilter.RemoveCriteria -> {
                viewModelScope.launch {
                    // An unconfirmed request is posted back unchanged. A confirmed one removes the
                    // criterion and posts BackPressed only when removeCriteria succeeds.
                    if (navigate.confirmed) {
                        try {
                            val type = _uiState.value.type
                            useCase.removeCriteria(customerId, projectId, filterId, type).getOrThrow()
                            _navigate.postValue(NavigationFilter.BackPressed)
                        } catch (e: Exception) {
                            _error.postValue(e)
                        }
                    } else {
                        _navigate.postValue(navigate)
                    }
                }
            }

            else -> _navigate.postValue(NavigationFilter.BackPressed)
        }
    }

    override fun setPredicate(predicate: Predicate) {
        viewModelScope.launch {
            try {
                // Only HasValue and HasNoValue clear the values and persist the criterion. Other
                // predicates change only the UI state here. If the update throws, the predicate in
                // the state stays as it was.
                if (predicate == Predicate.HasValue || predicate == Predicate.HasNoValue) {
                    criteria.values = emptyList()
                    useCase.updateCriteria(customerId, projectId, filterId, criteria).getOrThrow()
                }
                _uiState.update { it.copy(predicate = predicate) }
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    /**
     * Each call wraps the state flow in a new LiveData.
     */
    override fun uiState() = _uiState.asLiveData()

    override fun errorHandler(): LiveData<Throwable> = _error
}
