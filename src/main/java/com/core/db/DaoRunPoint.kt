/*
 * Room data access for RunPoint rows, which are targeted for partial updates by customer, project,
 * component and server id. Full writes use privateInsertOrUpdate with REPLACE. updatePartial
 * inserts new points with IGNORE and, for points that already exist, changes only alignedAngle and
 * hasHistory, so the other stored columns keep their values.
 */
package com.core.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.tables.RunPoint
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoRunPoint : DaoBase<RunPoint> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsert(entity: RunPoint): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun privateInsertOrUpdate(entity: RunPoint): Long


  @Query("update RunPoint set alignedAngle=:alignedAngle, hasHistory=:hasHistory where customerId=:customerId and projectId=:projectId and componentId=:componentId and serverId=:serverId")
  fun updatePointPartial(customerId: String, projectId: String, componentId: String, serverId: String, alignedAngle: Double, hasHistory: Boolean)

  @Update
  fun update(runPoint: RunPoint)

  fun insertOrUpdate(point: RunPoint): Long {
    customerIdChecker(point.customerId)
    return privateInsertOrUpdate(point)
  }

  fun updatePartial(points: List<RunPoint>) {
    points.forEach {
      customerIdChecker(it.customerId)
      val result = privateInsert(it)
      if (result == -1L) {
        updatePointPartial(it.customerId, it.projectId, it.componentId, it.serverId, it.alignedAngle ?: 0.0, it.hasHistory)
      }
    }
  }

  /**
   * The Flow re-queries and emits again each time the RunPoint table changes.
   */
  @Transaction
  @Query("select * from RunPoint where customerId=:customerId and projectId=:projectId and componentId=:componentId and serverId=:pointServerId")
  fun flowPoint(customerId: String, projectId: String, componentId: String, pointServerId: String): Flow<RunPoint>

  /**
   * Returns null when no point has that uuid.
   */
  @Query("select * from RunPoint where uuid=:uuid")
  fun fetchPoint(uuid: String): RunPoint?
}
