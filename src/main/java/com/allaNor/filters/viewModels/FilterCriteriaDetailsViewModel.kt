package com.allaNor.filters.viewModels

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.CellItem
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.NavigationDataType
import com.core.dto.enums.Predicate
import com.allaNor.filters.dto.NavigationFilterCriteriaDetails

/**
 * Base contract for the criteria details screen. Screens observe the LiveData getters and call the
 * update and navigation methods.
 */
abstract class FilterCriteriaDetailsViewModel : BaseViewModel() {


    /** Observes and handles navigation filter criteria details.
     * @return LiveData containing NavigationFilterCriteriaDetails objects. */
    abstract fun navigation() : LiveData<NavigationFilterCriteriaDetails>

    /** Observes and handles navigation data type.
     * @return LiveData containing NavigationDataType objects. */
    abstract fun navigateDataType () : LiveData<NavigationDataType>

    /**
     * Observes and handles errors.
     * @return LiveData containing Throwable objects representing errors.
     */
    abstract fun observableErrorHandler(): LiveData<Throwable>

    /**
     * Observes and handles the closing of dialogs.
     * @return LiveData containing Boolean values indicating whether dialogs should be closed.
     */
    abstract fun observableCloseDialog () : LiveData<Boolean>

    /**
     * Observes and handles the title of the filter criteria details.
     * @return LiveData containing the CriteriaType representing the title.
     */
    abstract fun observableTitle(): LiveData<CriteriaType>

    /**
     * Observes and handles the list of items in the filter criteria details.
     * @return LiveData containing a list of CellItem representing the items.
     */
    abstract fun observableItems(): LiveData<List<CellItem>>


    /** Updates the predicate of a filter.
     * @param key The key of the predicate.
     * @param predicate The updated predicate. */
    abstract fun updatePredicate(key: String, predicate: Predicate)

    /** Updates the first value of a filter.
     * @param key The key of the value.
     * @param values The list of values to update. */
    abstract fun updateFirstValue(key: String, values: List<String>)

    /** Updates the second value of a filter.
     * @param key The key of the value.
     * @param value The updated value. */
    abstract fun updateSecondValue(key: String, value: String)

    /** Adds a new predicate to the filter. */
    abstract fun addPredicate()

    /** Navigates to filter criteria details or performs an action on a CellItem.
     * @param item The CellItem to navigate or perform an action on.
     * @param id The ID of the item or action.
     * @param actionValue An optional action value.
     * @param actionBool An optional boolean action value. */
    abstract fun navigate(
        item: CellItem,
        id: String,
        actionValue: String = "",
        actionBool: Boolean = false
    )

    /** Removes a predicate from the filter.
     * @param key The key of the predicate to remove. */
    abstract fun removePredicate(key: String)

    /** Removes the entire filter criteria. */
    abstract fun removeCriteria()

    /** Updates the filter criteria. */
    abstract fun updateCriteria()

    /** Updates a predicate of a filter.
     * @param predicate The predicate to update. */
    abstract fun predicate(predicate: CellItem)


}
