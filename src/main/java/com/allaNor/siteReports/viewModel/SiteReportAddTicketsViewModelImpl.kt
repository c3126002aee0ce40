/*
 * Shows a searchable, paged list of tickets not yet attached to one site report and links the
 * chosen ones to it. The customer, project and report ids come from saved state. Each new search
 * query restarts the paged load. onCreate fetches the number of already attached tickets.
 * linkTickets reports success through the finish event, and every failure goes to the error event.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.LoadState
import com.core.dto.enums.AnalyticEvent
import com.core.dto.relation.TicketListInfo
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.status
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

class SiteReportAddTicketsViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    val useCase: UseCaseSiteReportTickets
) :
    SiteReportAddTicketsViewModel() {

    /**
     * A missing key gives an empty string instead of null; the two ids below work the same way.
     */
    private val customerId: String = handle.get<String>("customer_id_key").orEmpty()

    private val projectId: String = handle.get<String>("project_id_key").orEmpty()

    private val reportUUID: String = handle.get<String>("bundle_report_uuid_key").orEmpty()

    /**
     * The initial "" query makes the list load once before the first search call.
     */
    private var _queryFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * flatMapLatest cancels the previous paging load whenever the query changes. catch posts the
     * failure and ends this flow. cachedIn keeps loaded pages for collectors within
     * viewModelScope.
     */
    private val _searchableList =
        _queryFlow.flatMapLatest {
            useCase.notAttachedTicketsListPaging(
                customerId = customerId,
                projectId = projectId,
                reportUUID = reportUUID,
                query = it
            )
        }
            .catch { _error.postValue(it) }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
            .cachedIn(viewModelScope)

    private val _error = SingleLiveEvent<Throwable>()
    private val _finish = SingleLiveEvent<Any>()
    private val _count = SingleLiveEvent<Int>()
    /**
     * This stays a loading status until the screen first calls setStatus.
     */
    private val _status = MutableStateFlow<BaseStatus>(LoadingStatus(0))

    override fun onCreate(owner: LifecycleOwner) {

        super.onCreate(owner)

        // getOrThrow turns a failed Result into an exception, so both failure kinds reach _error.
        viewModelScope.launch {
            try {
                _count.postValue(useCase.tickets(reportUUID).getOrThrow())
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun setStatus(itemCount: Int, loadStates: LoadState) {
        // The status is derived from the current load states together with the adapter's item
        // count.
        _status.update { loadStates.status(itemCount) }
    }

    override fun list(): Flow<PagingData<TicketListInfo>> = _searchableList

    /**
     * Each call wraps the same StateFlow in a new LiveData.
     */
    override fun status(): LiveData<BaseStatus> = _status.asLiveData()

    override fun error(): LiveData<Throwable> = _error

    override fun attachedObservable(): LiveData<Int> = _count

    override fun finishObservable(): LiveData<Any> = _finish

    override fun linkTickets(ids: List<String>) {

        viewModelScope.launch {
            try {
                useCase.linkTickets(
                    customerId = customerId,
                    projectId = projectId,
                    reportUUID = reportUUID,
                    ticketUUIDs = ids
                ).getOrThrow()

                // Exactly one id counts as a single link. Any other size, including an empty list,
                // counts as multiple.
                submitEvent(
                    if (ids.size == 1) AnalyticEvent.TRACKING_EVENT_LINK_SINGLE_EXISTING_REPORT_TICKET
                    else AnalyticEvent.TRACKING_EVENT_LINK_MULTIPLE_EXISTING_REPORT_TICKET
                )

                // Finish is posted only after the link and the analytics event both succeed.
                _finish.postValue(Any())
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun search(query: String) {
        // The StateFlow ignores a query equal to the current one, so repeating a search does not
        // reload.
        viewModelScope.launch { _queryFlow.emit(query) }
    }

}
