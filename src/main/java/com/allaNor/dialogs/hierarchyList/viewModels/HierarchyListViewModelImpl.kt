/*
 * Drives a hierarchical pick-list dialog. It reads its arguments from the SavedStateHandle, loads
 * the list layout once on create, pages the entries of the shown level and search query, and
 * tracks a select-all flag for that level. User actions arrive through
 * navigation(NavigationHierarchy) and become use-case calls, UI-state updates or one-shot
 * navigation and error events. Data flows from `_loadList` (parent and query) through `_entries`
 * into `list()`, and `_clearChannel` blanks the list between levels. The layout must be in
 * `_uiState` before `showAllSelected` runs, because that method reads `allowMultiSelection()` from
 * it.
 */
package com.allaNor.dialogs.hierarchyList.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.core.dto.enums.Feature
import com.core.dto.info.ListEntryInfo
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.status
import com.lorsarix.R
import com.allaNor.dialogs.hierarchyList.dto.ListHierarchyUIState
import com.allaNor.dialogs.hierarchyList.dto.LoadListEntry
import com.allaNor.dialogs.hierarchyList.dto.NavigationHierarchy
import com.allaNor.dialogs.hierarchyList.useCases.UseCaseHierarchyList

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class HierarchyListViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val useCase: UseCaseHierarchyList,
) : HierarchyListViewModel() {

    /**
     * Each missing argument falls back to an empty string, or to false for the editable flag, so
     * later calls get these defaults rather than null.
     */
    val customerId: String = handle.get("customer_id_key") ?: ""

    val projectId: String = handle.get("project_id_key") ?: ""
    val selectedId: String = handle.get("selected_id_key") ?: ""
    val title: String = handle.get("bundle_title_value_key") ?: ""
    val uniqueKey: String = handle.get("bundle_unique_value_key") ?: ""
    val editable: Boolean = handle.get("bundle_is_editable_mode_key") ?: false
    val feature = Feature.get(handle.get<String>("bundle_feature_requested_type_key"))

    /**
     * CONFLATED keeps at most one pending clear, so `trySend` never suspends and several quick
     * level changes collapse into one empty emission.
     */
    private val _clearChannel = Channel<Unit>(Channel.CONFLATED)
    private val _error = SingleLiveEvent<Throwable>()
    private val _navigation = SingleLiveEvent<NavigationHierarchy>()
    /**
     * Holds the parent id and search query of the shown level. Every new value restarts paging in
     * `_entries`, so it must be declared before that property, whose initializer reads it.
     */
    private val _loadList = MutableStateFlow(LoadListEntry())
    private val _uiState = MutableStateFlow(ListHierarchyUIState())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            try {
                // A failed result is thrown here and caught below. There the whole state, title
                // and layout included, is replaced by an empty-page status.
                val layout = useCase.layoutList(customerId, projectId, uniqueKey).getOrThrow()
                _uiState.update { ListHierarchyUIState(title, layout, feature) }
                // select-all is tracked once the layout tells whether the list is multi-selection
                showAllSelected()
                // Resets parent and query to the `LoadListEntry` defaults after the layout is
                // known.
                _loadList.update { LoadListEntry() }
            } catch (e: Exception) {
                _uiState.update {
                    ListHierarchyUIState(
                        EmptyStatus(
                            R.string.empty_list_title,
                            R.string.empty_list_subtitle,
                            R.drawable.icon_no_data
                        )
                    )
                }
            }
        }
    }

    /**
     * `flattenMerge(2)` collects both flows at once. When a folder is opened, the clear signal
     * emits empty paging data, so the old level's rows vanish before the new level's pages arrive.
     */
    override fun list(): Flow<PagingData<ListEntryInfo>> {
        // A clear request emits empty paging data ahead of the entries of the new level
        return flowOf(
            _clearChannel.receiveAsFlow().map { PagingData.empty<ListEntryInfo>() },
            _entries
        ).flattenMerge(2)
    }

    /**
     * `flatMapLatest` cancels the previous paging source whenever the parent or query changes.
     * `cachedIn` keeps the latest pages in `viewModelScope`, so collectors can share them and a
     * new collector reuses them.
     */
    private val _entries: Flow<PagingData<ListEntryInfo>> = _loadList.flatMapLatest {
        useCase.listEntries(
            customerId,
            projectId,
            uniqueKey,
            it.parentId,
            it.query
        )
    }.cachedIn(viewModelScope)

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Restarts select-all tracking for the level shown now, after `onPause` cancelled it.
        showAllSelected(_loadList.value.parentId)
    }

    /**
     * At most one select-all collection runs. Each restart cancels the previous one first.
     */
    private var allSelectedJob: Job? = null

    /**
     * Stops the isAllSelected collection while paused. onResume restarts it for the shown level.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        allSelectedJob?.cancel()
    }

    override fun uiState(): StateFlow<ListHierarchyUIState> = _uiState

    override fun navigation(): LiveData<NavigationHierarchy> = _navigation

    override fun errorHandler(): LiveData<Throwable> = _error

    override fun navigation(navigate: NavigationHierarchy) {
        viewModelScope.launch {
            try {
                when (navigate) {
                    is NavigationHierarchy.Selected -> {
                        selected(navigate.info, navigate.isSelected)
                    }
                    is NavigationHierarchy.BackPressed -> {
                        // With no parent level the dialog is at its root, so back closes it.
                        // Otherwise the list steps up one level. It clears first, then updates the
                        // UI path, then restarts select-all, then changes the parent to load the
                        // entries.
                        val parent = _uiState.value.parent()
                        if (parent != null) {
                            _clearChannel.trySend(Unit)
                            _uiState.update { it.backPressed(title) }
                            showAllSelected(parent.parentId ?: "")
                            _loadList.update { it.copy(parentId = parent.getId(true)) }
                        } else {
                            _navigation.postValue(NavigationHierarchy.BackPressed)
                        }
                    }
                    is NavigationHierarchy.Clear -> {
                        // Clears the stored selection, then closes the dialog.
                        useCase.clear(
                            customerId = customerId,
                            selectedId = selectedId,
                            uniqueKey = uniqueKey,
                            feature = feature
                        ).getOrThrow()
                        _navigation.postValue(NavigationHierarchy.BackPressed)
                    }
                    is NavigationHierarchy.Done -> {
                        // With nothing selected, Done only closes the dialog. Otherwise it sends
                        // the dialog's arguments on in a Done event.
                        if (useCase.selectedSize(customerId, projectId, uniqueKey).getOrThrow() == 0) {
                            _navigation.postValue(NavigationHierarchy.BackPressed)
                        } else {
                            _navigation.postValue(
                                NavigationHierarchy.Done(
                                    customerId = customerId,
                                    projectId = projectId,
                                    uuid = selectedId,
                                    feature = feature,
                                    uniqueKey = uniqueKey,
                                    editable = editable,
                                    title = title
                                )
                            )
                        }
                    }
                    is NavigationHierarchy.SelectedOrDeselectAll -> {
                        // Passes the shown level and the current `allSelected` flag to the use
                        // case.
                        useCase.selectAll(
                            customerId,
                            projectId,
                            uniqueKey,
                            _loadList.value.parentId,
                            _uiState.value.allSelected
                        ).getOrThrow()
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // Any failure in these branches is posted as an error event, so the launched
                // coroutine ends without crashing the scope.
                _error.postValue(e)
            }
        }
    }

    override fun setStatus(itemCount: Int, refresh: LoadState) {
        // The empty-page status is derived from the adapter's item count and its refresh load
        // state.
        _uiState.update { it.copy(state = refresh.status(itemCount)) }
    }

    override fun searchMode(enable: Boolean) {
        _uiState.update { it.copy(searchMode = enable) }
    }

    override fun filter(query: String) {
        // A new query restarts paging for the same parent through `flatMapLatest` in `_entries`.
        _loadList.update { it.copy(query = query) }
    }

    /**
     * The default empty parent id is what `onCreate` uses for the first level.
     */
    private fun showAllSelected(parentId: String = "") {
        allSelectedJob?.cancel()
        allSelectedJob = viewModelScope.launch {
            // Select-all is only tracked in multi-selection mode. Otherwise the job ends at once
            // and the flags keep their values, as they do when the query fails and its error is
            // reported.
            if (!_uiState.value.allowMultiSelection()) return@launch
            // A failed check posts its error, and `getOrDefault(false)` then skips tracking, so
            // the flag stays unchanged.
            if (useCase.showSelectAll(customerId, projectId, uniqueKey, parentId)
                    .onFailure { _error.postValue(it) }.getOrDefault(false)
            ) {
                useCase.isAllSelected(
                    customerId,
                    projectId,
                    uniqueKey,
                    parentId
                ).collect { value ->
                    _uiState.update { it.copy(allSelected = value) }
                }
            }
        }
    }

    /**
     * An entry with children is opened as a new level. With single selection, a leaf is committed
     * through `done` and the dialog closes. With multi-selection, it is marked selected or not
     * according to `check`.
     */
    private suspend fun selected(info: ListEntryInfo, check: Boolean) {
        if (info.children > 0) {
            // Select-all tracking switches to the opened entry before its rows load, so the flag
            // follows the new level.
            showAllSelected(info.serverId)
            _clearChannel.trySend(Unit)
            _uiState.update { it.navigate(info) }
            _loadList.update { it.copy(parentId = info.serverId) }
        } else {
            if (!_uiState.value.allowMultiSelection()) {
                useCase.done(selectedId, uniqueKey, info.serverId).getOrThrow()
                _navigation.postValue(NavigationHierarchy.BackPressed)
            } else {
                useCase.select(customerId, info.serverId, check).getOrThrow()
            }
        }
    }

}
