/*
 * Stores plans with a conflict-ignoring insert. On a conflict it looks up the stored plan by
 * customer and serverId and writes the incoming plan over it, without losing the stored downloaded
 * flag. Removals work by server id, layer or project. Reads pick the selected plans of a project,
 * plans ready to download once processing has completed, and a small batch of pending small files.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.info.PlanInfo
import com.core.dto.tables.Plan
import kotlinx.coroutines.flow.Flow

// Status of a plan whose server-side processing has finished.
const val PLAN_PROCESS_STATUS_COMPLETED = 1

@Dao
interface DaoPlan : DaoBase<Plan> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Query("select compare_url from customers where server_id=:customerId")
    fun compareUrl(customerId: String): String



    /**
     * Returns one row id per input, in order; -1 marks a plan that already existed.
     */
    fun insertOrUpdate(plans: List<Plan>): List<Long> {
        val result = ArrayList<Long>()
        plans.forEach {
            result.add(insertOrUpdate(it))
        }
        return result
    }

    /**
     * If the conflicting row cannot be found by customerId and serverId, nothing is updated and -1
     * is still returned.
     */
    fun insertOrUpdate(plan: Plan): Long {
        customerIdChecker(plan.customerId)
        val rowId = insert(plan)
        if (rowId == -1L) {
            val item = fetchPlan(plan.customerId, plan.serverId)
            if (item != null) {
                plan.localId = item.localId
                // Worked: stored downloaded=true and incoming false gives true; stored false and
                // incoming true keeps the incoming true. Only the flag is carried over from the
                // stored row.
                if (item.downloaded&&!plan.downloaded)
                    plan.downloaded = item.downloaded
                update(plan)
            }
        }
        return rowId
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(plan: Plan): Long

    /**
     * With REPLACE, an update that would clash on a unique constraint deletes the clashing row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(plan: Plan)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(images: List<Plan>)

    @Query("DELETE FROM Plan where customerId=:customerId AND serverId=:serverId")
    fun removeById(
            customerId: String,
            serverId: String
    )

    @Query("DELETE FROM Plan where customerId=:customerId AND layerId=:layerId")
    fun removeByLayerId(
            customerId: String,
            layerId: String
    )

    @Query("DELETE FROM Plan where customerId=:customerId AND projectId=:projectId")
    fun removeByProjectId(
            customerId: String,
            projectId: String
    )

    @Query("SELECT * FROM Plan WHERE customerId=:customerId AND serverId=:serverId")
    fun fetchPlan(customerId: String, serverId: String): Plan?

    @Query("SELECT * FROM Plan WHERE deleted=0 AND selected=1 AND customerId=:customerId AND projectId=:projectId")
    fun fetch(customerId: String, projectId: String): List<Plan>

    @RawQuery
    fun fetchInfo(query: SimpleSQLiteQuery): List<PlanInfo>
    /**
     * Plans not yet downloaded whose processing status equals PLAN_PROCESS_STATUS_COMPLETED (1),
     * with processingErrorCode 0.
     */
    @Query("SELECT * FROM Plan WHERE Plan.deleted=0 AND Plan.downloadable" +
            "=1  AND Plan.downloaded=0 AND Plan.processingErrorCode=0 AND Plan.processingStatus=${PLAN_PROCESS_STATUS_COMPLETED} AND Plan.customerId=:customerId AND Plan.projectId=:projectId")
    fun fetchProcessingPlan(customerId: String, projectId: String): List<Plan>

    /**
     * Returns at most 3 plans, newest localId first, with plFileSize under 2 * 1024 * 1024 =
     * 2,097,152. It spans all customers, and errorFetching may be NULL or 0.
     */
    @Query("SELECT * FROM Plan WHERE deleted=0 AND downloaded=0 AND downloadable=1 AND plFileSize < ${2 * 1024 * 1024} AND (errorFetching is null or errorFetching = 0) ORDER BY localId DESC LIMIT 3")
    suspend fun fetchDownloadList(): List<Plan>

    /**
     * With several selected plans on one layer, LIMIT 1 without ORDER BY returns any one of them.
     */
    @Query("SELECT * FROM Plan WHERE deleted=0 AND selected=1 AND customerId=:customerId AND projectId=:projectId AND layerId=:layerId LIMIT 1")
    fun fetchActivePlan(customerId: String, projectId: String, layerId: String): Plan?

    @Query("SELECT * FROM Plan WHERE deleted=0 AND selected=1 AND customerId=:customerId AND projectId=:projectId LIMIT 1")
    fun flowActivePlan(customerId: String, projectId: String): Flow<Plan?>
}
