/*
 * Lists the IFC models for the customer and component taken from saved arguments, reloads them on
 * each query and forwards visibility toggles to the map use case. loadModels cancels the previous
 * collection, so only the latest query posts results. Each result updates the list and two empty
 * flags that tell empty data apart from an empty search. Errors from every operation go to one
 * event stream, and loading starts on create.
 */
package com.allaNor.tickets.viewModels.bim

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.core.dto.dbViews.ViewBimIFCModel
import com.core.utils.SingleLiveEvent
import com.allaNor.tickets.useCases.UseCaseMap

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class IfcModelsViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCaseMap: UseCaseMap
) : IfcModelsViewModel() {

    private val _ifcModels = MutableLiveData<List<ViewBimIFCModel>>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _emptyList = SingleLiveEvent<Boolean>()
    private val _emptySearch = SingleLiveEvent<Boolean>()

    /**
     * Holds the current query collection so that a newer query can cancel it; toggle jobs are not
     * tracked.
     */
    private var modelLoadingJob: Job? = null

    private val customerId = handle.get<String>("customer_id_key") ?: ""

    private val layerId = handle.get<String>("bundle_component_key") ?: ""

    override fun observableIFCModels(): LiveData<List<ViewBimIFCModel>> = _ifcModels

    override fun observableErrorHandler(): LiveData<Throwable> = _error

    override fun observableEmptyHandler(): LiveData<Boolean> = _emptyList
    override fun observableEmptySearchHandler(): LiveData<Boolean> = _emptySearch

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadModels()
    }

    override fun loadModels(query: String) {
        // Cancelling first stops a slower earlier query from overwriting the results of this one.
        modelLoadingJob?.cancel()
        modelLoadingJob = viewModelScope.launch {
            useCaseMap.bimIFCModels(
                customerId = customerId,
                componentId = layerId,
                query = query
            ).collect { result ->
                try {
                    val models = result.getOrThrow()
                    // For example, an empty list with query "" sets the empty-list flag and clears
                    // the empty-search flag, and with query "pump" it is the other way round. A
                    // non-empty list clears both, and a query of only spaces counts as no query.
                    _emptyList.postValue(models.isEmpty() && query.isBlank())
                    _emptySearch.postValue(models.isEmpty() && query.isNotBlank())
                    _ifcModels.postValue(models)
                } catch (e: Exception) {
                    _error.postValue(e)
                }
            }
        }
    }

    override fun showHideAll(selected: Boolean) {
        viewModelScope.launch {
            try {
                // Errors are reported rather than thrown, and nothing here reloads the list
                // afterwards.
                useCaseMap.showHideAll(customerId, layerId, selected, true)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun showHideModel(model: ViewBimIFCModel, selected: Boolean) {
        viewModelScope.launch {
            try {
                useCaseMap.showHideModel(model, selected)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }
}
