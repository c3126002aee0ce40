/*
 * Declares what a criteria list screen exposes: available criteria types, the selected string set,
 * errors, a close signal, and one call applying a criteria list.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.enums.CriteriaType

abstract class FilterCriteriaListViewModel : BaseViewModel() {

    abstract fun observableCriteriaList(): LiveData<List<CriteriaType>>
    abstract fun observableSelectedItems(): LiveData<Set<String>>
    abstract fun observableErrorHandler(): LiveData<Throwable>
    abstract fun observableClose(): LiveData<Boolean>
    abstract fun updateFilterCriteria(criteriaList: List<CriteriaType>)
}
