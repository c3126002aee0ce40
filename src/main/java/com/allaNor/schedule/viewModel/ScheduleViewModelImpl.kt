/*
 * Runs a schedule screen. It reads the customer and project ids from saved state and turns the
 * view's calls into DataRequest objects. These go into conflated channels, which are exposed as
 * flows that switch to the newest use-case query each time a request arrives. onCreate seeds the
 * root min/max channel and the schedule list, so the flows already hold a first request when the
 * view starts collecting them. Chart requests take a separate path through a LiveData event.
 */
package com.allaNor.schedule.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData

import com.core.dto.DataRequest
import com.core.dto.dbViews.ViewSchedule
import com.core.dto.enums.TaskableType
import com.core.dto.relation.ScheduleDetails
import com.core.dto.tables.MinMaxDate
import com.core.utils.SingleLiveEvent
import com.allaNor.schedule.dto.settings.OptionsScheduleModel
import com.allaNor.schedule.dto.settings.ViewModeSchedule
import com.allaNor.schedule.useCases.UseCaseSchedule

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject

class ScheduleViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val useCaseSchedule: UseCaseSchedule
) : ScheduleViewModel() {

    /**
     * A missing key gives an empty string instead of null, so every DataRequest built from these
     * ids carries a non-null value.
     */
    val customerId: String =
        handle.get<String>("customer_id_key") ?: ""

    val projectId: String = handle.get<String>("project_id_key")
        ?: ""

    private val _chartView = SingleLiveEvent<DataRequest>()

    /**
     * CONFLATED keeps only the newest unread request, so trySend never fails for capacity and a
     * burst of calls reaches the use case as one request; for example, filter("a") then
     * filter("ab") before collection leaves only "ab".
     */
    private val _load = Channel<DataRequest>(Channel.CONFLATED)
    private val requestItems = Channel<DataRequest>(Channel.CONFLATED)
    private val requestRootMinMax = Channel<DataRequest>(Channel.CONFLATED)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        requestRootPhaseMinMax(customerId, projectId)
        requestSchedules(customerId, projectId)
    }

    //region Chart

    override fun chartView(mode: ViewModeSchedule, model: OptionsScheduleModel?) {
        _chartView.postValue(
            DataRequest(
                customerId = customerId,
                projectId = projectId,
                extraValue = mode.value,
                extraValue2 = model
            )
        )
    }

    override fun observableShowChartView(): LiveData<DataRequest> = _chartView

    override fun filter(query: String) {
        // This shares _load with requestSchedules, so a filter replaces the current schedule query
        // using this view model's own ids.
        _load.trySend(DataRequest(customerId, projectId, extraValue = query))
    }
    //region fetch schedules
    override fun requestSchedules(customerId: String, projectId: String, query: String) {
        _load.trySend(DataRequest(customerId, projectId, extraValue = query))
    }

    override fun requestScheduleItems(
        schedule: ViewSchedule,
        type: TaskableType,
        query: String,
    ) {
        requestItems.trySend(
            DataRequest(
                customerId = schedule.customerId,
                projectId = schedule.projectId,
                scheduleId = schedule.serverId,
                extraValue = query,
                extraValue2 = type.value
            )
        )
    }

    override fun requestRootPhaseMinMax(customerId: String, projectId: String) {
        requestRootMinMax.trySend(DataRequest(customerId, projectId))
    }

    override fun observableSchedules(): Flow<PagingData<ScheduleDetails>> =
        _load
            .receiveAsFlow()
            .transformLatest { request ->
                emitAll(
                    useCaseSchedule.load(
                        customerId = request.customerId,
                        projectId = request.projectId,
                        search = request.extraValue as String
                    )
                )
            }

    override fun observableRootPhaseMinMax(): Flow<MinMaxDate> =
        requestRootMinMax
            .receiveAsFlow()
            .transformLatest { request ->
                emitAll(useCaseSchedule.fetchRootMinMax(request.customerId, request.projectId))
            }

    //region helper
    override fun observableSchedulingMode(projectId: String): LiveData<Boolean> =
        useCaseSchedule.isAutoScheduled(projectId)

}
