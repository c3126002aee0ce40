/*
 * ViewModel for a filtering screen: it reads customer, project, component and filter ids from
 * saved state, then on create collects the filter stream from UseCaseFilter. Each emission becomes
 * a list of criteria cells plus a UI state with a ticket size. Taps on cells and incoming
 * navigation requests are turned into NavigationFiltering targets that carry this view model's
 * ids, with some use-case calls made first. All failures go to the shared error stream. onCreate
 * has to run before the criteria and UI state produce anything.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.core.dto.CellItem
import com.core.dto.CellType
import com.core.dto.embedded.FilterCriteria
import com.core.dto.enums.DataType
import com.core.dto.tables.TempFilter
import com.core.utils.SingleLiveEvent
import com.allaNor.dialogs.hierarchyList.useCases.UseCaseHierarchyList
import com.allaNor.filters.dto.NavigationFiltering
import com.allaNor.filters.ui.filtering.FilteringUIState
import com.allaNor.filters.useCases.UseCaseFilter
import com.allaNor.filters.useCases.UseCaseFilterListCreator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class FilterFilteringViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCaseFilter,
    private val useCaseHierarchyList: UseCaseHierarchyList,
    private val useCaseFilterListCreator: UseCaseFilterListCreator,
) : FilterFilteringViewModel() {

    private val tempId = "interactive"

    /**
     * Missing keys become empty strings and are passed to the use cases as they are.
     */
    private val customerId = handle.get<String>("customer_id_key").orEmpty()
    private val projectId = handle.get<String>("project_id_key").orEmpty()
    private val componentId = handle.get<String>("bundle_component_key").orEmpty()

    // Missing or empty filter id falls back to the interactive filter
    private val filterId = handle.get<String>("filter_id_key").takeUnless { it.isNullOrEmpty() } ?: tempId

    private val _uiState = MutableStateFlow(FilteringUIState())
    /**
     * Criteria, errors and navigation are exposed only through the LiveData getters below, and
     * values are posted to them from coroutines.
     */
    private val _filter = SingleLiveEvent<List<CellItem>>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _navigation = SingleLiveEvent<NavigationFiltering>()

    /**
     * Holds the current collection so that a repeated onCreate replaces it instead of running a
     * second collector that posts into the same streams.
     */
    private var filterJob: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            useCase
                .filter(customerId, projectId, filterId)
                .collect {
                    // The try sits inside collect, so a failed emission (getOrThrow on a failure
                    // Result, or list creation throwing) posts an error and collection continues
                    // with later emissions.
                    try {
                        val filter = it.getOrThrow()
                        val list = useCaseFilterListCreator.toFilterList(projectId, filter)

                        _filter.postValue(list)
                        // The previous state is ignored: each emission replaces the whole UI state
                        // with the one computed by updateUI.
                        _uiState.update {
                            updateUI(filter)
                        }
                    } catch (at: Exception) {
                        _error.postValue(at)
                    }
                }
        }
    }

    /**
     * Button cells open filter details; Filter cells pick a target by the criterion's data type;
     * any other cell type is ignored without posting anything.
     */
    override fun navigate(cellItem: CellItem) {
        viewModelScope.launch {
            try {
                when (cellItem.type) {
                    CellType.Button -> {
                        _navigation.postValue(
                            NavigationFiltering.Details(
                                customerId, projectId, componentId, filterId
                            )
                        )
                    }

                    CellType.Filter -> {
                        // This cast assumes Filter cells carry a FilterCriteria tag; otherwise the
                        // ClassCastException is caught below and posted as an error.
                        val filter = cellItem.tag as FilterCriteria
                        when (filter.key.dataType) {
                            DataType.ListType -> {
                                if (filter.isHierarchy()) {
                                    // Hierarchy values are marked as selected before navigating;
                                    // if that fails, getOrThrow throws, so no navigation is posted
                                    // and only the error is reported.
                                    useCaseHierarchyList
                                        .markAsSelected(customerId, filter.values())
                                        .getOrThrow()
                                    _navigation.postValue(
                                        NavigationFiltering.CriteriaSelected(
                                            customerId, projectId, filterId, filter
                                        )
                                    )
                                } else {
                                    _navigation.postValue(
                                        NavigationFiltering.CriteriaDetailsList(
                                            customerId, projectId, filterId, filter
                                        )
                                    )
                                }
                            }

                            else -> {
                                // Every non-list data type goes to the single-criterion details
                                // screen.
                                _navigation.postValue(
                                    NavigationFiltering.CriteriaDetails(
                                        customerId, projectId, filterId, filter
                                    )
                                )
                            }
                        }
                    }

                    else -> return@launch
                }
            } catch (at: Exception) {
                _error.postValue(at)
            }
        }
    }

    /**
     * SaveFilter and CriteriaList are rebuilt with this view model's ids, so any ids in the
     * incoming request are dropped. Deactivate and Select run a use-case call and then close the
     * screen. All other requests are posted unchanged.
     */
    override fun navigate(navigate: NavigationFiltering) {
        viewModelScope.launch {
            try {
                val direction = when (navigate) {
                    is NavigationFiltering.SaveFilter -> {
                        NavigationFiltering.SaveFilter(
                            customerId, projectId, componentId, filterId
                        )
                    }

                    is NavigationFiltering.Deactivate -> {
                        // The filter is cleared by customer and project only; filterId is not
                        // passed.
                        useCase.clearFilter(customerId, projectId).getOrThrow()
                        NavigationFiltering.Close
                    }

                    is NavigationFiltering.Select -> {
                        useCase.selectFilter(customerId, projectId, filterId).getOrThrow()
                        NavigationFiltering.Close
                    }

                    is NavigationFiltering.CriteriaList -> {
                        NavigationFiltering.CriteriaList(
                            customerId, projectId, filterId
                        )
                    }

                    else -> navigate
                }

                _navigation.postValue(direction)
            } catch (at: Exception) {
                _error.postValue(at)
            }
        }
    }

    override fun errorHandler(): LiveData<Throwable> = _error
    override fun navigation(): LiveData<NavigationFiltering> = _navigation
    override fun criteria(): LiveData<List<CellItem>> = _filter
    override fun uiState(): LiveData<FilteringUIState> = _uiState.asLiveData()

    /**
     * The ticket size is looked up only when the filter is updated or has a value. A failed lookup
     * also gives 0, so a size of 0 can mean either that no lookup was made or that it failed. The
     * values go to FilteringUIState in order: updated flag, selected flag, size.
     */
    suspend fun updateUI(filter: TempFilter): FilteringUIState {
        val size = if (filter.isUpdatedOrHasValue()) {
            useCase
                .ticketSize(customerId, projectId, componentId, filter)
                .getOrNull() ?: 0
        } else {
            0
        }

        return FilteringUIState(
            filter.isUpdated(),
            filter.isSelected,
            size
        )
    }
}
