/*
 * Loads the criteria available for one customer and project, plus the ids already chosen for one
 * filter, and saves an edited criteria list back through UseCaseFilter. onCreate starts both loads
 * in parallel under one job. The selected ids are kept in _keys so that updateFilterCriteria can
 * tell which submitted criteria are new and pick the analytics event. Results, errors and the
 * close request reach the screen only through the SingleLiveEvent fields exposed as LiveData.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.CriteriaType
import com.core.utils.SingleLiveEvent
import com.allaNor.filters.useCases.UseCaseFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class FilterCriteriaListViewModelImpl @Inject constructor(handle: SavedStateHandle, private val useCaseFilter: UseCaseFilter) :
    FilterCriteriaListViewModel() {

    /**
     * Each id falls back to an empty string when its key is missing from the saved state, so the
     * use-case calls always receive non-null strings.
     */
    val customerId = handle.get<String>("customer_id_key") ?: ""
    val projectId = handle.get<String>("project_id_key") ?: ""
    val filterId = handle.get<String>("filter_id_key") ?: ""

    private val _items = SingleLiveEvent<Set<String>>()

    private val _criteriaList = SingleLiveEvent<List<CriteriaType>>()

    /**
     * Stays empty until the selected-criteria load in onCreate finishes; until then
     * updateFilterCriteria counts every given criterion as new.
     */
    private var _keys: Set<String> = mutableSetOf()

    private val _error = SingleLiveEvent<Throwable>()


    private val _close = SingleLiveEvent<Boolean>()

    override fun observableClose(): LiveData<Boolean> = _close

    override fun observableSelectedItems(): LiveData<Set<String>> {
        return _items
    }

    override fun observableCriteriaList(): LiveData<List<CriteriaType>> = _criteriaList

    override fun observableErrorHandler(): LiveData<Throwable> = _error

    private var criteriaJob: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Cancelling the earlier job stops a repeated onCreate from running a second set of
        // loaders that post into the same events.
        criteriaJob?.cancel()
        criteriaJob = viewModelScope.launch {
            // This child keeps collecting and posts every emitted list, while the sibling below
            // loads the selection only once.
            launch {
                useCaseFilter.filterCriteriaList(customerId, projectId).collect {
                    // A failed result is logged and posted as an error inside the collect block,
                    // so collection goes on with the next emission.
                    try {
                        _criteriaList.postValue(it.getOrThrow())
                    } catch (exception: Exception) {
                        Timber.e(exception)
                        _error.postValue(exception)
                    }
                }
            }
            launch {
                try {
                    // Mapping to unique ids and then to a set collapses duplicate ids into one
                    // entry.
                    useCaseFilter.filterCriteriaSelected(customerId, projectId, filterId).getOrThrow().map {
                        it.uniqueId()
                    }.toSet().let {
                        _keys = it
                        _items.postValue(_keys)
                    }

                } catch (exception: Exception) {
                    _error.postValue(exception)
                }
            }
        }
    }

    override fun updateFilterCriteria(criteria: List<CriteriaType>) {
        viewModelScope.launch {
            try {
                // Keeps only the given criteria whose id is not yet in _keys; e.g. if two of five
                // given criteria are new, the multiple-criteria event is sent.
                val items = criteria.filter { criteriaType ->
                    criteriaType.uniqueId() !in _keys
                }
                // If every given criterion is already in _keys, for example [a, b] against keys
                // {a, b}, no event is sent, but the save below still runs.
                if (items.isNotEmpty()) {
                    if (items.size == 1) {
                        submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_SINGLE_CRITERIA_ADDED)
                    } else {
                        submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_MULTIPLE_CRITERIA_ADDED)
                    }
                }
                // The whole given list is saved, not only the new items; close is posted only
                // after getOrThrow succeeds, otherwise the error is posted instead.
                useCaseFilter.addOrEditCriteria(customerId, projectId, filterId, criteria).getOrThrow()
                _close.postValue(true)
            } catch (exception: Exception) {
                _error.postValue(exception)
            }

        }
    }
}
