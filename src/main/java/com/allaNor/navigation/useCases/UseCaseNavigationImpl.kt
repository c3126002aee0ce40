/*
 * Supplies the navigation screens with account and project lists, a project's menu with live
 * counters, profile sync info, server reachability, and selection and permission checks. Each
 * Flow-returning method builds a cold flow that runs on the IO dispatcher and turns thrown errors
 * into a failure result. Most suspend methods switch to IO themselves and return results rather
 * than throwing. Account, project and menu flows hand their collector, or this instance, to helper
 * functions and collector classes that do the emitting.
 */
package com.allaNor.navigation.useCases

import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.api.ApiAccount
import com.core.base.BaseResult
import com.core.db.DaoCustomer
import com.core.db.DaoProject
import com.core.db.DaoRun
import com.core.db.DaoSiteReportTemplate
import com.core.db.DaoTicket
import com.core.dto.enums.PermissionType
import com.core.dto.enums.TicketStatus
import com.core.dto.enums.UserType
import com.core.dto.info.AccountInfo
import com.core.dto.info.ProfileInfo
import com.core.dto.info.ProjectInfo
import com.core.useCase.UseCaseCustomer
import com.lorsarix.ui.SettingManager
import com.allaNor.navigation.dto.MenuInfo
import com.allaNor.navigation.dto.ProjectMenuType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Holds no mutable fields of its own; every value comes from the DAOs, the API, settingManager or
 * useCaseCustomer.
 */
class UseCaseNavigationImpl(
    private val apiAccount: ApiAccount,
    private val daoTicket: DaoTicket,
    internal val daoProject: DaoProject,
    internal val daoCustomer: DaoCustomer,
    internal val daoSiteReportTemplate: DaoSiteReportTemplate,
    private val daoRun: DaoRun,
    internal val settingManager: SettingManager,
    internal val useCaseCustomer: UseCaseCustomer
) : UseCaseNavigation {

    override fun accounts(filter: String): Flow<BaseResult<List<AccountInfo>>> =
        flow {
            // The flow's own collector is passed in, so accountsFlow decides what and when to
            // emit.
            accountsFlow(filter, this)
        }.catch {
            emitAccountsFailure(it)
        }.flowOn(Dispatchers.IO)

    override fun failedTickets(customerId: String): Flow<BaseResult<Int>> =
        try {
            daoTicket.flowFailedTicketSize(customerId)
                .map { BaseResult.success(it) }
                .flowOn(Dispatchers.IO)
        } catch (e: Exception) {
            flowOf(BaseResult.failure(e))
        }

    override fun projects(customerId: String, filter: String): Flow<BaseResult<List<ProjectInfo>>> =
        flow {
            // The class instance is passed rather than the collector, giving collectProjects
            // access to the internal DAOs and settings.
            collectProjects(customerId, this@UseCaseNavigationImpl, filter)
        }.catch {
            emitProjectsFailure(it)
        }.flowOn(Dispatchers.IO)

    override fun project(customerId: String, projectId: String): Flow<Result<ProjectInfo>> = flow {
        collectProjectInfo(customerId, projectId, this@UseCaseNavigationImpl)
    }.catch { emitProjectFailure(it) }.flowOn(Dispatchers.IO)

    override fun projectMenu(
        customerId: String,
        projectId: String,
        type: ProjectMenuType?,
        siteViewPermission: Boolean
    ): Flow<Result<List<MenuInfo>>> = flow {
        // userType and the menu permissions are read once here, so later changes to them do not
        // rebuild the menu until the flow is collected again.
        val userType = daoProject.userType(customerId)
        val menu = daoProject.fetchProjectMenuPermission(customerId, projectId)

        // Customer and project are bound as parameters. When hideClosedTicket is set, the closed
        // status is written into the SQL as a quoted literal. When it is unset, the query ends at
        // "has_access = 1" and the extra spaces do no harm.
        val ticketSizeSql = buildString {
            append("SELECT count(*) from tickets where customer_id=?")
            append(" ")
            append(" and ")
            append(" project_id=?")
            append(" ")
            append(" and ")
            append(" has_access = 1")
            if (settingManager.hideClosedTicket) {
                append(" and ")
                append(" status_id != '")
                append(TicketStatus.CLOSED.value)
                append("'")
            }
        }
        // Counts runs for the project alone; runs in state -1 or 1 are left out.
        val runSizeSql = buildString {
            append("SELECT count(uuid) from runs where project_id=?")
            append(" and state not in (-1, 1)")
        }
        // Counts only export rows not yet marked seen for this customer and project.
        val exportPdfSizeSql = buildString {
            append("SELECT count(*) from export_pdf where customer_id=?")
            append(" ")
            append(" and ")
            append(" project_id=?")
            append(" ")
            append(" and ")
            append(" is_seen = 0")
        }

        val allTicketSize = daoProject.flowTicketSize(SimpleSQLiteQuery(ticketSizeSql, arrayOf(customerId, projectId)))
        // This count is not part of the combine below, so buildProjectMenu receives it as obtained
        // here.
        val allRunsSize = daoRun.fetchRunSize(SimpleSQLiteQuery(runSizeSql, arrayOf(projectId)))
        val exportPdfSize = daoProject.flowExportPdfSize(SimpleSQLiteQuery(exportPdfSizeSql, arrayOf(customerId, projectId)))

        // combine waits until both counts have emitted once, then rebuilds the menu whenever
        // either one changes.
        val flow = combine(
            allTicketSize,
            exportPdfSize,
        ) { ticketSize, exportSize -> buildProjectMenu(menu, userType, ticketSize, allRunsSize, exportSize) }
        // ProjectMenuCollector gets the outer collector plus type and siteViewPermission, which
        // are not used in building the menu itself.
        flow.collect(ProjectMenuCollector(this, type, siteViewPermission))
    }.catch {
        emit(Result.failure(it))
    }.flowOn(Dispatchers.IO)

    override fun profileInfo(): Flow<BaseResult<ProfileInfo>> = flow {
        // The flag is read and then cleared, so only the first collection after it is set sees
        // true.
        val settingSync = settingManager.syncOnLogin
        settingManager.syncOnLogin = false
        settingManager.lastSync.let {
            // The settings value is copied only when it is positive and the stored value is
            // exactly 0. For example, lastSync 5000 with a stored 0 is copied; a null record gives
            // null, which is not 0L, so nothing is written.
            if (it > 0L && daoProject.fetchSyncTime()?.lastSync == 0L) {
                daoCustomer.setSyncTime(it)
            }
        }
        // Keeps emitting profile info each time the stored sync time changes.
        daoProject.flowSyncTime().collect(ProfileInfoCollector(this, settingSync))
    }.catch {
        emit(BaseResult.failure(it))
    }.flowOn(Dispatchers.IO)

    // Checks the server once a minute and emits whether it answered successfully
    override fun alive(): Flow<Result<Boolean>> = flow {
        // The loop never ends by itself; it stops only when the collector cancels the flow, for
        // example during delay.
        while (true) {
            try {
                apiAccount.isAlive().also { response ->
                    emit(Result.success(response.isSuccessful))
                }
            } catch (e: Exception) {
                // A failed check is emitted and the loop goes on, so one network error does not
                // end polling.
                emit(Result.failure(e))
            }
            delay(60000)
        }
    }.catch { emit(Result.failure(it)) }.flowOn(Dispatchers.IO)

    override suspend fun selectAccount(serverId: String): Unit =
        withContext(Dispatchers.IO) {
            // Customer settings are applied before the account is marked selected in the database.
            useCaseCustomer.setCustomerSettingInfo(serverId)
            daoCustomer.updateAccountSelected(serverId)
        }

    override suspend fun selectProject(customerId: String, serverId: String): Unit =
        withContext(Dispatchers.IO) {
            daoProject.updateProjectSelected(customerId, serverId)
        }

    override suspend fun userType(customerId: String): BaseResult<UserType> = withContext(Dispatchers.IO) {
        try {
            BaseResult.success(daoCustomer.userType(customerId))
        } catch (e: Exception) {
            BaseResult.failure(e)
        }
    }

    override suspend fun featurePaymentPlan(
        customerId: String,
        projectId: String,
        type: ProjectMenuType
    ) = withContext(Dispatchers.IO) {
        // The argument order differs, with type first, so this calls another overload through the
        // class receiver rather than recursing.
        this@UseCaseNavigationImpl.featurePaymentPlan(type, customerId, projectId)
    }

    override suspend fun createProjectPermission(customerId: String) =
        withContext(Dispatchers.IO) {
            try {
                val userType = daoCustomer.userType(customerId)
                // A missing permission record counts as not allowed.
                val permission = daoCustomer.fetchPermission(customerId)?.isAllowed(PermissionType.Projects) == true

                // Both conditions must hold: an in-house user with the Projects permission.
                Result.success(userType.isInHouse() && permission)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun accessSiteViewPermission(customerId: String) =
        withContext(Dispatchers.IO) {
            try {
                val plan = daoCustomer.fetchPaymentPlan(customerId)
                val userType = daoCustomer.userType(customerId)
                // With no stored payment plan, access is false rather than a failure.
                Result.success(plan?.canAccessSiteView(userType) == true)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * No dispatcher switch here; the call runs in the caller's context.
     */
    override suspend fun setCustomerSettingInfo(serverId: String) =
        useCaseCustomer.setCustomerSettingInfo(serverId)

    override suspend fun selectedAccount() =
        withContext(Dispatchers.IO) {
            try {
                // When no customer is selected, the result is a success holding an empty string.
                Result.success(daoCustomer.selectedCustomer() ?: "")
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
}
