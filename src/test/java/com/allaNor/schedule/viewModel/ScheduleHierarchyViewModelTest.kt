/*
 * Tests ScheduleHierarchyViewModelImpl against a use case that records its calls. The check is
 * which identifiers of a phase the view model passes on when it asks for that phase's children and
 * for its date bounds. RecordingUseCase stores the arguments of load and of the two bound lookups,
 * and answers every other method with empty or fixed values. Each test makes a request, collects
 * the first emission of the matching observable, and then compares what was recorded.
 */
package com.allaNor.schedule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import com.allaNor.schedule.useCases.UseCaseSchedule
import com.core.base.BaseResult
import com.core.dto.CellItem
import com.core.dto.dbViews.ViewSchedule
import com.core.dto.enums.TaskableType
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.relation.ScheduleDetails
import com.core.dto.tables.MinMaxDate
import com.core.dto.tables.Schedule
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Stepping into a phase: the hierarchy screen asks the schedule use case for the children of that
 * phase (its server id as parent), of the chosen type, with the search text and the flag passed on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScheduleHierarchyViewModelTest {

    /**
     * load and the two bound lookups record their arguments. Every other method returns an empty
     * or fixed value, because these tests never check it.
     */
    private class RecordingUseCase : UseCaseSchedule {
        val loads = ArrayList<List<Any>>()
        val bounds = ArrayList<String>()
        /**
         * The six arguments are stored in call order. An empty PagingData is returned so that
         * collecting the observable finishes at once.
         */
        override fun load(customerId: String, projectId: String, uuid: String, type: TaskableType, search: String, closing: Boolean): Flow<PagingData<ScheduleDetails>> {
            loads.add(listOf(customerId, projectId, uuid, type, search, closing))
            return flowOf(PagingData.empty())
        }
        /**
         * Both bound lookups add only their uuid argument to the same list, so the order of
         * entries follows the order of calls.
         */
        override fun fetchMinMaxDates(customerId: String, projectId: String, uuid: String): Flow<MinMaxDate> {
            bounds.add(uuid)
            return flowOf(MinMaxDate(Date(0), Date(1000)))
        }
        override fun fetchMaxEndDate(customerId: String, projectId: String, uuid: String): Flow<Date> {
            bounds.add(uuid)
            return flowOf(Date(1000))
        }
        override suspend fun ticketDetailsInfo(scheduleDetails: ScheduleDetails): BaseResult<TicketDetailsInfo> = BaseResult.failure(IllegalStateException())
        override fun fetchSchedulesCount(customerId: String, projectId: String): LiveData<Long> = MutableLiveData(0L)
        override suspend fun ticketDetails(uuid: String, projectId: String, page: Int): List<CellItem> = emptyList()
        override suspend fun hierarchy(customerId: String, projectId: String): Result<List<Schedule>> = Result.success(emptyList())
        override fun scheduleDetails(uuid: String): Flow<BaseResult<List<CellItem>>> = emptyFlow()
        override fun isAutoScheduled(projectId: String): LiveData<Boolean> = MutableLiveData(false)
        override fun fetchRootMinMax(customerId: String, projectId: String): Flow<MinMaxDate> = emptyFlow()
    }

    /**
     * serverId and path hold different values, so the assertions can tell which one the view model
     * passes as the use case's uuid.
     */
    private val phase = ViewSchedule(serverId = "s-10", customerId = "c1", projectId = "p1", uuid = "phase-uuid", path = "1/10")

    @Test
    fun childrenOfThePhaseAreRequestedWithTypeSearchAndFlag() = runBlocking {
        val useCase = RecordingUseCase()
        val viewModel = ScheduleHierarchyViewModelImpl(SavedStateHandle(), useCase)

        // The view model is expected to pass the phase's serverId "s-10" as the use case's uuid,
        // together with the type, the search text "door" and the flag.
        viewModel.requestSchedules(phase, TaskableType.Ticket, "door", true)
        // Waiting for the first emission means the load has run before loads is checked.
        viewModel.observableSchedules().first()

        assertEquals(listOf(listOf("c1", "p1", "s-10", TaskableType.Ticket, "door", true)), useCase.loads)
    }

    @Test
    fun dateBoundsAreLookedUpByThePhasePath() = runBlocking {
        val useCase = RecordingUseCase()
        val viewModel = ScheduleHierarchyViewModelImpl(SavedStateHandle(), useCase)

        viewModel.requestMinMax(phase)
        // The fixed MinMaxDate from the recording use case comes back unchanged through the view
        // model.
        assertEquals(MinMaxDate(Date(0), Date(1000)), viewModel.observableMinMax().first())
        viewModel.requestMaxEnd(phase)
        assertEquals(Date(1000), viewModel.observableMaxEndOnly().first())
        // One entry comes from each lookup, and both hold the path "1/10" rather than the serverId
        // "s-10".
        assertEquals(listOf("1/10", "1/10"), useCase.bounds)
    }
}
