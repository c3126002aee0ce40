/*
 * Restores one filter criterion from the SavedStateHandle, publishes its type, first selected ids
 * and predicate, and then loads the selectable items for that type. The current predicate lives in
 * _predicate, which setPredicate updates and getCriteria reads, so it decides the shape of what is
 * saved or requested. saveData persists the built criterion and emits the use case's result on the
 * close-dialog stream, while requestRemoveCriteria deletes the criterion and emits null there.
 * Failures from loading, saving or removing are posted to the error stream instead.
 */
package com.allaNor.filters.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.core.dto.dbViews.ViewProjectGroup
import com.core.dto.embedded.Criteria
import com.core.dto.embedded.FilterCriteria
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.Predicate
import com.core.utils.SingleLiveEvent
import com.allaNor.core.Selectable
import com.allaNor.filters.useCases.UseCaseFilter
import com.allaNor.filters.useCases.UseCaseFilterListCreator
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class FilterCriteriaDetailsListViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCaseFilter: UseCaseFilter,
    private val listCreator: UseCaseFilterListCreator,
) : FilterCriteriaDetailsListViewModel() {

    val customerId = handle.get<String>("customer_id_key") ?: ""
    val projectId = handle.get<String>("project_id_key") ?: ""
    val filterId = handle.get<String>("filter_id_key") ?: ""
    /**
     * Without a saved criterion, an Assigned criterion built from only its key is used, so the
     * screen still starts.
     */
    val filterCriteria = handle.get<FilterCriteria>("bundle_predicate_value_key")
        ?: FilterCriteria(CriteriaType.Assigned)

    /**
     * Each stream is private and handed out as read-only LiveData by the matching observable
     * method.
     */
    private val _error = SingleLiveEvent<Throwable>()
    private val _criteriaType = SingleLiveEvent<CriteriaType>()
    private val _predicate = SingleLiveEvent<Predicate>()
    private val _selectedItems = SingleLiveEvent<Set<String>>()
    private val _selectable = SingleLiveEvent<List<Selectable>>()
    private val _updateCriteria = SingleLiveEvent<Pair<CriteriaType, Predicate>>()
    private val _closeDialog = SingleLiveEvent<FilterCriteria?>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            _criteriaType.postValue(filterCriteria.key)
            // Only the first Criteria's values seed the selection; with an empty values list no
            // selection is posted.
            filterCriteria.values.firstOrNull()?.let { criteria ->
                _selectedItems.postValue(criteria.value.toSet())
            }
            // This seeds _predicate, which getCriteria reads when saving or requesting an update.
            _predicate.postValue(filterCriteria.firstPredicate())
            try {
                val data =
                    listCreator.criteriaTypeListItems(customerId, projectId, filterCriteria.key).getOrThrow()
                // For the assigned criteria, group ids get a "-g" suffix
                val list = when (filterCriteria.key) {
                    // For example, a group with groupId "12" becomes "12-g"; items that are not
                    // ViewProjectGroup pass through unchanged.
                    CriteriaType.Assigned -> data.map { if (it is ViewProjectGroup) it.copy(groupId = it.groupId + "-g") else it }
                    else -> data
                }
                _selectable.postValue(list)
            } catch (e: Exception) {
                // getOrThrow turns a failed result into an exception here, so no list is posted on
                // failure.
                _error.postValue(e)
            }
        }
    }

    override fun observableCriteriaType(): LiveData<CriteriaType> = _criteriaType

    override fun observableSelectable(): LiveData<List<Selectable>> = _selectable

    override fun observablePredicate(): LiveData<Predicate> = _predicate

    override fun observableSelectedItems(): LiveData<Set<String>> = _selectedItems

    /**
     * Recomputed on every predicate change: only Is and IsNot show the list, so every other
     * predicate hides it.
     */
    override fun observableShowingList(): LiveData<Boolean> = _predicate.switchMap {
        liveData {
            emit(
                when (it) {
                    Predicate.Is, Predicate.IsNot -> true
                    else -> false
                }
            )
        }
    }

    override fun setPredicate(predicate: Predicate) {
        _predicate.postValue(predicate)
    }

    /**
     * The ids only reach the saved criterion when the predicate is neither HasValue nor
     * HasNoValue.
     */
    override fun saveData(selectedIds: List<String>) {
        viewModelScope.launch {
            try {
                val criteria = getCriteria(selectedIds)
                _closeDialog.postValue(
                    useCaseFilter.updateCriteria(customerId, projectId, filterId, criteria).getOrThrow()
                )
            }catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun observableCloseDialog(): LiveData<FilterCriteria?> = _closeDialog

    /**
     * The criterion is built with no ids, since only its key and predicate are published.
     */
    override fun requestPredicateUpdate() {
        val crt = getCriteria()
        _updateCriteria.postValue(Pair(crt.key, crt.firstPredicate()))
    }

    override fun requestRemoveCriteria() {
        viewModelScope.launch {
            try {
                useCaseFilter.removeCriteria(
                    customerId,
                    projectId,
                    filterId,
                    filterCriteria.key
                ).getOrThrow()
                // A null payload on the close-dialog stream marks removal, as opposed to an
                // updated criterion after saving.
                _closeDialog.postValue(null)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun observableCriteria(): LiveData<Pair<CriteriaType, Predicate>> = _updateCriteria

    override fun observableErrorHandler(): LiveData<Throwable> = _error

    private fun getCriteria(list: List<String> = emptyList()): FilterCriteria {
        // If no predicate value is held yet, the key's default predicate is used.
        val predicate =
            _predicate.value ?: filterCriteria.key.defaultPredicate()
        val data = when (predicate) {
            // Presence checks carry only the predicate's value and no id list.
            Predicate.HasValue, Predicate.HasNoValue -> {
                FilterCriteria(
                    filterCriteria.key,
                    listOf(
                        Criteria(
                            predicate.value,
                        )
                    )
                )

            }
            else -> {
                // Other predicates carry the ids; for example, Is with ["a", "b"] yields one
                // Criteria holding Is's value and ["a", "b"].
                FilterCriteria(
                    filterCriteria.key,
                    listOf(
                        Criteria(
                            predicate.value,
                            list,
                        )
                    )
                )
            }
        }
        return data
    }

}
