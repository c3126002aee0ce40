/*
 * Loads the saved filters for the customer and project taken from saved state, and exposes them
 * through one-shot LiveData events. Starting in onCreate, it collects the use case's filter
 * stream, posting an emptiness flag and then the list for each emission. Selection, removal and
 * navigation requests run against the same ids. Failures from the stream, selection and removal
 * all go to one shared error event.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.dto.dbViews.ViewFilter
import com.core.dto.enums.AnalyticEvent
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.EmptyStatusException
import com.allaNor.filters.dto.NavigationSavedFilter
import com.allaNor.filters.useCases.UseCaseFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

internal class FilterSavedListViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val useCaseFilter: UseCaseFilter,
) : FilterSavedListViewModel() {

    /**
     * A missing key becomes an empty string, and onCreate reports an empty customerId as an
     * EmptyStatusException instead of querying.
     */
    val customerId: String = handle.get<String>("customer_id_key") ?: ""
    val projectId: String = handle.get<String>("project_id_key") ?: ""
    val componentId: String = handle.get<String>("bundle_component_key") ?: ""

    private val _filters: SingleLiveEvent<List<ViewFilter>> = SingleLiveEvent()
    private val _selected: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val _errors: SingleLiveEvent<Throwable> = SingleLiveEvent()
    private val _empty: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val _navigate: SingleLiveEvent<NavigationSavedFilter> = SingleLiveEvent()


    /**
     * Holds the running stream collection so that a repeated onCreate cancels the previous one
     * before launching a new collector.
     */
    private var filtersJob: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        if (customerId.isEmpty()) {
            _errors.postValue(EmptyStatusException())
        } else {
            filtersJob?.cancel()
            filtersJob = viewModelScope.launch {
                useCaseFilter.filters(customerId, projectId)
                    .collect {
                        // The try sits inside the collect lambda, so a failed emission posts an
                        // error while collection carries on with later emissions.
                        try {
                            // Each emission is a Result; getOrThrow rethrows its failure into the
                            // catch below.
                            it.getOrThrow().let {
                                // The emptiness flag is posted before the list, so observers see
                                // the empty state and the list from the same emission.
                                _empty.postValue(it.isEmpty())
                                _filters.postValue(it)
                            }
                        } catch (e: Exception) {
                            _errors.postValue(e)
                        }
                    }
            }
        }
    }

    override fun navigate(navigate: NavigationSavedFilter) {
        // Only the filterId is taken from the incoming Details; the customer, project and
        // component ids come from this view model's saved state.
        when (navigate) {
            is NavigationSavedFilter.Details -> _navigate.postValue(
                NavigationSavedFilter.Details(
                    navigate.filterId,
                    customerId,
                    projectId,
                    componentId
                )
            )
        }
    }

    override fun selectFilter(filter: ViewFilter) {
        Timber.d(":::::::::::: selected filter request ${filter.customerId} ::: ${filter.serverId}")
        viewModelScope.launch {
            try {
                // The analytics event is submitted only after selectFilter returns success, and
                // the returned status is then forwarded to the selection observers.
                val status = useCaseFilter.selectFilter(customerId, projectId, filter.serverId).getOrThrow()
                submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_APPLIED)

                _selected.postValue(status)
            } catch (e: Exception) {
                _errors.postValue(e)
            }
        }

    }

    override fun observableSavedFilters(): LiveData<List<ViewFilter>> = _filters
    override fun observableEmptyList(): LiveData<Boolean> = _empty
    override fun observableErrors(): LiveData<Throwable> = _errors
    override fun observableFilterSelected(): LiveData<Boolean> = _selected
    override fun requestRemoveFilter(filter: ViewFilter) {
        Timber.d("::::: requestRemoveFilter viewModel start :::::")

        viewModelScope.launch {
            try {
                // On success only the analytics event is submitted and no LiveData is posted here.
                useCaseFilter.removeFilter(customerId, projectId, filter.serverId).getOrThrow()
                submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_DELETED)
            } catch (e: Exception) {
                Timber.d("::::: requestRemoveFilter viewModel error $e :::::")
                _errors.postValue(e)
            }
        }
    }

    override fun navigation(): LiveData<NavigationSavedFilter> = _navigate

}
