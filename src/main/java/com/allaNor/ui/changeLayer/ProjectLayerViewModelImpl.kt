/*
 * Reads the customer, project and component ids from saved state, using empty strings when a key
 * is missing. Each filter call posts a DataRequest into request. repo maps each request to a
 * repository LiveData, and observableLayers flattens that with switchMap so observers see the rows
 * for the latest request. onCreate posts a first request with empty arguments so the list loads
 * without user input.
 */
package com.allaNor.ui.changeLayer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.core.dto.DataRequest
import com.core.dto.dbViews.ViewComponents
import com.core.repository.local.LocalRepositoryComponents
import javax.inject.Inject

class ProjectLayerViewModelImpl @Inject constructor(handle: SavedStateHandle, private val localComponent: LocalRepositoryComponents) : ProjectLayerViewModel() {
    val customerId: String = handle.get<String>("customer_id_key").orEmpty()
    val projectId: String = handle.get<String>("project_id_key").orEmpty()
    val componentId: String = handle.get<String>("bundle_component_key").orEmpty()
    val request = MutableLiveData<DataRequest>()

    // Children of the component when no layer id is given, otherwise the root views of that layer.
    private val repo = request.map { request ->
        val layerId = request.extraValue?.toString().orEmpty()
        // Taking the children branch needs both a non-empty component id and an empty layer id;
        // every other case reads root views.
        if (request.componentId.isNotEmpty() && layerId.isEmpty()) {
            localComponent.fetchViewByParentId(request.customerId, request.projectId, request.componentId)
        } else {
            localComponent.fetchRootView(request.customerId, request.projectId, layerId)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        filter()
    }

    override fun filter(layerId: String, query: String) {
        // postValue delivers on the main thread later, so several calls made before delivery
        // collapse to the last one.
        request.postValue(DataRequest(customerId, projectId, layerId, extraValue = query))
    }

    override fun observableLayers(): LiveData<List<ViewComponents>> {
        // Whenever repo emits, switchMap drops the previous repository LiveData, so stale queries
        // stop updating observers; each call builds a new chain.
        return repo.switchMap { it }
    }
}
