/*
 * Loads one filter for a details screen and turns the user's actions on it into one-shot LiveData
 * events. onCreate collects the filter stream; each emission replaces the shared `filter` property
 * and starts two coroutines, one for the ticket count and one for the detail rows. The update
 * methods change `filter` in place, save it through updateFilterTemp and keep the returned copy,
 * while removal, discard, clear, select and save-as-new end by posting a close or new-filter
 * event. Any method that reads `filter` needs onCreate to have received at least one successful
 * emission first, because the property is lateinit. Each action catches its exceptions and posts
 * them to the single error event.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.dto.CellItem
import com.core.dto.CellType
import com.core.dto.DataRequest
import com.core.dto.embedded.FilterCriteria
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.DataType
import com.core.dto.enums.VisibilityStatus
import com.core.dto.tables.SaveFilterOptions
import com.core.dto.tables.TempFilter
import com.core.utils.SingleLiveEvent
import com.allaNor.dialogs.hierarchyList.useCases.UseCaseHierarchyList
import com.allaNor.filters.dto.NavigationFilterDetails
import com.allaNor.filters.useCases.UseCaseFilter
import com.allaNor.filters.useCases.UseCaseFilterListCreator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class FilterDetailsViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: UseCaseFilter,
    private val listCreator: UseCaseFilterListCreator,
    private val useCaseHierarchyList: UseCaseHierarchyList
) : FilterDetailsViewModel() {

    /**
     * Each id falls back to an empty string when its key is absent from the saved state, and no
     * further check is made before the ids reach the use cases.
     */
    val customerId: String = handle.get<String>("customer_id_key") ?: ""
    val projectId: String = handle.get<String>("project_id_key") ?: ""
    val componentId: String = handle.get<String>("bundle_component_key") ?: ""
    val filterId : String = handle.get<String>("filter_id_key") ?: ""

    /**
     * Every event below is written with postValue from coroutines and exposed read-only through
     * the observable methods further down.
     */
    private val _updated = SingleLiveEvent<Boolean>()
    private val _close = SingleLiveEvent<Boolean>()
    private val _selected = SingleLiveEvent<Boolean>()
    private val _title = SingleLiveEvent<String>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _ticketSize = SingleLiveEvent<Int>()
    private val _newFilter = SingleLiveEvent<DataRequest>()
    private val _filterDetails = SingleLiveEvent<List<CellItem>>()
    private val _navigation = SingleLiveEvent<NavigationFilterDetails>()

    /**
     * Kept so that onCreate can cancel an earlier collection before starting a new one; otherwise
     * two collectors could overwrite `filter` concurrently.
     */
    private var filterJob: Job? = null
    private var detailsJob: Job? = null

    /**
     * Assigned on each successful emission in onCreate and replaced after each updateFilterTemp
     * call; reading it before the first assignment throws.
     */
    lateinit var filter: TempFilter

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Cancelling before relaunching means a repeated onCreate leaves only one collector
        // running.
        filterJob?.cancel()
        detailsJob?.cancel()

        filterJob = viewModelScope.launch {
            // collectLatest cancels the handling of an older emission when a newer one arrives.
            // The nested launch calls use the outer launch's scope, so they belong to filterJob
            // rather than to this block, and cancelling filterJob stops them too.
            useCase.filter(customerId, projectId, filterId).collectLatest { result ->
                try {
                    // A failed Result throws here and is caught at the outer catch, so nothing is
                    // posted for that emission.
                    filter = result.getOrThrow()
                    _title.postValue(filter.name)
                    _updated.postValue(filter.hasChanged)
                    _selected.postValue(filter.isSelected)

                    // The two child coroutines run concurrently, and each catches its own errors
                    // because the surrounding try does not cover code inside a launched body. A
                    // failed ticket count therefore does not stop the detail list.
                    launch {
                        timber.log.Timber.d(":::::::::::::::; ticket size  request $projectId, $componentId")
                        try {
                            useCase.ticketSize(
                                customerId,
                                projectId,
                                componentId,
                                filter
                            ).getOrThrow().also {
                                timber.log.Timber.d(":::::::::::::::; ticket size $it")
                                _ticketSize.postValue(it)
                            }
                        } catch (error: Exception) {
                            _error.postValue(error)
                        }
                    }
                    launch {
                        try {
                            listCreator.toFilterDetailsList(
                                projectId,
                                filter
                            ).getOrThrow().also { _filterDetails.postValue(it) }
                        } catch (error: Exception) {
                            _error.postValue(error)
                        }
                    }
                } catch (error: java.lang.Exception) {
                    _error.postValue(error)
                }
            }
        }
    }

    /**
     * Maps a tapped cell to a destination. For example, a Filter cell whose criteria key has
     * dataType ListType and whose isHierarchy() is true first marks the criteria values as
     * selected and then yields CriteriaSelected. Any cell type other than ShortText or Filter
     * yields Ignore.
     */
    override fun navigation(cellItem: CellItem, title: String) {
        viewModelScope.launch {
            try {
                _navigation.postValue(when (cellItem.type) {
                    CellType.ShortText -> NavigationFilterDetails.ShortText(
                        title,
                        cellItem.data,
                        customerId,
                        projectId
                    )
                    CellType.Filter -> {
                        // If the tag is not a FilterCriteria, the cast throws, the error is posted
                        // and no navigation event is sent.
                        val criteria = cellItem.tag as FilterCriteria
                        when (criteria.key.dataType) {
                            DataType.ListType -> {
                                if (criteria.isHierarchy()) {
                                    // This call must succeed before CriteriaSelected is produced;
                                    // a failure throws and skips navigation.
                                    useCaseHierarchyList.markAsSelected(customerId, criteria.values())
                                        .getOrThrow()
                                    NavigationFilterDetails.CriteriaSelected(
                                        customerId,
                                        projectId,
                                        filterId,
                                        criteria
                                    )
                                } else {
                                    NavigationFilterDetails.CriteriaList(
                                        customerId,
                                        projectId,
                                        filterId,
                                        criteria
                                    )
                                }
                            }
                            else -> NavigationFilterDetails.CriteriaDetails(
                                customerId,
                                projectId,
                                filterId,
                                criteria
                            )
                        }
                    }
                    else -> NavigationFilterDetails.Ignore
                })
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    /**
     * The methods from here on only expose the private events as read-only LiveData.
     */
    override fun observableTitle(): LiveData<String> = _title

    override fun observableErrors(): LiveData<Throwable> = _error

    override fun observableList(): LiveData<List<CellItem>> = _filterDetails

    override fun observableTicketsNumber(): LiveData<Int> = _ticketSize

    override fun observableSaveNewFilterPage(): LiveData<DataRequest> = _newFilter

    override fun observableSelected(): LiveData<Boolean> = _selected

    override fun observableHasChanged(): LiveData<Boolean> = _updated

    override fun observableCloseDialog(): LiveData<Boolean> = _close

    /**
     * This overload returns the navigation event stream; the two-argument navigation produces its
     * values.
     */
    override fun navigation(): LiveData<NavigationFilterDetails> = _navigation

    /**
     * Analytics and the close event are sent only after the removal succeeds.
     */
    override fun removeFilter() {
        viewModelScope.launch {
            try {
                useCase.removeFilter(customerId, projectId, filterId).getOrThrow()
                submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_DELETED)
                _close.postValue(true)
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    /**
     * The dialog closes only when the discard succeeds; a failure posts an error and leaves it
     * open.
     */
    override fun discardChanges() {
        viewModelScope.launch {
            try {
                timber.log.Timber.d(":::::::::::::::: discardChanges $customerId ::: $filterId")
                useCase.discardChanges(customerId, projectId, filterId).getOrThrow()
                _close.postValue(true)
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    /**
     * Only customerId and projectId are passed, so this call does not refer to this screen's
     * filterId.
     */
    override fun clearSelection() {
        viewModelScope.launch {
            try {
                useCase.clearFilter(customerId, projectId).getOrThrow()
                _close.postValue(true)
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    /**
     * Posts the selection value returned by the use case and then closes, whatever that value is.
     */
    override fun selectFilter() {
        viewModelScope.launch {
            try {
                useCase.selectFilter(customerId, projectId, filterId)
                    .getOrThrow().also {
                        _selected.postValue(it)
                        _close.postValue(true)
                    }
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    /**
     * SaveAsNewFilter posts a DataRequest that carries the serverId returned by the use case.
     * Every other option goes to createOrUpdate, and `filter` is not replaced with that call's
     * result.
     */
    override fun saveOption(action: SaveFilterOptions) {
        viewModelScope.launch {
            try {
                when (action) {
                    SaveFilterOptions.SaveAsNewFilter -> {
                        useCase.saveAsNew(projectId, filter).getOrThrow()
                            .also {
                                _newFilter.postValue(DataRequest(
                                    customerId, projectId, componentId,
                                    filterId = it.serverId
                                ))
                            }
                    }
                    else -> {
                        useCase.createOrUpdate(projectId, filter).getOrThrow()
                            .also {
                                // The created-or-updated choice reads isCreateMode() on the local
                                // `filter` after the save.
                                if (filter.isCreateMode()) {
                                    submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_CREATED)
                                } else {
                                    submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_UPDATED)
                                }
                                _updated.postValue(it.hasChanged)
                            }
                    }
                }
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    /**
     * The title change is applied to the shared filter before it is saved. `_updated` receives
     * isSuccess before getOrThrow, so a failed save posts false, then the error, and `filter`
     * keeps the locally changed instance.
     */
    override fun updateTitle(title: String) {
        viewModelScope.launch {
            filter.name = title
            try {
                useCase.updateFilterTemp(filter).also {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_UPDATED)
                    _updated.postValue(it.isSuccess)
                    filter = it.getOrThrow()
                }
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    override fun updateUserVisibility(visibilityStatus: VisibilityStatus) {
        viewModelScope.launch {
            // The enum's index, not the enum itself, is stored on the filter; saving follows the
            // same order as updateTitle.
            filter.visibility = visibilityStatus.index
            try {
                useCase.updateFilterTemp(filter).also {
                    submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_UPDATED)
                    _updated.postValue(it.isSuccess)
                    filter = it.getOrThrow()
                }
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }

    /**
     * visibleForProjects is the inverse of currentProjectOnly, so true stores false, and projectId
     * is always reset to this screen's project first.
     */
    override fun updateProjectVisibility(currentProjectOnly: Boolean) {
        viewModelScope.launch {
            filter.projectId = projectId
            filter.visibleForProjects = !currentProjectOnly
            try {
                useCase.updateFilterTemp(filter).also {
                    timber.log.Timber.d("::::::::::::::::::::::: updateProjectVisibility $it")
                    submitEvent(AnalyticEvent.TRACKING_EVENT_TICKETS_FILTER_UPDATED)
                    _updated.postValue(it.isSuccess)
                    filter = it.getOrThrow()
                }
            } catch (error: Exception) {
                _error.postValue(error)
            }
        }
    }
}
