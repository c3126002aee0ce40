/*
 * Backs a paged, filterable project list for one customer, whose id comes from saved state or is
 * empty. Each filter call replaces the request held in a state flow, and the project flow switches
 * to a new repository query for the latest request. onCreate seeds it with an empty query.
 */
package com.lorsarix.ui.exportPdf.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import com.core.dto.DataRequest
import com.core.dto.tables.Project
import com.core.repository.local.LocalRepositoryProjects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Inject

class ProjectListViewModelImpl @Inject constructor(
	handle: SavedStateHandle,
	private val localRepositoryProjects: LocalRepositoryProjects
) : ProjectListViewModel() {

	// Parameter
	val customerId: String = handle["customer_id_key"] ?: ""

	// Request
	private val projectRequest =
		MutableStateFlow(DataRequest())

	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
		filter("")
	}

	/**
	 * [projectRequest] mit [query] und [customerId] aktualisieren
	 */
	override fun filter(query: String) {
		projectRequest.value = DataRequest(customerId = customerId, extraValue = query)
	}

	/**
	 * flatMapLatest drops the previous paging stream as soon as a newer request arrives;
	 * extraValue is cast to String, as filter sets it.
	 */
	override fun projectObserverForCreateDocument(): Flow<PagingData<Project>> =
		projectRequest.flatMapLatest { request ->
			localRepositoryProjects.projectObserverForCreateDocument(
				request.customerId,
				request.extraValue as String
			)
		}

}
