/*
 * Declares the operations navigation relies on: profile, liveness and failed-ticket reads, listing
 * and selecting accounts and projects, project menus, and permission checks. Flow-returning
 * members are collected as streams, while suspend members are called once from a coroutine.
 */
package com.allaNor.navigation.useCases

import com.core.base.BaseResult
import com.core.dto.enums.UserType
import com.core.dto.info.AccountInfo
import com.core.dto.info.ProfileInfo
import com.core.dto.info.ProjectInfo
import com.allaNor.navigation.dto.MenuInfo
import com.allaNor.navigation.dto.ProjectMenuType
import kotlinx.coroutines.flow.Flow

interface UseCaseNavigation {
    suspend fun setCustomerSettingInfo(info:String)
    fun profileInfo(): Flow<BaseResult<ProfileInfo>>
    fun alive(): Flow<Result<Boolean>>
    suspend fun userType(accountId: String): BaseResult<UserType>
    fun failedTickets(projectId: String): Flow<BaseResult<Int>>
    /**
     * Search defaults to an empty string, so callers may omit it.
     */
    fun accounts(search: String = ""): Flow<BaseResult<List<AccountInfo>>>
    fun projects(accountId: String, search: String = ""): Flow<BaseResult<List<ProjectInfo>>>
    /**
     * Success may still carry a null id, which differs from a failure.
     */
    suspend fun selectedAccount(): Result<String?>
    suspend fun selectAccount(accountId: String)
    fun project(accountId: String, projectId: String): Flow<Result<ProjectInfo?>>
    suspend fun selectProject(accountId: String, projectId: String)
    /**
     * Type defaults to null, but promoted has no default and must always be passed.
     */
    fun projectMenu(
        accountId: String,
        projectId: String,
        type: ProjectMenuType? = null,
        promoted: Boolean
    ): Flow<Result<List<MenuInfo>>>
    suspend fun accessSiteViewPermission(customerId: String): Result<Boolean>
    suspend fun createProjectPermission(customerId: String): Result<Boolean>
    suspend fun featurePaymentPlan(
        accountId: String,
        projectId: String,
        menuType: ProjectMenuType
    ): Result<Boolean>
}
