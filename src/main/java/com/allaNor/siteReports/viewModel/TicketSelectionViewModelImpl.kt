/*
 * Backs a ticket picker. Arguments from SavedStateHandle fix the customer, project, report and the
 * field being filled. The search text held in _load drives a paged ticket list from the use case,
 * and each new query swaps in a new paging flow whose errors go to the error event. The UI reports
 * load states back through setStatus to get a loading or empty-page status. Picking or clearing a
 * ticket posts a Bundle carrying the field key and the chosen text.
 */
package com.allaNor.siteReports.viewModel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.core.dto.relation.TicketListInfo
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.status
import com.lorsarix.R
import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn
import javax.inject.Inject

class TicketSelectionViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val useCase: UseCaseSiteReportTickets
) : TicketSelectionViewModel() {
    /**
     * Missing arguments fall back to empty strings, so none of these are null.
     */
    val customerId: String = handle["customer_id_key"] ?: ""
    val projectId: String = handle["project_id_key"] ?: ""
    val listId: String = handle["list_id_key"] ?: ""
    val reportUUID: String = handle["bundle_report_uuid_key"] ?: ""
    val key: String = handle["bundle_selected_item_Key"] ?: ""
    val value: String = handle["bundle_data_value_key"] ?: ""

    /**
     * Holds the current search text. The empty start value means no filter, and setStatus checks
     * for that case.
     */
    private val _load = MutableStateFlow("")
    private val _error = SingleLiveEvent<Throwable>()
    private val _selected = SingleLiveEvent<Bundle>()
    private val _status = MutableStateFlow<BaseStatus>(LoadingStatus(0))
    private val _removeToolbarMenu = SingleLiveEvent<Any>()

    override fun selected(entry: TicketListInfo) {
        _selected.postValue(bundle("${entry.ticket.sequentialId} - ${entry.ticket.subject}"))
    }

    /**
     * With no query, an empty result means the report has no linked tickets, so the toolbar menu
     * is removed and a dedicated empty page is shown. With a query, the default EmptyStatus is
     * used.
     */
    override fun setStatus(it: Int, state: LoadState) {
        val emptyStatus: EmptyStatus
        if (_load.value.isEmpty()) {
            _removeToolbarMenu.postValue(Any())
            emptyStatus = EmptyStatus(
                R.string.site_report_empty_linked_tickets_list,
                R.string.site_report_empty_tickets_list_desc,
                R.drawable.img_empty_folder
            )
        } else emptyStatus = EmptyStatus()
        _status.value = state.status(it, emptyStatus)
    }

    override fun filter(query: String) {
        _load.value = query
    }

    override fun clear() {
        _selected.postValue(bundle())
    }

    /**
     * flatMapLatest drops the previous query's paging flow when _load changes. catch posts
     * failures to error() instead of letting them end the stream.
     */
    private val _list: Flow<PagingData<TicketListInfo>> = _load.flatMapLatest {
        useCase.reportTicketListPaging(customerId, projectId, reportUUID, it)
            .catch { _error.postValue(it) }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
    }.cachedIn(viewModelScope)

    override fun list(): Flow<PagingData<TicketListInfo>> = _list

    override fun status() = _status.asLiveData()
    override fun entry(): LiveData<Bundle> = _selected

    override fun error(): LiveData<Throwable> = _error
    override fun removeToolbarMenu(): LiveData<Any> = _removeToolbarMenu

    /**
     * selected and clear both use this, so every result carries the caller's key. clear sends an
     * empty value.
     */
    private fun bundle(dataValue: String = "") = Bundle().apply {
        putString("bundle_selected_item_Key", key)
        putString("bundle_data_value_key", dataValue)
    }
}
