/*
 * Saves project rows through the project DAO and reads them back. update moves to the IO
 * dispatcher and returns the DAO outcome as a Result. projects calls the DAO directly on the
 * caller's context.
 */
package com.core.useCase.impl

import com.core.api.APIProjects
import com.core.api.APISchedules
import com.core.db.DaoFilter
import com.core.db.DaoProject
import com.core.db.DaoProjectGroups
import com.core.db.DaoProjectMemberShip
import com.core.db.DaoRecurringReminder
import com.core.db.DaoSchedule
import com.core.db.DaoSiteReport
import com.core.db.DaoTicket
import com.core.db.DaoUser
import com.core.dto.tables.Project
import com.core.useCase.UseCaseFile
import com.core.useCase.UseCaseProject
import com.lorsarix.ui.SettingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UseCaseProjectImpl(
    private val basePath : String,
    private val apiProject: APIProjects,
    private val apiSchedules: APISchedules,
    private val useCaseFile: UseCaseFile,
    private val settingManager: SettingManager,
    private val daoUser : DaoUser,
    private val daoFilter : DaoFilter,
    private val daoTicket: DaoTicket,
    private val daoProject : DaoProject,
    private val daoSiteReport : DaoSiteReport,
    private val daoProjectGroups : DaoProjectGroups,
    private val daoProjectMemberShip : DaoProjectMemberShip,
    private val daoRecurringReminder : DaoRecurringReminder,
    private val daoSchedule : DaoSchedule,

    ) : UseCaseProject {

    /**
     * The whole list goes to the DAO in one insertOrUpdate call. An empty list is passed on
     * unchanged.
     */
    override suspend fun update(projects: List<Project>): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            daoProject.insertOrUpdate(projects)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Unlike update, this does not switch dispatcher or wrap in a Result, so any exception from
     * fetch reaches the caller.
     */
    override suspend fun projects(): List<Project> {
        return daoProject.fetch()
    }

}
