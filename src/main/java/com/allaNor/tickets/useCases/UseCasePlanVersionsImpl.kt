/*
 * Reads a layer's plans with a SQL query built at run time and sent through DaoPlan. It answers
 * upload checks with the layer permission from DaoComponent. Both methods run on Dispatchers.IO
 * and return exceptions as BaseResult.failure instead of throwing them.
 */
package com.allaNor.tickets.useCases

import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.base.BaseResult
import com.core.db.DaoComponent
import com.core.db.DaoPlan
import com.core.dto.info.PlanInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class UseCasePlanVersionsImpl(
    private val daoPlan: DaoPlan,
    private val daoComponent: DaoComponent,
) : UseCasePlanVersions {

    override fun plans(
        customerId: String,
        projectId: String,
        layerId: String,
        planToExclude: String,
    ): Flow<BaseResult<List<PlanInfo>>> {
        // The flow emits one success holding the whole list, or a failure if the query throws.
        return flow {
            val query = StringBuilder("select")
            query.append(" customer_id, project_id, component_id, server_id, name, is_processed, has_failed, active, created_date")

            query.append(" from plans ")
            // Values are bound as arguments rather than concatenated into the SQL
            val args = mutableListOf<Any>(customerId, projectId, layerId)
            query.append(" WHERE customer_id = ? and project_id = ? and component_id = ?")
            // An empty planToExclude adds no condition. A non-empty one is trimmed before binding,
            // so " p1 " excludes server_id "p1".
            if (planToExclude.isNotEmpty()) {
                query.append(" and server_id != ?")
                args.add(planToExclude.trim())
            }
            // Newest plans come first.
            query.append(" ORDER BY created_date DESC")

            // The args must stay in the same order as the ? placeholders: customer, project,
            // layer, then the excluded id.
            val plansList = daoPlan.fetchInfo(SimpleSQLiteQuery(query.toString(), args.toTypedArray()))
            emit(BaseResult.success(plansList))

        }.catch {
            // Because catch is before flowOn, query errors become a failure result and the
            // collector does not get an exception.
            emit(BaseResult.failure(it))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The result depends only on customerId and projectId: it is the layer permission wrapped in
     * success, or any Exception wrapped in failure.
     */
    override suspend fun uploadPlan(customerId: String, projectId: String, planId: String): BaseResult<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                val permission = daoComponent.layerPermission(customerId, projectId)
                BaseResult.success(permission)
            } catch (e: Exception) {
                BaseResult.failure(e)
            }
        }
    }
}
