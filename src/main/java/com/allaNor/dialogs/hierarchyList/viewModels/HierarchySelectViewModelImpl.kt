/*
 * Holds the selection dialog's state and turns screen events into calls on UseCaseHierarchyList.
 * The arguments are read from SavedStateHandle once, at construction, and every use case call is
 * scoped by them. navigation() runs each event in viewModelScope: Clear and Save call the use case
 * and then post BackPressed, Delete deselects one entry, Edit is rebuilt from the saved arguments,
 * and any other event is forwarded unchanged. Failures from any branch are posted to the error
 * LiveData. onCreate sets a loading state, and later setStatus calls overwrite it with a state
 * derived from paging.
 */
package com.allaNor.dialogs.hierarchyList.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.core.dto.enums.Feature
import com.core.dto.info.ListEntryInfo
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.status
import com.lorsarix.R
import com.allaNor.dialogs.hierarchyList.dto.NavigationHierarchySelected
import com.allaNor.dialogs.hierarchyList.dto.SelectHierarchyUIState
import com.allaNor.dialogs.hierarchyList.useCases.UseCaseHierarchyList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hierarchy selection view model implementation
 * */
class HierarchySelectViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    private val useCase: UseCaseHierarchyList,
) : HierarchySelectViewModel() {

    /**
     * orEmpty turns a missing key into an empty string, so these fields are never null.
     */
    val customerId: String = handle.get<String>("customer_id_key").orEmpty()
    val projectId: String = handle.get<String>("project_id_key").orEmpty()
    val selectedId: String = handle.get<String>("selected_id_key").orEmpty()
    val uniqueKey: String = handle.get<String>("bundle_unique_value_key").orEmpty()
    /**
     * Comparing with true maps a missing or null value to false.
     */
    val editable: Boolean = handle.get<Boolean>("bundle_is_editable_mode_key") == true
    val title: String = handle.get<String>("bundle_title_value_key").orEmpty()
    val feature: Feature = Feature.get(handle.get<String>("bundle_feature_requested_type_key"))

    /** Error handler */
    private val _error: SingleLiveEvent<Throwable> = SingleLiveEvent()

    /** Navigation handler */
    private val _navigation: SingleLiveEvent<NavigationHierarchySelected> = SingleLiveEvent()
    /**
     * Holds a default SelectHierarchyUIState until onCreate replaces it.
     */
    private val _status: MutableStateFlow<SelectHierarchyUIState> = MutableStateFlow(SelectHierarchyUIState())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Replaces the whole state with a loading state that carries the editable flag.
        _status.update {
            SelectHierarchyUIState(
                isEditable = editable,
                status = LoadingStatus(0)
            )
        }
    }

    override fun navigation(): LiveData<NavigationHierarchySelected> = _navigation

    /**
     * Handle incoming navigation events
     * [navigation] navigation event [NavigationHierarchySelected]
     * */
    override fun navigation(navigation: NavigationHierarchySelected) {
        // Work runs in viewModelScope, so a pending use case call is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            // Any exception, including a failed Result unwrapped by getOrThrow, is caught and
            // posted as an error, and no navigation event is posted.
            try {
                when (navigation) {
                    is NavigationHierarchySelected.Clear -> {
                        // getOrThrow throws on failure, so BackPressed is posted only after clear
                        // succeeds.
                        useCase.clear(
                            customerId = customerId,
                            selectedId = selectedId,
                            uniqueKey = uniqueKey,
                            feature = feature,
                        ).getOrThrow()
                        _navigation.postValue(NavigationHierarchySelected.BackPressed)
                    }
                    is NavigationHierarchySelected.Edit -> {
                        // The fields of the incoming Edit are ignored, and a new Edit is built
                        // from the saved-state arguments.
                        _navigation.postValue(
                            NavigationHierarchySelected.Edit(
                                customerId = customerId,
                                projectId = projectId,
                                uuid = selectedId,
                                uniqueKey = uniqueKey,
                                title = title,
                                features = feature,
                                editable = editable
                            )
                        )
                    }
                    is NavigationHierarchySelected.Save -> {
                        // Passes the feature explicitly, so the interface's Feature.Ticket default
                        // is not used.
                        useCase.save(
                            customerId = customerId,
                            projectId = projectId,
                            uniqueKey = uniqueKey,
                            selectedId = selectedId,
                            feature = feature,
                        ).getOrThrow()
                        _navigation.postValue(NavigationHierarchySelected.BackPressed)
                    }
                    is NavigationHierarchySelected.Delete -> {
                        // Deselects the entry by its serverId and posts no navigation event.
                        useCase.select(
                            customerId = customerId,
                            serverId = navigation.info.serverId,
                            selected = false,
                        ).getOrThrow()
                    }
                    else -> _navigation.postValue(navigation)
                }
            } catch (ex: Exception) {
                // postValue can be called from any thread.
                _error.postValue(ex)
            }
        }
    }

    /** Error handler */
    override fun errorHandler(): LiveData<Throwable> = _error

    /**
     * asLiveData builds a new LiveData on each call, each backed by the same _status flow.
     */
    override fun uiState(): LiveData<SelectHierarchyUIState> = _status.asLiveData()

    /**
     * Pager view entities
     * */
    override fun selectedList(): Flow<PagingData<ListEntryInfo>> = _selectedList

    // cachedIn keeps loaded pages in viewModelScope so they survive configuration changes; the
    // one pager is shared by every call.
    private val _selectedList: Flow<PagingData<ListEntryInfo>> = useCase.selectedList(
            customerId = customerId,
            projectId = projectId,
            uniqueKey = uniqueKey,
            selectedId = selectedId,
        ).cachedIn(viewModelScope)

    /**
     * Handle and manage UI status
     * @param refresh [LoadState] paging state
     * */
    override fun setStatus(position: Int, refresh: LoadState) {
        // The action shown with the empty status, which uses the Select action type.
        val text = Action(
            type = ActionType.Select,
            title = R.string.select_items
        )
        val status = EmptyStatus(
            R.string.no_item_selected_title,
            0,
            R.drawable.img_empty_folder,
            text,
        )
        // refresh.status derives the view status from the paging load state, with position passed
        // as size and the EmptyStatus above passed as emptyStatus.
        val viewStatus = refresh.status(size = position, emptyStatus = status)
        // Replaces the whole state each time, keeping the editable flag read at construction.
        _status.update {
            SelectHierarchyUIState(
                isEditable = editable,
                status = viewStatus
            )
        }
    }
}
