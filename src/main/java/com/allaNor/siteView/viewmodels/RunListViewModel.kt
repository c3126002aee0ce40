package com.allaNor.siteView.viewmodels

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewRun
import com.allaNor.siteView.dto.NavigationRuns
import com.allaNor.siteView.dto.RunListUIState
import kotlinx.coroutines.flow.Flow

/**
 * Contract for the run list screen; runs are exposed as a paged Flow, not LiveData.
 */
abstract class RunListViewModel: BaseViewModel() {
    abstract fun  error():LiveData<Throwable>
    abstract fun  runs(): Flow<PagingData<ViewRun>>
    abstract fun  navigation(): LiveData<NavigationRuns>
    abstract fun  uiState():LiveData<RunListUIState>
    abstract fun navigate(nav: NavigationRuns)
    abstract fun filter(query: String)
    /**
     * The Int overload selects a filter option, separate from the text query overload.
     */
    abstract fun filter(filter: Int)
    abstract fun searchModeEnabled(enable:Boolean)
    abstract fun actionClicked()
    abstract fun loadUserDetails()
    /**
     * The view reports the shown list size and whether a refresh is still loading, so the state
     * can tell empty from still-loading.
     */
    abstract fun  listSize(size:Int,isLoading:Boolean)
    abstract fun fetchProjectsRunFilter()
    abstract fun checkFilterSelected()
}
