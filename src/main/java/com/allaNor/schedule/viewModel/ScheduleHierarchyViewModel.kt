/*
 * Declares the hierarchy screen's view model: callers request paged schedules, min and max dates,
 * or the max end date for a ViewSchedule, then read each result from its matching flow.
 * navigateTicket leads to ticket details or to an error, each delivered on a LiveData stream.
 */
package com.allaNor.schedule.viewModel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewSchedule
import com.core.dto.enums.TaskableType
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.relation.ScheduleDetails
import com.core.dto.tables.MinMaxDate
import java.util.Date
import kotlinx.coroutines.flow.Flow

abstract class ScheduleHierarchyViewModel: BaseViewModel() {

    /**
     * The defaults match UseCaseSchedule.load's filter defaults.
     */
    abstract fun requestSchedules(schedule: ViewSchedule, type: TaskableType = TaskableType.All,search: String = "", closing: Boolean = false)

    abstract infix fun requestMinMax(schedule: ViewSchedule)

    abstract infix fun requestMaxEnd(schedule: ViewSchedule)

    abstract fun observableSchedules():  Flow<PagingData<ScheduleDetails>>

    abstract fun observableMinMax(): Flow<MinMaxDate>

    abstract fun observableMaxEndOnly(): Flow<Date?>

    abstract fun observableTicketNavigation(): LiveData<TicketDetailsInfo>

    abstract fun observableErrorHandler(): LiveData<Throwable>

    abstract fun navigateTicket(scheduleDetails: ScheduleDetails)


}
