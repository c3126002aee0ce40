/*
 * Backs a screen that edits one filter criterion and its predicates. The criterion is read from
 * saved state and changed in place by the predicate and value methods, each of which then rebuilds
 * the cell list through showList and posts it. Value edits leave as NavigationDataType events
 * chosen by the cell's data type, and picking a predicate leaves as a navigation event carrying
 * the criterion key. Changes reach the use case only when updateCriteria or removeCriteria runs,
 * which posts either a close signal or the thrown error.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.core.dto.CellItem
import com.core.dto.CellType
import com.core.dto.embedded.FilterCriteria
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.DataType
import com.core.dto.enums.NavigationDataType
import com.core.dto.enums.Predicate
import com.core.dto.enums.cellType
import com.core.dto.toCriteria
import com.core.utils.SingleLiveEvent
import com.core.utils.extension.toDate
import com.allaNor.filters.dto.NavigationFilterCriteriaDetails
import com.allaNor.filters.dto.toPredicateDetails
import com.allaNor.filters.useCases.UseCaseFilter

import java.util.Date

import kotlinx.coroutines.launch
import javax.inject.Inject

internal class FilterCriteriaDetailsViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    val useCaseFilter: UseCaseFilter,
) : FilterCriteriaDetailsViewModel() {
    /**
     * Missing ids fall back to an empty string rather than failing; they are passed to the use
     * case calls and to the list builder.
     */
    private val customerId: String = handle["customer_id_key"] ?: ""
    private val projectId: String = handle["project_id_key"] ?: ""
    private val filterId: String = handle["filter_id_key"] ?: ""
    /**
     * This one mutable criterion is shared by all edit methods; without a saved value the screen
     * starts from an Assigned criterion.
     */
    private val criteria: FilterCriteria = handle["bundle_predicate_value_key"] ?: FilterCriteria(CriteriaType.Assigned)

    private val _title = SingleLiveEvent<CriteriaType>()
    private val _lisItems = SingleLiveEvent<List<CellItem>>()
    private val _close = SingleLiveEvent<Boolean>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _navigation = SingleLiveEvent<NavigationFilterCriteriaDetails>()
    private val _dataType = SingleLiveEvent<NavigationDataType>()
    /**
     * Until the lifecycle owner reaches onCreate, neither the title nor the list has a value.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        _title.postValue(criteria.key)
        showList(criteria)
    }

    /**
     * Only addPredicate passes initNew as true, and only when the criterion is empty; other
     * callers rebuild from the current state.
     */
    private fun showList(criteria: FilterCriteria, initNew: Boolean = false) {
        _lisItems.postValue(criteria.toPredicateDetails(customerId, projectId, initNew))
    }


    override fun updateCriteria() {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed Result into an exception, so the catch below posts it
                // as an error instead of closing.
                useCaseFilter.updateCriteria(customerId, projectId, filterId, criteria).getOrThrow()
                _close.postValue(true)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun removeCriteria() {
        viewModelScope.launch {
            try {
                // Removal needs only the criterion key, not its predicates.
                useCaseFilter.removeCriteria(customerId, projectId, filterId, criteria.key).getOrThrow()
                _close.postValue(true)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun addPredicate() {
        // An empty criterion gets no predicate added; the list is rebuilt with initNew set and the
        // stored criterion stays unchanged.
        if (criteria.isNotEmpty()) {
            criteria.addPredicate()
            showList(criteria)
        } else {
            showList(criteria, true)
        }
    }

    override fun predicate(item: CellItem) {
        viewModelScope.launch {
            // The local criteria built from the cell shadows the field, so the field is reached
            // through the qualified this.
            val criteria = item.toCriteria()
            val predicate = criteria.predicate(this@FilterCriteriaDetailsViewModelImpl.criteria.key)
            val nav = NavigationFilterCriteriaDetails.PredicateNav(
                this@FilterCriteriaDetailsViewModelImpl.criteria.key,
                predicate, criteria.uniqueId()
            )
            _navigation.postValue(nav)
        }
    }

    override fun navigate(item: CellItem, title: String, uniqueId: String, secondValue: Boolean) {
        viewModelScope.launch {
            // Predicate cells carry their type in dataType, which is mapped to a cell type first;
            // other cells use their own type before DataType.get picks a branch.
            val type =
                DataType.get(if (item.type == CellType.Predicate) item.dataType.cellType() else item.type)
            // secondValue selects data2 instead of data, so one method serves both values of a
            // cell.
            val navigation = when (type) {
                // When the text does not convert to a date, the current time is used.
                DataType.DateType -> NavigationDataType.DateNavigation(
                    uniqueId,
                    title,
                    (if (secondValue) item.data2 else item.data).toDate() ?: Date(),
                    secondValue
                )

                DataType.LongType -> NavigationDataType.LongText(
                    uniqueId,
                    title,
                    if (secondValue) item.data2 else item.data
                )

                DataType.ShortText -> NavigationDataType.ShortText(
                    customerId, projectId, "", uniqueId, title,
                    if (secondValue) item.data2 else item.data
                )

                DataType.TimeType -> NavigationDataType.TimeNavigation(
                    uniqueId,
                    if (secondValue) item.data2 else item.data
                )

                // Integer and float share one destination, so the resolved type is passed along to
                // tell them apart.
                DataType.IntegerType, DataType.FloatType -> NavigationDataType.NumberNavigation(
                    uniqueId, title,
                    type, if (secondValue) item.data2 else item.data, secondValue
                )

                else -> NavigationDataType.Ignore
            }
            // Unmatched types post Ignore, so each call still emits an event.
            _dataType.postValue(navigation)
        }
    }

    /**
     * These edits change the criterion only in memory; updateCriteria must run to save them.
     */
    override fun removePredicate(uniqueId: String) {
        criteria.removePredicate(uniqueId)
        showList(criteria)
    }

    override fun updatePredicate(uniqueId: String, predicate: Predicate) {
        criteria.updatePredicate(uniqueId, predicate)
        showList(criteria)
    }

    override fun updateFirstValue(uniqueId: String, value: List<String>) {
        criteria.updateValue(uniqueId, value)
        showList(criteria)
    }

    override fun updateSecondValue(uniqueId: String, value: String) {
        criteria.updateValue2(uniqueId, value)
        showList(criteria)
    }

    override fun observableTitle(): LiveData<CriteriaType> = _title
    override fun observableItems(): LiveData<List<CellItem>> = _lisItems
    override fun observableErrorHandler(): LiveData<Throwable> = _error
    override fun observableCloseDialog(): LiveData<Boolean> = _close
    override fun navigateDataType(): LiveData<NavigationDataType> = _dataType
    override fun navigation(): LiveData<NavigationFilterCriteriaDetails> = _navigation

}
