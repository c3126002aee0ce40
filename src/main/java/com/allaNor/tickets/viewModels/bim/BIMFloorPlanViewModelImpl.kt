/*
 * Loads BIM models for the customer and component taken from saved state, then loads the floor
 * plans of one chosen model, and pushes each result into SingleLiveEvent streams that the screen
 * observes. loadModels and loadSnapshot cancel both load jobs before starting, so only one flow
 * writes to the shared streams at a time. The selected-model value decides where a search goes:
 * the model list, or the selected model's floor plans. Show and hide commands go straight to
 * UseCaseBim, and this class posts no result for them.
 */
package com.allaNor.tickets.viewModels.bim

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.dto.dbViews.ViewBimIFCModel
import com.core.dto.tables.BimIFCNode
import com.core.useCase.UseCaseBim
import com.core.utils.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class BIMFloorPlanViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCaseBim: UseCaseBim
) : BIMFloorPlanViewModel() {
    /**
     * A missing key becomes an empty string, and loadModels does nothing unless customerId and
     * componentId are both non-empty.
     */
    val customerId = handle.get<String>("customer_id_key") ?: ""
    val projectId = handle.get<String>("project_id_key") ?: ""
    val componentId = handle.get<String>("bundle_component_key") ?: ""

    private val _models = SingleLiveEvent<List<ViewBimIFCModel>>()
    private val _plans = SingleLiveEvent<List<BimIFCNode>>()
    private val _allSelected = SingleLiveEvent<Boolean>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _loading = SingleLiveEvent<Boolean>()
    private val _empty = SingleLiveEvent<Boolean>()
    private val _emptySearch = SingleLiveEvent<Boolean>()
    /**
     * Holds the chosen model and a flag that is true when no model list had been posted yet, for
     * example when loadModels opened a single model directly.
     */
    private val _selectedModel = SingleLiveEvent<Pair<ViewBimIFCModel, Boolean>>()

    /**
     * Kept so that a new load can cancel the collection still running from an earlier one.
     */
    private var modelsLoadingJob: Job? = null
    private var storiesLoadingJob: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadModels()
    }

    /**
     * With no selected model the text filters the model list; otherwise it reloads the selected
     * model's floor plans with that text.
     */
    override fun setFilter(text: String) {
        if (_selectedModel.value == null) {
            loadModels(text)
        } else {
            _selectedModel.value?.first?.let {
                loadSnapshot(it, text)
            }
        }
    }

    override fun loadModels(query: String, force: Boolean) {
        storiesLoadingJob?.cancel()
        modelsLoadingJob?.cancel()
        if (customerId.isNotEmpty() && componentId.isNotEmpty()) {
            _loading.postValue(true)
            _selectedModel.call()
            modelsLoadingJob = viewModelScope.launch {
                // Each emission is handled on its own, and loading is set to false after each one,
                // on success or on error.
                useCaseBim.loadModels(customerId, componentId, query).collect { response ->
                    try {
                        val models = response.getOrThrow()
                        Timber.d(":::::: BIMIFCBBB load models: " + models.size)
                        // A single model is opened directly unless the list is forced
                        if (models.size == 1 && !force) {
                            // loadSnapshot cancels modelsLoadingJob, which is this coroutine, so
                            // later emissions of the model flow are not handled.
                            loadSnapshot(models.first(), query)
                        } else {
                            _models.postValue(models)
                            // Counts the models whose storeys are shown; handleEmptyPages compares
                            // this count with the list size to set the all-selected flag.
                            val showing = models.count { it.isStoriesShown }
                            handleEmptyPages(models.size, showing, query)
                        }

                    } catch (e: Exception) {
                        _error.postValue(e)
                    }
                    _loading.postValue(false)
                }
            }
        }
    }

    override fun loadSnapshot(model: ViewBimIFCModel, query: String) {
        modelsLoadingJob?.cancel()
        storiesLoadingJob?.cancel()
        storiesLoadingJob = viewModelScope.launch {
            _loading.postValue(true)
            // If _models has never been posted, for example when loadModels found one model and
            // force was false, the flag is true.
            _selectedModel.postValue(model to (_models.value == null))
            Timber.d(":::::: BIMIFCBBB loadFloorPlans $customerId -- ${model.modelId} -- $query")
            useCaseBim.loadFloorPlans(model, query).collect {
                try {
                    // A null result becomes an empty list, so the empty-state checks still run.
                    val plans = it.getOrThrow().orEmpty()
                    _plans.postValue(plans)
                    val showing = plans.count { it.isShowing }
                    handleEmptyPages(plans.size, showing, query)
                    Timber.d(":::::: BIMIFCBBB loadFloorPlans $customerId -- ${model.modelId} -- size:" + plans.size)
                } catch (e: Exception) {
                    _error.postValue(e)
                }
                _loading.postValue(false)
            }
        }
    }

    /**
     * Runs without a result: no loading, error or list state is posted here.
     */
    override fun showingNodeChange(node: BimIFCNode) {
        viewModelScope.launch {
            useCaseBim.showHideNode(node)
        }
    }

    override fun moveToFloorPlan(node: BimIFCNode) {
        useCaseBim.moveToNode(node)
    }

    override fun showHideAll() {
        viewModelScope.launch {
            // With no selected model the id is empty, and the call covers the storeys of every
            // model.
            val model = _selectedModel.value?.first?.modelId ?: ""
            // If everything is already shown (true), the calls below pass false and hide all;
            // otherwise they pass true and show all.
            val hideAll = _allSelected.value == true

            Timber.d(":::::: BIMIFCBBB showHideAll $customerId -- $componentId --- $model --- $hideAll")

            if (model.isEmpty()) {
                useCaseBim.showHideAllStoreysForAllModels(customerId, componentId, !hideAll)
            } else {
                useCaseBim.showHideAllStoreysForModel(customerId, componentId, model, !hideAll)
            }
        }
    }

    override fun observableModelSelected(): LiveData<Pair<ViewBimIFCModel, Boolean>> {
        return _selectedModel
    }

    override fun observableBimIFCModels(): LiveData<List<ViewBimIFCModel>> {
        return _models
    }

    override fun observableEmptySearchList(): LiveData<Boolean> {
        return _emptySearch
    }

    override fun observableSelectedAll(): LiveData<Boolean> {
        return _allSelected
    }

    override fun observableStoreyList(): LiveData<List<BimIFCNode>> {
        return _plans
    }

    override fun observableLoadingHandler(): LiveData<Boolean> {
        return _loading
    }

    override fun observableErrorHandler(): LiveData<Throwable> {
        return _error
    }

    override fun observableEmptyList(): LiveData<Boolean> {
        return _empty
    }

    /**
     * With query "" and count 0, empty is true and emptySearch is false; with query "a" and count
     * 0 the two swap. When count is 0, showingCount is 0 too, so allSelected is true.
     */
    private fun handleEmptyPages(count: Int, showingCount: Int, query: String) {
        _empty.postValue(query.isBlank() && count == 0)
        _emptySearch.postValue(query.isNotBlank() && count == 0)

        _allSelected.postValue(showingCount == count)
    }
}
