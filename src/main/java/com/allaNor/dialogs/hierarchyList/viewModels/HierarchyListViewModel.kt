/*
 * Abstract contract for the hierarchy list screen's view model. Navigation events and errors are
 * exposed as LiveData, UI state as a StateFlow, and entries as a paging Flow. filter and
 * searchMode are inputs from the screen, and setStatus turns paging load states into status
 * information.
 */
package com.allaNor.dialogs.hierarchyList.viewModels

import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.core.base.BaseViewModel
import com.core.dto.info.ListEntryInfo
import com.allaNor.dialogs.hierarchyList.dto.ListHierarchyUIState
import com.allaNor.dialogs.hierarchyList.dto.NavigationHierarchy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hierarchy list view model
 */
abstract class HierarchyListViewModel : BaseViewModel() {

    /** Get navigation action flow */
    abstract fun navigation(): LiveData<NavigationHierarchy>

    /** Invoke navigation event */
    abstract fun navigation(navigation: NavigationHierarchy)

    /** Error handler */
    abstract fun errorHandler(): LiveData<Throwable>

    /** Set loading/empty status information */
    abstract fun setStatus(position: Int, refresh: LoadState)

    /**
     * Exposed as a StateFlow here, while the selection view model exposes its UI state as
     * LiveData.
     */
    abstract fun uiState(): StateFlow<ListHierarchyUIState>

    abstract fun list(): Flow<PagingData<ListEntryInfo>>

    /**
     * Receives the search text typed on the screen.
     */
    abstract fun filter(text: String)

    /**
     * Switches search mode on or off.
     */
    abstract fun searchMode(enabled: Boolean)
}
