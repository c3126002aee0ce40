/*
 * Applies project-group change events, which arrive from the React Native bridge as ReadableMap
 * payloads, to the local database. Each public method reads string keys from the map and runs on
 * the IO dispatcher. Failures come back inside a Result instead of being thrown. Adding a group
 * resolves it through fetchGroup, which checks local storage and otherwise downloads the group
 * through syncGroup. syncGroup also stores the group's leader through fetchUser. Deletion removes
 * the project link and then clears the group from ticket assignees and subscribers.
 */
package com.core.useCase.impl

import com.core.api.ApiCustomer
import com.core.api.ApiUser
import com.core.db.DaoGroup
import com.core.db.DaoProjectGroups
import com.core.db.DaoTicket
import com.core.db.DaoTicketSubscribers
import com.core.db.DaoUser
import com.core.dto.tables.Group
import com.core.dto.tables.ProjectGroups
import com.core.dto.tables.User
import com.core.useCase.UseCaseReactProjectGroups
import com.core.utils.exception.UnExpectedTypeException
import com.facebook.react.bridge.ReadableMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCaseReactProjectGroupsImpl(
    val daoGroup: DaoGroup,
    val daoProjectGroups: DaoProjectGroups,
    val daoUser: DaoUser,
    val apiCustomer: ApiCustomer,
    val apiUser: ApiUser,
    val daoTicket: DaoTicket,
    val daoTicketSubscribers: DaoTicketSubscribers
) : UseCaseReactProjectGroups {

    companion object {}

    override suspend fun groupHasBeenAdded(
        customerId: String,
        projectId: String,
        map: ReadableMap
    ): Result<ProjectGroups> = withContext(Dispatchers.IO) {
        runCatching {
            val groupId = map.getString("group-id") ?: ""
            val id = map.getString("id") ?: ""
            val roleId = map.getString("role-id") ?: ""

            // getOrThrow rethrows a fetch failure inside runCatching, so the call returns a failed
            // Result and no ProjectGroups row is written.
            val group = fetchGroup(
                customerId = customerId, groupId = groupId,
            ).getOrThrow()

            val groups = ProjectGroups(
                customerId = customerId, projectId = projectId, serverId = id,
                roleId = roleId, group = group
            )
            daoProjectGroups.insertOrUpdate(groups)

            groups
        }
    }

    override suspend fun groupHasBeenEdited(
        customerId: String,
        map: ReadableMap,
        projectId: String
    ): Result<Int> = withContext(Dispatchers.IO) {
        runCatching {
            val groupId = map.getString("group-id") ?: ""
            val roleId = map.getString("role-id") ?: ""

            // Only the role column changes; the Int in the Result is whatever updateRole returns.
            daoProjectGroups.updateRole(
                customerId,
                projectId,
                groupId,
                roleId,
            )
        }
    }

    override suspend fun groupHasBeenDeleted(
        customerId: String,
        projectId: String,
        map: ReadableMap
    ): Result<Int> = withContext(Dispatchers.IO) {
        runCatching {
            // The three steps run in order and the Result carries only the Int from
            // clearSubscribersGroup; the values from the first two calls are discarded.
            val groupId = map.getString("group-id") ?: ""

            // Remover la relación project-group
            daoProjectGroups.removeByGroupId(groupId, customerId, projectId)

            // Limpiar referencia al grupo en tickets (asignado)
            daoTicket.clearAssigneeGroup(customerId, projectId, groupId)

            // Limpiar referencia al grupo en suscriptores de tickets
            daoTicketSubscribers.clearSubscribersGroup(customerId, projectId, groupId)
        }
    }

    override suspend fun fetchGroup(
        customerId: String,
        groupId: String
    ): Result<Group> = withContext(Dispatchers.IO) {
        runCatching {
            // The API is called only when daoGroup.fetch returns null, so a locally stored group
            // is never refreshed here.
            daoGroup.fetch(customerId, groupId) ?: syncGroup(customerId, groupId).getOrThrow()
        }
    }

    private suspend fun syncGroup(
        customerId: String,
        serverId: String
    ): Result<Group> = withContext(Dispatchers.IO) {
        runCatching {
            val entity = apiCustomer.group(customerId, serverId).data
            // A response whose data is not a Group fails the Result before anything is written.
            if (entity !is Group) throw UnExpectedTypeException(Group())
            // Stored under the app's customer id, as the sync stores groups.
            entity.customerId = customerId
            daoGroup.insertOrUpdate(entity)
            val leaderId = entity.leaderId
            // The Result of fetchUser is ignored, so a leader that fails to load does not fail the
            // group sync.
            fetchUser(customerId, leaderId)
            entity
        }
    }

    /**
     * Yields -1 when the id is null or empty or the user already exists locally, otherwise the
     * value from insertOrUpdate; a response that is not a User throws on the cast and becomes a
     * failed Result.
     */
    private suspend fun fetchUser(customerId: String, userId: String?): Result<Long> {
        return runCatching {
            var r: Long = -1
            if (userId.isNullOrEmpty()) return@runCatching r
            if (daoUser.exist(customerId, userId)) return@runCatching r
            val user = apiUser.user(customerId, userId).data as User
            user.customerId = customerId
            r = daoUser.insertOrUpdate(user)
            r
        }
    }
}
