/*
 * Holds the editable temporary filter behind a save-filter screen and passes its state to the UI
 * through LiveData streams. The screen ids are read once from the SavedStateHandle. onCreate
 * collects the filter from UseCaseFilter, stores it in filter, and turns each emission into a cell
 * list and a save-button flag. The title and visibility setters change that stored filter, persist
 * it as a temp copy and keep the returned copy. save() writes it for real, sends an analytics
 * event and posts navigation to the details screen; every failure is posted to the error stream.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.dto.CellItem
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.VisibilityStatus
import com.core.dto.tables.TempFilter
import com.core.utils.SingleLiveEvent
import com.allaNor.filters.dto.NavigationSaveFilter
import com.allaNor.filters.useCases.UseCaseFilter
import com.allaNor.filters.useCases.UseCaseFilterListCreator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class SaveFilterViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val useCase: UseCaseFilter,
    val listCreator: UseCaseFilterListCreator
) : SaveFilterViewModel() {

    /**
     * Set by the first emission collected in onCreate and replaced by each updateFilterTemp
     * result, so the setters and save() need onCreate to have delivered a filter first.
     */
    lateinit var filter: TempFilter

    /**
     * A missing key yields an empty string, which is passed as is to the use cases.
     */
    val customerId: String = handle["customer_id_key"] ?: ""
    val projectId: String = handle["project_id_key"] ?: ""
    val componentId: String = handle["bundle_component_key"] ?: ""
    val filterId: String = handle["filter_id_key"] ?: ""

    private val _error = SingleLiveEvent<Throwable>()
    private val _enableSave = SingleLiveEvent<Boolean>()
    private val _items = SingleLiveEvent<List<CellItem>>()
    private val _navigate = SingleLiveEvent<NavigationSaveFilter>()

    override fun observableInfo(): LiveData<List<CellItem>> {
        return _items;
    }

    private var filterJob: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Cancelling the previous collection keeps a repeated onCreate from leaving two collectors
        // that both assign filter.
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            useCase.filter(customerId, projectId, filterId).collect {
                try {
                    filter = it.getOrThrow()
                    // Saving is allowed only with a title: a name of "" posts false, "Open" posts
                    // true.
                    _enableSave.postValue(filter.name.isNotEmpty())

                    // Building the cells runs in a child coroutine, so the collector can take the
                    // next emission meanwhile; its failure is posted on its own and it is
                    // cancelled along with filterJob.
                    launch {
                        try {
                            val cells = listCreator.toFilterInfoList(projectId, filter).getOrThrow()
                            _items.postValue(cells)
                        } catch (error: Exception) {
                            _error.postValue(error)
                        }
                    }
                } catch (error: Exception) {
                    _error.postValue(error)
                }
            }
        }
    }

    override fun navigation(): LiveData<NavigationSaveFilter> {
        return _navigate
    }

    override fun navigate(navigation: NavigationSaveFilter) {
        // Only ShortText gets the current customer and project ids filled in; every other
        // destination is posted unchanged.
        var nextNavigation = navigation
        when (navigation) {
            is NavigationSaveFilter.ShortText -> nextNavigation =
                navigation.copy(customerId = customerId, projectId = projectId)
            else    -> Unit
        }

        _navigate.postValue(nextNavigation)
    }

    override fun errorHandler(): LiveData<Throwable> {
        return _error
    }

    override fun save() {
        viewModelScope.launch {
            try {
                val filterSaved = useCase.createOrUpdate(projectId, filter).getOrThrow()
                // The event is chosen from the filter as it was before saving, since filter is not
                // replaced by the saved result.
                when {
                    filter.isCreateMode() -> submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_CREATED)
                    else                  -> submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_UPDATED)
                }

                // The details screen receives the server id returned by the save, not an id from
                // the handle.
                _navigate.postValue(
                    NavigationSaveFilter.Details(
                        customerId,
                        projectId,
                        componentId,
                        filterSaved.serverId
                    )
                )
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun updateTitle(title: String) {
        viewModelScope.launch {
            // The name and the button flag change before persisting, so the UI reflects the edit
            // even when updateFilterTemp fails.
            filter.name = title
            _enableSave.postValue(filter.name.isNotEmpty())

            try {
                // Keeping the returned copy means later edits build on the stored version.
                filter = useCase.updateFilterTemp(filter).getOrThrow()
                submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_UPDATED)
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun observableEnableSaveButton(): LiveData<Boolean> {
        return _enableSave
    }

    override fun updateUserVisibility(visibilityStatus: VisibilityStatus) {
        viewModelScope.launch {
            // The filter stores the status as its index, not the enum.
            filter.visibility = visibilityStatus.index
            try {
                filter = useCase.updateFilterTemp(filter).getOrThrow()
                submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_UPDATED)
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun updateProjectVisibility(currentProjectOnly: Boolean) {
        viewModelScope.launch {
            try {
                filter.projectId = projectId
                // The flag is inverted: currentProjectOnly true stores visibleForProjects false.
                filter.visibleForProjects = !currentProjectOnly
                filter = useCase.updateFilterTemp(filter).getOrThrow()
                submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_UPDATED)
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }
}
