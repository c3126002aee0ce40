/*
 * Room data access for Schedule rows. insertOrUpdate first tries an IGNORE insert and, on
 * conflict, updates the existing row once it has the stored localId. Several list, paging and
 * count queries take raw SQL from the caller, with Schedule registered as the observed table so
 * the returned PagingSource and LiveData refresh on change. Date-range queries return Flows of the
 * earliest start and latest end, either for one component or for rows whose rootId is '0'.
 */
package com.core.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.relation.ScheduleDetails
import com.core.dto.tables.MinMaxDate
import com.core.dto.tables.Schedule
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
interface DaoSchedule : DaoBase<Schedule> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsert(entity: Schedule): Long

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun privateUpdate(entity: Schedule): Int


  @RawQuery(observedEntities = [Schedule::class])
  fun fetch(query: SimpleSQLiteQuery): PagingSource<Int, ScheduleDetails>

  /**
   * Matches on serverId alone and returns null when no row has it; if several match, Room returns
   * the first row it reads.
   */
  @Query("select uuid from Schedule where serverId = :serverId")
  fun taskableParent(customerId: String, serverId: String): String?

  @Transaction
  fun insertOrUpdate(tasks: List<Schedule>): List<Long> {
    // Each task goes through the single-row insertOrUpdate, in input order, within one
    // transaction.
    return tasks.map { insertOrUpdate(it) }
  }

  /**
   * On conflict, a localId of 0 or less is replaced with the localId stored for the same uuid. If
   * none is found, -1 is returned and nothing is written; otherwise privateUpdate's row count is
   * returned, and any constraint conflict during it throws because of ABORT. The passed task is
   * modified. Example: a conflict with localId 0 and a stored localId of 12 sets task.localId to
   * 12, and the update returns 1.
   */
  @Transaction
  fun insertOrUpdate(task: Schedule): Long {
    customerIdChecker(task.customerId)
    val result = privateInsert(task)
    return if (result == -1L) {
      if (task.localId <= 0) {
        task.localId = fetchLocalId(task.uuid) ?: 0
      }
      if (task.localId > 0) {
        privateUpdate(task).toLong()
      } else {
        result
      }
    } else {
      result
    }
  }

  @Transaction
  @Query("select * from Schedule Where uuid=:uuid")
  fun fetch(uuid: String): Schedule?

  @Transaction
  @Query("select * from Schedule Where uuid=:uuid and projectId=:projectId")
  fun fetch(uuid: String, projectId: String): Schedule?

  @Query("select localId from Schedule Where uuid=:uuid")
  fun fetchLocalId(uuid: String): Long?

  @Transaction
  @RawQuery(observedEntities = [Schedule::class])
  fun fetchList(query: SimpleSQLiteQuery): List<Schedule>

  /**
   * Observes one schedule's workingHours flag; the LiveData updates whenever the Schedule table
   * changes.
   */
  @Transaction
  @Query("select workingHours from Schedule where uuid=:uuid limit 1")
  fun fetchScheduleMode(uuid: String): LiveData<Boolean>

  /**
   * max() gives NULL when no row matches, which is why the Flow carries Date?.
   */
  @Query("select max(endDate) from Schedule where customerId=:customerId and projectId=:projectId and componentId=:componentId")
  fun fetchMaxEnd(customerId: String, projectId: String, componentId: String): Flow<Date?>

  @Query("select min(startDate) as min,max(endDate) as max from Schedule where customerId=:customerId and projectId=:projectId and componentId=:componentId")
  fun fetchMinStartMaxEnd(customerId: String, projectId: String, componentId: String): Flow<MinMaxDate>

  /**
   * Limits rows to those with rootId equal to the text '0'; min and max are NULL when none match.
   */
  @Query("select min(startDate) as min,max(endDate) as max from Schedule where customerId=:customerId and projectId=:projectId and rootId ='0'")
  fun fetchRootMinMax(customerId: String, projectId: String): Flow<MinMaxDate>

  /**
   * The caller's SQL must return a single count column; the LiveData refreshes when Schedule
   * changes.
   */
  @RawQuery(observedEntities = [Schedule::class])
  fun fetchSchedulesCount(query: SimpleSQLiteQuery): LiveData<Long>
}
