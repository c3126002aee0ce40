/*
 * Defines the abstract filtering view model: it exposes error, UI-state, criteria-cell and
 * navigation streams, and navigate accepts either a NavigationFiltering target or a CellItem.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.CellItem
import com.allaNor.filters.dto.NavigationFiltering
import com.allaNor.filters.ui.filtering.FilteringUIState

abstract class FilterFilteringViewModel : BaseViewModel() {

    abstract fun errorHandler(): LiveData<Throwable>

    abstract fun uiState(): LiveData<FilteringUIState>

    abstract fun criteria(): LiveData<List<CellItem>>

    abstract fun navigate(page: NavigationFiltering)

    abstract fun navigation(): LiveData<NavigationFiltering>

    abstract fun navigate(cellItem: CellItem)
}
