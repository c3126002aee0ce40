/*
 * Streams the customer's project list, narrowed by the filter and the hide-closed-ticket setting,
 * as BaseResult successes through ProjectListCollector.
 */
package com.allaNor.navigation.useCases

import androidx.sqlite.db.SimpleSQLiteQuery

import com.core.base.BaseResult
import com.core.dto.info.ProjectInfo

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResult<List<ProjectInfo>>>.collectProjects(
    customerId: String,
    useCase: UseCaseNavigationImpl,
    filter: String
) {
    val query = ProjectInfo.query(
        customerId, "",
        useCase.settingManager.hideClosedTicket, filter
    )

    // The SQL string is wrapped in SimpleSQLiteQuery, which carries the text with no bind
    // arguments.
    useCase.daoProject.flowProjectsInfo(SimpleSQLiteQuery(query))
        .collect(ProjectListCollector(this))
}
