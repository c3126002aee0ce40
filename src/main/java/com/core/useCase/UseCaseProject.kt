/*
 * Declares the project use case: update stores a list of projects and reports success or failure
 * as Result<Unit>, while projects suspends and returns the list itself.
 */
package com.core.useCase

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

interface UseCaseProject {
    suspend fun update(projects: List<Project>): Result<Unit>

    /**
     * Returns a plain list, not a Result, unlike update.
     */
    suspend fun projects(): List<Project>

}
