/*
 * Backs a paged, searchable list of the tickets linked to one site report. It reads customer,
 * project and report identifiers from saved state and feeds each search query into the use case's
 * paging call. Results, empty or loading status, errors, navigation and report state are exposed
 * as flows or LiveData. The init block loads the report state and the attachment flag
 * concurrently, and setStatus uses the default true flag until that load finishes.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.ReportState
import com.core.dto.relation.TicketListInfo
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.status
import com.lorsarix.R
import com.allaNor.siteReports.dto.NavigationReportTickets
import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class SiteReportTicketsViewModelImpl @Inject constructor(val handle: SavedStateHandle,
                                     val useCase : UseCaseSiteReportTickets
): SiteReportTicketsViewModel() {
    /**
     * Missing keys fall back to empty strings, which are passed to the use case unchanged.
     */
    private val customerId = handle.get<String>("customer_id_key")?: ""
    private val projectId = handle.get<String>("project_id_key")?: ""
    private val reportUUID = handle.get<String>("bundle_report_uuid_key") ?: ""

    private val _queryFlow = MutableStateFlow("")
    /**
     * flatMapLatest cancels the previous query's paging flow when a new query arrives, so only the
     * latest search reaches the list; the initial empty query loads the unfiltered list.
     */
    private val _searchableList = _queryFlow.flatMapLatest {
        useCase.reportTicketListPaging(customerId, projectId, reportUUID, it)
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed()).cachedIn(viewModelScope)

    private val _error = SingleLiveEvent<Throwable>(); override fun error(): LiveData<Throwable> = _error
    private val _navigation = SingleLiveEvent<NavigationReportTickets>(); override fun navigation(): LiveData<NavigationReportTickets> = _navigation
    private val _finish = SingleLiveEvent<Any>(); override fun finish(): LiveData<Any> = _finish
    /**
     * Shows loading until setStatus is first called.
     */
    private val _status = MutableStateFlow<BaseStatus>(LoadingStatus(0)); override fun status(): LiveData<BaseStatus> = _status.asLiveData()
    /**
     * Stays Submitted unless reportStatus returns a non-null value.
     */
    private val _reportState = MutableStateFlow(ReportState.Submitted); override fun reportState(): LiveData<ReportState> = _reportState.asLiveData()
    private var _allowAttachment = true

    // Loads the report state and whether tickets may be attached, in parallel
    init {
        viewModelScope.launch{
            // Each child catches its own exception and posts it to error, so one failed load does
            // not stop the other.
            launch { try{ useCase.reportStatus(reportUUID)?.let { _reportState.emit(it) } } catch (e: Exception){ _error.postValue(e) } }
            launch { try{ _allowAttachment = useCase.allowTicketsAttachment(reportUUID) } catch (e: Exception){ _error.postValue(e) } }
        }
    }

    override fun list(): Flow<PagingData<TicketListInfo>> = _searchableList
    override fun search(query: String) { viewModelScope.launch {  _queryFlow.emit(query)  } }

    override fun setStatus(itemCount: Int, state: LoadState) {
        // With query "" and attachment disallowed, the empty page adds the "don't allow tickets"
        // description; if attachment is allowed the description id is 0. Any non-empty query gets
        // a default EmptyStatus.
        val status = when(_queryFlow.value.length){
            0-> EmptyStatus(R.string.site_report_empty_tickets_list, if(!_allowAttachment)R.string.site_report_template_dont_allow_tickets_desc else 0, R.drawable.img_empty_folder)
            else-> EmptyStatus()
        }
        return _status.update { state.status(itemCount, status) }
    }

    override fun unlink(uuid: String) {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed result into an exception, so the analytics event is
                // only sent after a successful unlink.
                useCase.unLinkTicket(customerId, projectId, reportUUID, uuid).getOrThrow()
                submitEvent(AnalyticEvent.TRACKING_EVENT_UN_LINK_REPORT_TICKET)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun navigate(navigation: NavigationReportTickets) {
        viewModelScope.launch {
            try {
                // Only Draft and Submitted states send an analytics event.
                if(_reportState.value == ReportState.Draft)
                    submitEvent(AnalyticEvent.TRACKING_EVENT_TICKET_OPENED_FROM_DRAFT)
                if(_reportState.value == ReportState.Submitted)
                    submitEvent(AnalyticEvent.TRACKING_EVENT_TICKET_OPENED_FROM_SUBMITTED)
            }catch (e: Exception){_error.postValue(e)}}
        // Posted right away, without waiting for analytics; the incoming ticket uuid is combined
        // with this screen's customer and project ids.
        when(navigation){
            is NavigationReportTickets.TicketDetails -> _navigation.postValue(NavigationReportTickets.TicketDetails(customerId, projectId, navigation.uuid))
        }
    }
}
