/*
 * Declares the schedule data operations the view models call: paged schedule loading with optional
 * filters, ticket detail lookups, date ranges, counts and the hierarchy. Results come back as
 * paging flows, LiveData, suspend calls or BaseResult and Result wrappers, so the return type sets
 * how each caller collects them.
 */
package com.allaNor.schedule.useCases

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.core.base.BaseResult
import com.core.dto.CellItem
import com.core.dto.enums.TaskableType
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.relation.ScheduleDetails
import com.core.dto.tables.MinMaxDate
import com.core.dto.tables.Schedule
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface UseCaseSchedule {

    /**
     * Unless the caller narrows them, the defaults pass an empty uuid, all task types, no search
     * text and closing false.
     */
    fun load(customerId:String,projectId:String,uuid:String = "", type: TaskableType = TaskableType.All,search: String = "", closing: Boolean = false): Flow<PagingData<ScheduleDetails>>

    suspend fun ticketDetailsInfo(scheduleDetails: ScheduleDetails): BaseResult<TicketDetailsInfo>

   fun fetchSchedulesCount(customerId: String, projectId: String): LiveData<Long>

   fun fetchMinMaxDates(customerId: String, projectId: String, uuid:String): Flow<MinMaxDate>

   fun fetchMaxEndDate(customerId: String, projectId: String, uuid:String): Flow<Date?>


   suspend fun ticketDetails(uuid:String, projectId:String, page:Int = 0): List<CellItem>

   suspend fun hierarchy(customerId: String, projectId: String): Result<List<Schedule>>

    fun scheduleDetails(uuid:String): Flow<BaseResult<List<CellItem>>>

    fun isAutoScheduled(projectId: String): LiveData<Boolean>

    fun fetchRootMinMax(customerId:String, projectId: String): Flow<MinMaxDate>

}
