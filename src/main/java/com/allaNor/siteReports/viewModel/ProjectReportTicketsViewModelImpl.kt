/*
 * Backs a paged, searchable list of the tickets linked to one site report. The customer, project
 * and report ids are read once from the saved state, and each falls back to an empty string.
 * onCreate loads the report state and whether tickets may be attached into the UI state flow. A
 * query flow drives the paging source, and setStatus folds paging load states back into that same
 * UI state. Navigation requests may run an unlink or log an analytics event first, then post a
 * single-shot navigation or error event.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LifecycleOwner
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
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.status
import com.lorsarix.R
import com.allaNor.siteReports.dto.navigation.NavigationReportTickets
import com.allaNor.siteReports.dto.uiState.ProjectReportTicketUIState
import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class ProjectReportTicketsViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    val useCase: UseCaseSiteReportTickets
): ProjectReportTicketsViewModel() {

    private val customerId = handle.get<String>("customer_id_key") ?: ""
    private val projectId = handle.get<String>("project_id_key") ?: ""
    private val reportUUID = handle.get<String>("bundle_report_uuid_key") ?: ""

    /**
     * Starts empty, so the first collection of list() pages the report's tickets without a filter.
     */
    private val _queryFlow = MutableStateFlow("")
    private val _error = SingleLiveEvent<Throwable>()
    private val _navigation = SingleLiveEvent<NavigationReportTickets>()
    private val _status = MutableStateFlow(ProjectReportTicketUIState())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            val status = useCase.reportStatus(reportUUID)
            val isAllowTicketsAttachments = useCase.allowTicketsAttachment(reportUUID)
            // When attachments are not allowed, this resolves to the titled empty page with the
            // "tickets not allowed" description, because the query is empty at this point.
            val loadingState =
                if (isAllowTicketsAttachments) LoadingStatus(0)
                else emptyStatus(isAllowTicketsAttachments, "")
            // A missing report state falls back to Draft, which later picks the draft variant of
            // the ticket-opened analytics event.
            _status.update { ProjectReportTicketUIState(loadingState, isAllowTicketsAttachments, status ?: ReportState.Draft) }
        }
    }

    /**
     * MutableStateFlow drops a value equal to the current one, so repeating the same query does
     * not restart paging.
     */
    override fun search(query: String) { viewModelScope.launch { _queryFlow.emit(query) } }

    override fun list(): Flow<PagingData<TicketListInfo>> = _queryFlow
        .flatMapLatest { useCase.reportTicketListPaging(customerId, projectId, reportUUID, it) }
        .catch {
            // A failure ends the stream with an empty page and reports the throwable through the
            // error event.
            emit(PagingData.empty())
            _error.postValue(it)
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
        .cachedIn(viewModelScope)

    override fun setStatus(index: Int, state: LoadState) {
        val query = _queryFlow.value
        _status.update {
            // The fallback empty page depends on the current query: with a query it is a plain
            // EmptyStatus(), without one it is the titled page.
            val baseStatus = state.status(index, emptyStatus(it.allowAttachment, query))
            // Positional copy replaces only the first property, the loading state, and keeps
            // allowAttachment and reportState.
            it.copy(baseStatus)
        }
    }

    override fun navigate(navigation: NavigationReportTickets) {
        viewModelScope.launch {
            try {
                val navState = when (navigation) {
                    is NavigationReportTickets.UnLink -> {
                        // getOrThrow turns a failed unlink into an exception, so the catch below
                        // posts the error and skips both the analytics event and the navigation.
                        useCase.unLinkTicket(customerId, projectId, reportUUID, navigation.uuid).getOrThrow()
                        submitEvent(AnalyticEvent.TRACKING_EVENT_UN_LINK_REPORT_TICKET)
                        NavigationReportTickets.Ignore
                    }
                    is NavigationReportTickets.ShowTicket -> {
                        val event = when (_status.value.reportState) {
                            ReportState.Draft -> AnalyticEvent.TRACKING_EVENT_TICKET_OPENED_FROM_DRAFT
                            else -> AnalyticEvent.TRACKING_EVENT_TICKET_OPENED_FROM_SUBMITTED
                        }
                        submitEvent(event)
                        // The incoming request is rebuilt with this screen's customer and project
                        // ids, and only its ticket uuid is kept.
                        NavigationReportTickets.ShowTicket(customerId, projectId, navigation.uuid)
                    }
                    else -> navigation
                }
                _navigation.postValue(navState)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun status(): LiveData<ProjectReportTicketUIState> = _status.asLiveData()

    override fun navigation(): LiveData<NavigationReportTickets> = _navigation

    override fun error(): LiveData<Throwable> = _error

    /**
     * Example: allowAttachment false with query "" gives the empty-tickets title plus the
     * "template doesn't allow tickets" description, while allowAttachment true passes 0 as the
     * description.
     */
    private fun emptyStatus(allowAttachment: Boolean, query: String) =
        if (query.isEmpty()) EmptyStatus(
            R.string.site_report_empty_tickets_list,
            if (!allowAttachment) R.string.site_report_template_dont_allow_tickets_desc
            else 0,
            R.drawable.img_empty_folder
        )
        else EmptyStatus()

}
