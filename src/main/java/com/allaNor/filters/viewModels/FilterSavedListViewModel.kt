/*
 * Defines the abstract saved-filter list view model: it exposes the saved filters, an empty-list
 * flag, a selection flag, errors and navigation, and takes selection, removal requests and
 * navigation targets as commands.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewFilter
import com.allaNor.filters.dto.NavigationSavedFilter

abstract class FilterSavedListViewModel : BaseViewModel() {

    abstract fun observableSavedFilters(): LiveData<List<ViewFilter>>

    abstract fun observableEmptyList(): LiveData<Boolean>

    abstract fun observableFilterSelected(): LiveData<Boolean>

    abstract fun selectFilter(filter: ViewFilter)

    abstract fun observableErrors(): LiveData<Throwable>

    abstract fun navigation(): LiveData<NavigationSavedFilter>

    abstract fun navigate(page: NavigationSavedFilter)

    /**
     * Removal takes the same ViewFilter type as selectFilter.
     */
    abstract fun requestRemoveFilter(filter: ViewFilter)
}
