/*
 * Defines the view model contract for picking a ticket from a paged, filterable list: a selection
 * goes in, and the selected item, a finished bundle and errors come out as LiveData.
 */
package com.lorsarix.ui.exportPdf.viewModel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewTicketMarker
import kotlinx.coroutines.flow.Flow

abstract class ProjectTicketListViewModel : BaseViewModel() {
	abstract fun select(ticket: ViewTicketMarker?)
	abstract fun selectedItem(): LiveData<String>
	abstract fun finished(): LiveData<Bundle>
	abstract fun tickets(): Flow<PagingData<ViewTicketMarker>>
	abstract fun filter(query: String = "")
	abstract fun error(): LiveData<Throwable>
}
