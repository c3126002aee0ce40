/*
 * Keeps a user's project membership in the local database in step with member changes. Both
 * operations run on the IO dispatcher, and runCatching turns any exception into a failed Result.
 * add fetches the user, picks the matching membership out of the included entities and saves it.
 * remove deletes the row and, when needed, disables the project.
 */
package com.allaNor.reactNative.useCases

import android.content.res.Resources

import com.core.api.ApiUser
import com.core.db.DaoProject
import com.core.db.DaoProjectMemberShip
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.tables.ProjectMemberShip
import com.core.utils.extension.unMaskId

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("unused")
class UseCaseProjectMemberImpl(
        private val apiUser: ApiUser,
        private val daoProject: DaoProject,
        private val daoProjectMember: DaoProjectMemberShip
) : UseCaseProjectMember {
    override suspend fun add(customerId: String, projectId: String, userId: String): Result<Long> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val response = apiUser.user(customerId = customerId, userId = userId)
                // A null included list, or one with no matching entity, leaves user null, so the
                // next line throws NotFoundException and add returns a failure.
                val user = response.included?.firstOrNull {
                    it.condition(customerId, projectId)
                }
                val member = user as? ProjectMemberShip ?: throw Resources.NotFoundException()
                // Stored under the app's customer id, as the sync stores memberships.
                member.customerId = customerId
                daoProjectMember.insertOrUpdate(member)
            }
        }
    }

    private fun BaseEntity.condition(customerId: String, projectId: String): Boolean {
        // Matching compares against the form of customerId passed through unMaskId, while add
        // later assigns the value as passed.
        return this is ProjectMemberShip &&
                (this.customerId == customerId.unMaskId() &&
                        this.projectId == projectId)
    }

    override suspend fun remove(customerId: String, projectId: String, userId: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                daoProjectMember.remove(customerId, projectId, userId)
                // This check runs after the delete. When the removed user equals the identity
                // stored for this customer, the project is disabled locally as well.
                if(daoProjectMember.userIdentity(customerId) == userId) {
                    daoProject.disableProjects(customerId, listOf(projectId))
                }
            }
        }
    }
}
