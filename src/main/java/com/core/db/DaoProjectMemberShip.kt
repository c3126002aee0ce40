/*
 * Keeps which users are members of a project. The transactional insertOrUpdate(customerId,
 * projectId, list) first disables every member of the project, then upserts each given member with
 * isEnable forced to true, so members missing from the list stay disabled rather than being
 * deleted. Each single upsert tries an ignore-insert and, on conflict, updates the row matched by
 * customer, project and server id. countUsers counts only enabled members.
 */
package com.core.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.tables.ProjectMemberShip

@Dao
interface DaoProjectMemberShip : DaoBase<ProjectMemberShip> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String


    /**
     * Disables one member; the row stays in the table.
     */
    @Query("UPDATE project_member_ship SET is_enable=0 WHERE customer_id = :customerId AND project_id = :projectId AND server_id = :projectMyServerId")
    abstract fun remove(customerId: String,projectId: String, projectMyServerId: String?)

    /**
     * Disabling and upserting share one transaction, so readers never see the project with every
     * member disabled.
     */
    @Transaction
    fun insertOrUpdate(
            customerId: String,
            projectId: String, projectMemberShip: List<ProjectMemberShip>
    ): List<Long?> {
        // Example: stored members X and Y with incoming [X] leaves X enabled and Y at is_enable =
        // 0.
        disableMember(customerId, projectId)
        val ints = arrayListOf<Long?>()
        projectMemberShip.forEach { ints.add(insertOrUpdate(it)) }
        return ints
    }

    /**
     * Unlike the three-argument form, this does not disable absent members first.
     */
    fun insertOrUpdate(members: List<ProjectMemberShip>): List<Long> {
        val ints = arrayListOf<Long>()
        members.forEach { ints.add(insertOrUpdate(it)) }
        return ints
    }

    @Query("UPDATE project_member_ship SET is_enable=0 WHERE customer_id = :customerId AND project_id = :projectId")
    abstract fun disableMember(customerId: String, projectId: String)

    /**
     * Returns -1 when a conflicting row already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(projectMemberShip: ProjectMemberShip):Long

    @Transaction
    fun insertOrUpdate(member: ProjectMemberShip): Long {
        customerIdChecker(member.customerId)
        // Set before the insert so both the inserted row and the update path store the member as
        // enabled.
        member.isEnable = true
        var insert = insert(member)
        // An empty or missing role is stored as an empty string
        if (insert == -1L) update(
            member.serverId, member.customerId,
            if (member.roleId.isNullOrEmpty()) "" else member.roleId, member.projectId,
            member.userId, member.isMobileSync, member.projectStatus, member.isEnable
        )
        // -1 means the existing row was updated rather than inserted.
        return insert
    }
    /**
     * Counts non-null user ids among enabled rows; the same user on two rows counts twice, unlike
     * countGroups.
     */
    @Query("select count(user_id) from project_member_ship where customer_id=:customerId and project_id=:projectId and is_enable=1")
    abstract fun countUsers(customerId: String, projectId: String):LiveData<Int>

    /**
     * Matches on customer, project and server id together; a null serverId or projectId matches no
     * row.
     */
    @Transaction
    @Query("update project_member_ship set role_id=:roleId, user_id=:userId, is_enable=:enableOrDisable, is_mobile_sync=:mobileSync, project_status=:projectStatus where customer_id=:customerId and project_id=:projectId and server_id=:serverId")
    abstract fun update(
        serverId: String?,
        customerId: String,
        roleId: String?,
        projectId: String?,
        userId: String?,
        mobileSync: Boolean,
        projectStatus: Int,
        enableOrDisable: Boolean
    )
}
