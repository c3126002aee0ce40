/*
 * Builds a parameterized SQL query over the project membership view, filters and orders it by user
 * settings, and emits the DAO rows once as a success result. The query is built and run inside the
 * flow, so flowOn moves that work to the IO dispatcher.
 */
package com.allaNor.template.useCases

import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.base.BaseResult
import com.core.db.DaoProject
import com.core.dto.dbViews.ViewProjectMemberShip
import com.lorsarix.ui.SettingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UseCaseReportTemplateImpl(val daoProject: DaoProject, val settingManager: SettingManager): UseCaseReportTemplate {
    override fun projectMembers(customerId: String, projectId: String, withWatcher: Boolean): Flow<BaseResult<List<ViewProjectMemberShip>>> {
        return flow {
            // The customer and project ids bind to the two placeholders in this order, matching
            // the argument array below, and disabled memberships are always left out.
            var filterQuery = "select * from project_member_ship_view where customer_id = ? and " +
                    "project_id = ? and is_enable = 1"

            // Watchers are dropped unless the caller asks for them, and the interface defaults
            // this flag to false.
            if (!withWatcher){
                filterQuery += " and watcher = 0"
            }

            // A setting of "2" sorts by company, "1" by last name, and any other value by first
            // name, all case-insensitive.
            val order: String = when(settingManager.orderAssignee){
                "2" -> "company COLLATE NOCASE "
                "1" -> "last_name COLLATE NOCASE"
                else -> "first_name COLLATE NOCASE"
            }

            // A sortAssignee of "0" gives ascending order and any other value descending, so "1"
            // with "5" gives order by last_name COLLATE NOCASE DESC.
            filterQuery += " order by $order ${if (settingManager.sortAssignee == "0") "ASC" else "DESC"}"
            val result = daoProject.fetchUsers(SimpleSQLiteQuery(filterQuery, arrayOf(customerId, projectId)))
            // Only a success result is emitted, and the flow completes after this one emission.
            emit(BaseResult.success(result))
        }.flowOn(Dispatchers.IO)
    }
}
