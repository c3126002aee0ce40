/*
 * Builds schedule screen data from the schedule and ticket DAOs: a paged, filtered list of
 * schedule rows, counts and date bounds, and lists of read-only CellItem rows describing one
 * schedule. The paged list assembles its SQL text, with bound arguments, for each paging source.
 * The detail builders read one schedule, resolve its parent phase and ancestor chain through
 * hierarchy, and add cells in a fixed order. Work moves to Dispatchers.IO, through flowOn for
 * flows or withContext for suspend calls. Depending on the method, errors become BaseResult
 * failures, a failed Result, or an empty list.
 */
package com.allaNor.schedule.useCases

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.sqlite.db.SimpleSQLiteQuery

import com.core.base.BaseResult
import com.core.db.DaoSchedule
import com.core.db.DaoTicket
import com.core.dto.CellItem
import com.core.dto.CellType
import com.core.dto.enums.TaskableType
import com.core.dto.enums.TicketStatus
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.relation.ScheduleDetails
import com.core.dto.tables.MinMaxDate
import com.core.dto.tables.Schedule
import com.core.utils.exception.EntityNotFoundException
import com.core.utils.exception.ScheduleHasNoTaskable
import com.core.utils.extension.toStringZ
import com.lorsarix.R

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import timber.log.Timber

/**
 * Implementation of [UseCaseSchedule].
 */
class UseCaseScheduleImpl(
    private val daoTicket: DaoTicket,
    private val daoSchedule: DaoSchedule
) : UseCaseSchedule {

    /**
     * Returns pages of 10 schedule rows for one customer and project, ordered by task_order. The
     * factory lambda builds a fresh query each time the Pager asks for a new paging source, so the
     * arguments captured here apply to every reload.
     */
    override fun load(
        customerId: String,
        projectId: String,
        scheduleId: String,
        type: TaskableType,
        filter: String,
        hideClosed: Boolean
    ): Flow<PagingData<ScheduleDetails>> =
        Pager(
            // Configure how data is loaded by passing additional properties to PagingConfig, such as prefetchDistance.
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                val args = mutableListOf<Any>(customerId, projectId)
                val stringQuery = StringBuilder("SELECT * from schedule_view WHERE customer_id = ?  and  project_id = ?")
                if (scheduleId.isEmpty()) {
                    // With no scheduleId, only top-level rows are listed: a null parent_id and an
                    // empty one both count as having no parent.
                    stringQuery.append("  and  ifNull(parent_id, '') = ''")
                } else {
                    // Placeholders are bound by position, so scheduleId must be added after
                    // customerId and projectId to match the third ?.
                    stringQuery.append("  and  parent_id = ?")
                    args.add(scheduleId)
                }
                when (type) {
                    // Only Ticket and Phase narrow the rows by taskable_type; any other type
                    // leaves them unfiltered. The value is written into the SQL text rather than
                    // bound.
                    TaskableType.Ticket, TaskableType.Phase -> stringQuery.append("  and  taskable_type = '${type.value}'")
                    else -> {
                    }
                }
                if (filter.isNotEmpty()) {
                    // The filter is matched as a substring inside a double-quoted LIKE pattern
                    // written into the SQL text, and its double quotes are removed first so they
                    // cannot end that pattern; e.g. filter a"b becomes title like "%ab%".
                    val safeFilter = filter.replace("\"", "")
                    stringQuery.append(" and  title like \"%" + safeFilter + "%\" COLLATE NOCASE")
                }
                if (hideClosed) {
                    // Rows whose status_id equals the CLOSED value are dropped. Rows with a NULL
                    // status_id are dropped too, because != against NULL is not true in SQL.
                    stringQuery.append(" and  status_id != '${TicketStatus.CLOSED.value}'")
                }
                stringQuery.append(" ORDER BY task_order ASC")

                Timber.d(":::::::::: $stringQuery")
                daoSchedule.fetch(SimpleSQLiteQuery(stringQuery.toString(), args.toTypedArray()))
            }
        ).flow
            .flowOn(Dispatchers.IO)

    /**
     * Counts only top-level schedules of the customer and project, using the same parent test as
     * load with an empty scheduleId. The LiveData comes straight from the DAO, with no dispatcher
     * switch.
     */
    override fun fetchSchedulesCount(customerId: String, projectId: String): LiveData<Long> {
        val stringQuery = StringBuilder("SELECT count(*) from schedule_view WHERE customer_id = ?  and  project_id = ?")
        stringQuery.append("  and  ifNull(parent_id, '') = ''")

        Timber.e(":::::::::: $stringQuery")
        return daoSchedule.fetchSchedulesCount(SimpleSQLiteQuery(stringQuery.toString(), arrayOf(customerId, projectId)))
    }

    /**
     * Emits the detail cells of one schedule in three growing snapshots. The first holds title,
     * parent phase and auto-mode switch, the second adds the mode info text, and the third adds
     * duration and start and end dates. Each emit sends a copy made with toList, so later
     * additions do not change a list already emitted.
     */
    override fun scheduleDetails(uuid: String): Flow<BaseResult<List<CellItem>>> =
        flow {
            val list = mutableListOf<CellItem>()
            // A missing schedule throws here, and the catch below turns it into a single failure
            // result before any snapshot is sent.
            val schedule = daoSchedule.fetch(uuid) ?: throw EntityNotFoundException(uuid, Schedule::class)
            val customerId = schedule.customerId
            val projectId = schedule.projectId
            val title = CellItem.Builder(CellType.ShortText, 1)
                .setTitle(R.string.defect_edit_title)
                .setProjectInfo(customerId, projectId)
                .setData(schedule.title ?: "")
                .setEditable(false)
                .setKey("schedule_title_cell")

            title.addTo(uuid, list)

            val parent = CellItem.Builder(CellType.Phase, 2)
                .setTitle(R.string.schedule_parent_phase)
                .setProjectInfo(customerId, projectId)
                .setEditable(false)
                .setKey("schedule_phase_cell")

            if (schedule.parentId.isNullOrEmpty()) {
                parent.setData("")
            } else {
                // getOrThrow rethrows a failed hierarchy lookup so it reaches the catch. An empty
                // result skips setData, leaving the phase cell without data.
                hierarchy(customerId, schedule.parentId!!).getOrThrow()
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        // This local list shadows the cell list. Removing its first row, which the
                        // code treats as the direct parent, leaves only that parent's ancestors
                        // for setListOf.
                        val list: MutableList<Schedule> = it.toMutableList()
                        val phase = list.first().title
                        list.removeFirst()
                        parent.setData(phase ?: "").setListOf(list)
                    }
            }

            parent.addTo(uuid, list)

            CellItem.Builder(CellType.Switch, 3)
                .setTitle(R.string.shedule_details_mode_title)
                .setSubtitle(R.string.shedule_details_mode_switch)
                .setProjectInfo(customerId, projectId)
                .setData(schedule.isAuto.toString())
                .setEditable(false)
                .setKey("schedule_auto_mode_switch")
                .addTo(uuid, list)

            emit(BaseResult.success(list.toList()))

            CellItem.Builder(CellType.RegularText, 4)
                .setTitle(R.string.shedule_details_mode_info_text)
                .setProjectInfo(customerId, projectId)
                .setKey("schedule_auto_mode_info")
                .addTo(uuid, list)

            emit(BaseResult.success(list.toList()))

            CellItem.Builder(CellType.ShortText, 5)
                .setTitle(R.string.schedule_duration, R.mipmap.icon_clock)
                .setProjectInfo(customerId, projectId)
                .setEditable(false)
                .setData(schedule.days().toString())
                .setKey("schedule_duration")
                .addTo(uuid, list)

            CellItem.Builder(CellType.Date, 6)
                .setTitle(R.string.start_date)
                .setProjectInfo(customerId, projectId)
                .setEditable(false)
                .setData(schedule.startDate?.toStringZ() ?: "")
                .setKey("schedule_date_start")
                .addTo(uuid, list)

            CellItem.Builder(CellType.Date, 7)
                .setTitle(R.string.end_date)
                .setProjectInfo(customerId, projectId)
                .setEditable(false)
                .setData(schedule.endDate?.toStringZ() ?: "")
                .setKey("schedule_date_end")
                .addTo(uuid, list)

            emit(BaseResult.success(list.toList()))
        }.catch {
            emit(BaseResult.failure(it))
        }.flowOn(Dispatchers.IO)

    /**
     * The parent path gets a dot and the SQL LIKE wildcard appended, e.g. "A.B" is passed as
     * "A.B.%".
     */
    override fun fetchMaxEndDate(customerId: String, projectId: String, parentPathId: String): Flow<Date?> =
        daoSchedule.fetchMaxEnd(customerId, projectId, "$parentPathId.%")
            .flowOn(Dispatchers.IO)

    /**
     * Uses the same path pattern as fetchMaxEndDate; the DAO returns both bounds as one
     * MinMaxDate.
     */
    override fun fetchMinMaxDates(customerId: String, projectId: String, parentPathId: String): Flow<MinMaxDate> {
        return daoSchedule.fetchMinStartMaxEnd(customerId, projectId, "$parentPathId.%")
            .flowOn(Dispatchers.IO)
    }

    override fun fetchRootMinMax(customerId: String, projectId: String): Flow<MinMaxDate> =
        daoSchedule.fetchRootMinMax(customerId, projectId)
            .flowOn(Dispatchers.IO)

    /**
     * The LiveData is returned as the DAO gives it, with no dispatcher change.
     */
    override fun isAutoScheduled(scheduleId: String): LiveData<Boolean> {
        return daoSchedule.fetchScheduleMode(scheduleId)
    }

    /**
     * A recursive CTE walks from the schedule with the given server_id up through parent_id links
     * within the same customer, returning that row and all its ancestors. UNION drops duplicate
     * rows, so a cycle in the parent links ends the recursion instead of repeating. Any exception
     * is captured in the Result rather than thrown.
     */
    override suspend fun hierarchy(customerId: String, serverId: String) : Result<List<Schedule>> =
        withContext(Dispatchers.IO) {
            return@withContext runCatching {
                var queryStr =  "WITH phase AS (SELECT * from schedule a  where a.customer_id = ? and a.server_id = ? UNION "
                queryStr += "SELECT b.* from schedule b  INNER JOIN phase p ON b.server_id = p.parent_id and b.customer_id = p.customer_id) SELECT * from phase;"
                daoSchedule.fetchList(SimpleSQLiteQuery(queryStr, arrayOf(customerId, serverId)))
            }
        }

    /**
     * Builds, as one list, the same schedule cells as scheduleDetails, preceded by a separator,
     * for the schedule whose taskable is the given ticket. Numbers start after startIndex, e.g.
     * startIndex 10 gives 11 to 18, so these cells can follow the caller's own. Any exception,
     * including a failed !! lookup, yields an empty list.
     */
    override suspend fun ticketDetails(
        customerId: String,
        ticketId: String,
        startIndex: Int
    ): List<CellItem> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // A null or empty taskable parent throws, so the catch returns the empty list.
                val taskableId = daoSchedule.taskableParent(customerId, ticketId).takeIf { !it.isNullOrEmpty() }
                    ?: throw EntityNotFoundException("$customerId $ticketId", Schedule::class)
                val scheduleEntity = daoSchedule.fetch(customerId, taskableId)!!

                val projectId = scheduleEntity.projectId
                val uuid = scheduleEntity.uuid

                val list = mutableListOf<CellItem>()
                CellItem.Builder(CellType.Separator, startIndex + 1)
                    .setTitle(R.string.schedule_title)
                    .setProjectInfo(customerId, projectId)
                    .setEditable(false)
                    .setKey("schedule_separator_cell").addTo(uuid, list)

                CellItem.Builder(CellType.ShortText, startIndex + 2)
                    .setTitle(R.string.defect_edit_title)
                    .setProjectInfo(customerId, projectId)
                    .setData(scheduleEntity.title ?: "")
                    .setEditable(false)
                    .setKey("schedule_title_cell")
                    .addTo(uuid, list)

                val parent = CellItem.Builder(CellType.Phase, startIndex + 3)
                    .setTitle(R.string.schedule_parent_phase)
                    .setProjectInfo(customerId, projectId)
                    .setEditable(false)
                    .setKey("schedule_phase_cell")

                if (scheduleEntity.parentId.isNullOrEmpty()) {
                    parent.setData("")
                } else {
                    // Here the parent row is read directly, and hierarchy starts at the parent's
                    // own parent, so the list holds only the ancestors above the parent. getOrNull
                    // turns a failed hierarchy query into an empty list instead of dropping all
                    // cells.
                    val scheduleParentEntity = daoSchedule.fetch(customerId, scheduleEntity.parentId!!)!!
                    val parentTitle = scheduleParentEntity.title
                    val parentHierarchy = scheduleParentEntity.parentId
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { hierarchy(customerId, it).getOrNull() }
                        .orEmpty()

                    parent.setData(parentTitle ?: "").setListOf(parentHierarchy)
                }
                parent.addTo(uuid, list)

                CellItem.Builder(CellType.Switch, startIndex + 4)
                    .setTitle(R.string.shedule_details_mode_title)
                    .setSubtitle(R.string.shedule_details_mode_switch)
                    .setProjectInfo(customerId, projectId)

                    .setData(scheduleEntity.isAuto.toString())
                    .setEditable(false)
                    .setKey("schedule_auto_mode_switch")
                    .addTo(uuid, list)

                CellItem.Builder(CellType.RegularText, startIndex + 5)
                    .setTitle(R.string.shedule_details_mode_info_text)
                    .setProjectInfo(customerId, projectId)
                    .setKey("schedule_auto_mode_info")
                    .addTo(uuid, list)

                CellItem.Builder(CellType.ShortText, startIndex + 6)
                    .setTitle(R.string.schedule_duration, R.mipmap.icon_clock)
                    .setProjectInfo(customerId, projectId)
                    .setEditable(false)
                    .setData(scheduleEntity.days().toString())
                    .setKey("schedule_duration")
                    .addTo(uuid, list)

                CellItem.Builder(CellType.Date, startIndex + 7)
                    .setTitle(R.string.start_date)
                    .setProjectInfo(customerId, projectId)
                    .setEditable(false)
                    .setData(scheduleEntity.startDate?.toStringZ() ?: "")
                    .setKey("schedule_date_start")
                    .addTo(uuid, list)

                CellItem.Builder(CellType.Date, startIndex + 8)
                    .setTitle(R.string.end_date)
                    .setProjectInfo(customerId, projectId)
                    .setEditable(false)
                    .setData(scheduleEntity.endDate?.toStringZ() ?: "")
                    .setKey("schedule_date_end")
                    .addTo(uuid, list)

                list
            } catch (e: Exception) {
                emptyList()
            }
        }

    /**
     * Resolves the ticket uuid for a schedule's taskable. A null or empty taskableId raises
     * ScheduleHasNoTaskable, and a null uuid fails the !!. Both of these, like DAO errors, come
     * back as BaseResult.failure instead of being thrown.
     */
    override suspend fun ticketDetailsInfo(details: ScheduleDetails): BaseResult<TicketDetailsInfo> =
        withContext(Dispatchers.IO) {
            try {
                val customerId = details.schedule.customerId
                val taskableId = details.schedule.taskableId.orEmpty()
                if (taskableId.isEmpty()) {
                    throw ScheduleHasNoTaskable()
                }
                BaseResult.success(
                    TicketDetailsInfo(daoTicket.fetchTicketUUID(customerId, taskableId)!!)
                )
            } catch (e: Exception) {
                BaseResult.failure(e)
            }
        }
}
