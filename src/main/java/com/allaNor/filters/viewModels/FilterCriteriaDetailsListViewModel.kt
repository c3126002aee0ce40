/*
 * Defines the view-model contract for editing one filter criteria in a dialog. Its LiveData
 * getters expose the criteria type, predicate, selectable items, selected ids, errors and list
 * visibility, and the remaining methods take user input.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.embedded.FilterCriteria
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.Predicate
import com.allaNor.core.Selectable

abstract class FilterCriteriaDetailsListViewModel : BaseViewModel() {

    /**
     * Pairs the criteria type with the predicate, so one observer can react to both together.
     */
    abstract fun observableCriteria(): LiveData<Pair<CriteriaType, Predicate>>

    abstract fun observablePredicate(): LiveData<Predicate>

    abstract fun observableCriteriaType(): LiveData<CriteriaType>

    abstract fun observableSelectable(): LiveData<List<Selectable>>

    abstract fun observableSelectedItems(): LiveData<Set<String>>

    abstract fun observableErrorHandler(): LiveData<Throwable>

    abstract fun observableShowingList(): LiveData<Boolean>

    /**
     * The FilterCriteria is nullable, so a close event need not carry a criteria.
     */
    abstract fun observableCloseDialog(): LiveData<FilterCriteria?>

    abstract fun saveData(items: List<String>)

    abstract fun requestRemoveCriteria()

    abstract fun requestPredicateUpdate()

    abstract fun setPredicate(predicate: Predicate)

}
