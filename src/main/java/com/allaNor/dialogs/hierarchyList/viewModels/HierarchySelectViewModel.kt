/*
 * Abstract contract for the view model that shows and edits the current selection. Navigation
 * events and errors are exposed as LiveData, and the selected entries as a paging Flow. setStatus
 * feeds paging load states back so the UI state can be rebuilt.
 */
package com.allaNor.dialogs.hierarchyList.viewModels

import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.core.base.BaseViewModel
import com.core.dto.info.ListEntryInfo
import com.allaNor.dialogs.hierarchyList.dto.NavigationHierarchySelected
import com.allaNor.dialogs.hierarchyList.dto.SelectHierarchyUIState
import kotlinx.coroutines.flow.Flow

abstract class HierarchySelectViewModel : BaseViewModel() {

    /** Get navigation action flow */
    abstract fun navigation(): LiveData<NavigationHierarchySelected>

    /** Invoke navigation event */
    abstract fun navigation(navigation: NavigationHierarchySelected)

    /** Error handler */
    abstract fun errorHandler(): LiveData<Throwable>

    /** Set loading/empty status information */
    abstract fun setStatus(position: Int, refresh: LoadState)

    /**
     * Exposed as LiveData, unlike the StateFlow in HierarchyListViewModel.
     */
    abstract fun uiState(): LiveData<SelectHierarchyUIState>

    /**
     * Pages of the entries that are currently selected.
     */
    abstract fun selectedList(): Flow<PagingData<ListEntryInfo>>
}
