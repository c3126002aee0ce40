/*
 * Defines the contract for a view model that accepts a predicate choice and navigation requests,
 * and exposes UI state, navigation targets and errors as LiveData streams for a screen to observe.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.enums.Predicate
import com.allaNor.filters.dto.FilterCriteriaSelectedUIState
import com.allaNor.filters.dto.NavigationFilter

abstract class FilterCriteriaDetailsSelectedViewModel : BaseViewModel() {


	abstract fun setPredicate(predicate: Predicate)
	abstract fun navigate(navigationFilter: NavigationFilter)
	abstract fun uiState(): LiveData<FilterCriteriaSelectedUIState>
	abstract fun navigation(): LiveData<NavigationFilter>
	abstract fun errorHandler(): LiveData<Throwable>
}
