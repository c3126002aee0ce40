package com.lorsarix.ui.exportPdf.viewModel

import androidx.paging.PagingData
import com.core.base.BaseViewModel
import com.core.dto.tables.Project
import kotlinx.coroutines.flow.Flow

/**
 * Project picker for creating a document: the projects of the customer, narrowed by a text filter.
 */
abstract class ProjectListViewModel : BaseViewModel() {
	abstract fun filter(query: String)
	abstract fun projectObserverForCreateDocument(): Flow<PagingData<Project>>
}
