/*
 * Streams one project's info from the database as successful Results. ProjectInfo.query builds the
 * SQL text from the customer id, the project id and the hide-closed-ticket setting, and a private
 * adapter wraps each emitted row.
 */
package com.allaNor.navigation.useCases

import androidx.sqlite.db.SimpleSQLiteQuery

import com.core.dto.info.ProjectInfo

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<ProjectInfo>>.collectProjectInfo(
    customerId: String,
    projectId: String,
    useCase: UseCaseNavigationImpl
) {
    val query = ProjectInfo.query(
        customerId, projectId,
        useCase.settingManager.hideClosedTicket
    )

    // Collecting suspends this caller until the DAO flow ends and forwards every emission
    // downstream.
    useCase.daoProject.flowProjectInfo(SimpleSQLiteQuery(query))
        .collect(ProjectInfoCollector(this))
}

// Wraps each project info from the database in a successful Result.
private class ProjectInfoCollector(
    private val downstream: FlowCollector<Result<ProjectInfo>>
) : FlowCollector<ProjectInfo> {
    override suspend fun emit(value: ProjectInfo) {
        downstream.emit(Result.success(value))
    }
}
