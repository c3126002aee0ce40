/*
 * Streams a component's IFC types from the use case map and republishes each emission with derived
 * empty-list, empty-search and all-selected flags; filter toggles go back to the use case map.
 * Customer and component ids are read once from the saved state handle. Loading starts on
 * lifecycle create, and each new query cancels the previous collection so only the latest search
 * posts results.
 */
package com.allaNor.tickets.viewModels.bim

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.core.base.BaseResult
import com.core.dto.tables.BimIFCType
import com.core.utils.SingleLiveEvent
import com.allaNor.tickets.useCases.UseCaseMap

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BimIFCTypeViewModelImpl(
    handle: SavedStateHandle,
    private val useCaseMap: UseCaseMap,
) : BimIFCTypeViewModel() {

    /**
     * Missing keys fall back to an empty string, which is passed unchanged to the use case calls.
     */
    private val customerId: String = handle["customer_id_key"] ?: ""
    private val componentId: String = handle["bundle_component_key"] ?: ""

    private val _ifcTypes = SingleLiveEvent<List<BimIFCType>>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _emptyList = SingleLiveEvent<Boolean>()
    private val _emptySearch = SingleLiveEvent<Boolean>()
    private val _allSelected = SingleLiveEvent<Boolean>()

    override fun observableIFCTypes(): LiveData<List<BimIFCType>> = _ifcTypes

    override fun observableErrorHandler(): LiveData<Throwable> = _error

    override fun observableEmptySearchList(): LiveData<Boolean> = _emptySearch

    override fun observableSelectedAll(): LiveData<Boolean> = _allSelected

    override fun observableEmptyList(): LiveData<Boolean> = _emptyList

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadIFCTypes()
    }

    /**
     * Tracks the running collection so a newer load can cancel it before starting its own.
     */
    private var typesLoadingJob: Job? = null

    override fun loadIFCTypes(query: String) {
        typesLoadingJob?.cancel()
        typesLoadingJob = viewModelScope.launch {
            launch {
                useCaseMap.loadIfcTypes(customerId, componentId, query)
                    .collectLatest { types: BaseResult<List<BimIFCType>> ->
                        try {
                            // If this throws, the catch below posts the exception to _error and no
                            // list or flags are posted for that emission.
                            val ifcTypes = types.getOrThrow()
                            _ifcTypes.postValue(ifcTypes)
                            val totalItems = ifcTypes.count()
                            val selectedItems = ifcTypes.count { it.shown }
                            handleEmptyPages(totalItems, selectedItems, query)
                        } catch (e: Exception) {
                            _error.postValue(e)
                        }
                    }
            }
        }
    }

    override fun setFilter(text: String) {
        loadIFCTypes(text)
    }

    /**
     * Uses the ids carried by the type itself, not the ones read from the saved state.
     */
    override fun updateIfcTypeFilter(ifcType: BimIFCType) {
        viewModelScope.launch {
            useCaseMap.filterIfcType(
                customerId = ifcType.customerId,
                componentId = ifcType.componentId,
                ifcTypeName = ifcType.name,
                shown = ifcType.shown
            )
        }
    }

    override fun showHidAllIFCTypeFilter(show: Boolean) {
        viewModelScope.launch { useCaseMap.filterIfcType(customerId, componentId, show) }
    }

    /**
     * Example: query "" with 0 items posts emptyList true and emptySearch false, while query
     * "wall" with 0 items flips both; with 0 items allSelected is true, since 0 == 0.
     */
    private fun handleEmptyPages(totalItems: Int, selectedItems: Int, query: String) {
        _emptyList.postValue(query.isBlank() && totalItems == 0)
        _emptySearch.postValue(query.isNotBlank() && totalItems == 0)
        _allSelected.postValue(selectedItems == totalItems)
    }

}
