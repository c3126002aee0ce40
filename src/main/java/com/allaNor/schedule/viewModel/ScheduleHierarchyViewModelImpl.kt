/*
 * Turns UI requests for a schedule's child items, its latest end date and its min/max date range
 * into data streams, and looks up ticket details on demand. Each request method packs its
 * arguments into a DataRequest and sends it to its own conflated channel. The matching observable
 * reads that channel and runs one use-case query per request. A view should collect the observable
 * and then issue requests.
 */
package com.allaNor.schedule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.core.dto.DataRequest
import com.core.dto.dbViews.ViewSchedule
import com.core.dto.enums.TaskableType
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.relation.ScheduleDetails
import com.core.dto.tables.MinMaxDate
import com.core.utils.SingleLiveEvent
import com.allaNor.schedule.useCases.UseCaseSchedule
import java.util.Date
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ScheduleHierarchyViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCaseSchedule: UseCaseSchedule
) : ScheduleHierarchyViewModel() {


    /**
     * Read once from saved state at construction and null when the key is absent; the methods
     * below take their schedule as an argument instead.
     */
    val schedule: ViewSchedule? = handle.get("bundle_data_value_key")
    /**
     * When the key is missing, -1 is passed to TaskableType.get.
     */
    val type: TaskableType = TaskableType.get(handle.get<Int>("type_passing_key") ?: -1)

    /**
     * A conflated channel keeps only the newest unread request, so trySend never suspends. If
     * queries "a" and then "ab" are sent before the collector reads, only "ab" is loaded. Because
     * receiveAsFlow splits elements among collectors rather than copying them to each, each
     * channel is meant to have one collector.
     */
    private val requestSchedule: Channel<DataRequest> = Channel(Channel.CONFLATED)
    private val requestMaxEnd: Channel<DataRequest> = Channel(Channel.CONFLATED)
    private val requestMinMax: Channel<DataRequest> = Channel(Channel.CONFLATED)

    /**
     * These are written only by navigateTicket and exposed as LiveData by the observable methods
     * at the end of the class.
     */
    private val _ticket = SingleLiveEvent<TicketDetailsInfo>()
    private val _error = SingleLiveEvent<Throwable>()

    override fun requestSchedules(
        schedule: ViewSchedule,
        type: TaskableType,
        query: String,
        isAssignedToMe: Boolean,
    ) {
        // The query, type code and assigned-to-me flag travel in untyped extra slots.
        // observableSchedules casts them back to String, Int and Boolean, so this packing must
        // stay in step with those casts. The flag reaches the use case as closing.
        requestSchedule.trySend(
            DataRequest(
                customerId = schedule.customerId,
                projectId = schedule.projectId,
                scheduleId = schedule.serverId,
                extraValue = query,
                extraValue2 = type.value,
                extraValue3 = isAssignedToMe,
            )
        )
    }

    override fun navigateTicket(schedule: ScheduleDetails) {
        // Runs in viewModelScope, so the lookup is cancelled when the ViewModel is cleared, and
        // postValue lets the result be set from any thread.
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed Result into an exception, so the catch sends it to
                // _error instead of _ticket.
                _ticket.postValue(useCaseSchedule.ticketDetailsInfo(schedule).getOrThrow())
            } catch (exception: Exception) {
                _error.postValue(exception)
            }
        }
    }


    override fun observableSchedules(): Flow<PagingData<ScheduleDetails>> =
        requestSchedule.receiveAsFlow()
            .flatMapLatest {
                useCaseSchedule.load(
                    customerId = it.customerId,
                    projectId = it.projectId,
                    uuid = it.scheduleId,
                    type = TaskableType.get(it.extraValue2 as Int),
                    search = it.extraValue as String,
                    closing = it.extraValue3 as Boolean
                )
            }

    override fun requestMaxEnd(schedule: ViewSchedule) {
        requestMaxEnd.trySend(
            DataRequest(
                customerId = schedule.customerId,
                projectId = schedule.projectId,
                extraValue = schedule.path
            )
        )
    }

    override fun observableMaxEndOnly(): Flow<Date?> =
        requestMaxEnd.receiveAsFlow()
            .flatMapLatest {
                useCaseSchedule.fetchMaxEndDate(
                    customerId = it.customerId,
                    projectId = it.projectId,
                    uuid = it.extraValue as String,
                )
            }

    /**
     * This uses the same packing as requestMaxEnd but its own channel, so min/max and max-end
     * requests never replace each other.
     */
    override fun requestMinMax(schedule: ViewSchedule) {
        requestMinMax.trySend(
            DataRequest(
                customerId = schedule.customerId,
                projectId = schedule.projectId,
                extraValue = schedule.path
            )
        )
    }

    override fun observableMinMax(): Flow<MinMaxDate> =
        requestMinMax.receiveAsFlow()
            .flatMapLatest {
                useCaseSchedule.fetchMinMaxDates(
                    customerId = it.customerId,
                    projectId = it.projectId,
                    uuid = it.extraValue as String
                )
            }

    override fun observableTicketNavigation(): LiveData<TicketDetailsInfo> = _ticket

    override fun observableErrorHandler(): LiveData<Throwable> = _error

}
