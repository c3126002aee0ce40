/*
 * Keeps the breadcrumb of opened entries and the list shown at the current level in LiveData. On
 * creation it loads the customer's models for the component. A single model has its tree loaded at
 * once; otherwise the list is posted so the user can choose. After that, walking down or back up
 * reuses the entries already loaded, and navigateToNode combines a tapped entry with the selected
 * model.
 */
package com.allaNor.tickets.viewModels.bim

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.core.dto.DataRequest
import com.core.dto.dbViews.ViewBimIFCModel
import com.core.useCase.UseCaseBim
import com.core.utils.SingleLiveEvent
import com.allaNor.tickets.dto.IfcEntry

import kotlinx.coroutines.launch
import javax.inject.Inject

class BimIFCTreeViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCaseBim: UseCaseBim
) : BimIFCTreeViewModel() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            _loading.postValue(true)
            // The flow may emit more than once. Each result resets the selection and clears the
            // loading flag, on success and on failure alike.
            useCaseBim.loadModels(customerId, componentId).collect { result ->
                try {
                    val models = result.getOrThrow()
                    selectedModel = null
                    // With exactly one model there is nothing to choose, so its tree loads
                    // directly and no model list is posted.
                    if(models.size==1){
                        loadIfcEntry(models.first())
                    }else {
                        _models.postValue(models)
                    }
                } catch (e: Exception) {
                    _error.postValue(e)
                }
                _loading.postValue(false)
            }
        }
    }

    override fun loadIfcEntry(model: ViewBimIFCModel) {
        viewModelScope.launch {
             useCaseBim.loadModelTree(model).collect { result ->
                try {
                    // This is set before getOrThrow so the catch block can reset it. On success
                    // the breadcrumb restarts empty at the model's root level.
                    selectedModel = model
                    _parents.postValue(emptyList())
                    _tree.postValue(result.getOrThrow())
                } catch (e: Exception) {
                    selectedModel = null
                    _error.postValue(e)
                }
            }
        }
    }

    override fun loadEntryChildren(ifcEntry: IfcEntry) {
        // Appends the entry to a copy of the breadcrumb, then shows its children. A null children
        // list shows an empty level.
        _parents.postValue(parents().apply { add(ifcEntry) })
        _tree.postValue(ifcEntry.children ?: emptyList())
    }

    /**
     * Removing from the end down keeps the earlier indices valid. For example, with parents [A, B,
     * C, D] and index 1, the loop removes index 3 and then index 2, leaving [A, B]. An index at or
     * past the last one removes nothing.
     */
    override fun loadParentEntry(ifcEntry: IfcEntry, index: Int) {
        // drop every parent that comes after the selected one
        _parents.postValue(parents().apply { for (i in lastIndex downTo index + 1) removeAt(i) })
        _tree.postValue(ifcEntry.children ?: emptyList())
    }

    override fun navigateToNode(ifcEntry: IfcEntry) {
        // Without a selected model, the request carries an empty bimModelId.
        val modelId = selectedModel?.modelId.orEmpty()
        _showNode.postValue(
            DataRequest(
                customerId = customerId,
                projectId = projectId,
                componentId = componentId,
                bimModelId = modelId,
                extraValue = ifcEntry
            )
        )
    }

    override fun observableJsonTree(): LiveData<List<IfcEntry>> = _tree
    override fun observableParentTree(): LiveData<List<IfcEntry>> = _parents
    override fun observableNodeNavigation(): LiveData<DataRequest> = _showNode
    override fun observableErrorHandler(): LiveData<Throwable> = _error
    override fun observableLoadingHandler(): LiveData<Boolean> = _loading
    override fun observableBimIFCModels(): LiveData<List<ViewBimIFCModel>> = _models



    /**
     * Missing saved-state keys fall back to empty strings.
     */
    val customerId: String = handle.get("customer_id_key") ?: ""
    val projectId: String = handle.get("project_id_key") ?: ""
    val componentId: String = handle.get("bundle_component_key") ?: ""
    private val _tree = MutableLiveData<List<IfcEntry>>()
    private val _parents = MutableLiveData<List<IfcEntry>>()
    private val _showNode = SingleLiveEvent<DataRequest>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _loading = SingleLiveEvent<Boolean>()
    private val _models = MutableLiveData<List<ViewBimIFCModel>>()
    var selectedModel: ViewBimIFCModel? = null
    /**
     * Returns a mutable copy, so edits never touch the list the LiveData holds. With no value yet,
     * it starts empty.
     */
    private fun parents() = _parents.value?.toMutableList() ?: mutableListOf()

}
