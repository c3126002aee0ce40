/*
 * Keeps the links between projects and groups. insertOrUpdate tries an ignore-insert and, on
 * conflict, rewrites the group, role and membership flag of the row matched by project and
 * customer, returning -1 in that case. countGroups counts the users reached through a project's
 * groups, and removeByGroupId clears a link's enable flag instead of deleting it.
 */
package com.core.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.tables.ProjectGroups
import com.core.utils.exception.CustomerIdFormatException

@Dao
interface DaoProjectGroups : DaoBase<ProjectGroups> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsert(entity: ProjectGroups): Long

    /**
     * REPLACE overwrites a conflicting row completely; the list insertOrUpdate does not use this
     * and goes row by row instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun privateInsert(entities: List<@JvmWildcard ProjectGroups>): List<Long>


    /**
     * Results keep input order: a new row id, or -1 for each entity that was updated in place.
     */
    fun insertOrUpdate(entities: List<ProjectGroups>):List<Long>{
        val result = arrayListOf<Long>()
        entities.forEach { result.add( insertOrUpdate(it)) }
        return result
    }
    /**
     * The entity's serverId is what is matched against projectId when the row already exists.
     */
    @Throws(CustomerIdFormatException::class)
    fun insertOrUpdate(entity: ProjectGroups):Long{
        customerIdChecker(entity.customerId)
        val rowId = privateInsert(entity)
        // Runs only when the ignore-insert hit a conflict.
        if(rowId==-1L) update(entity.serverId, entity.customerId, entity.groupId, entity.roleId, entity.userInGroup)
        return rowId
    }

    @Query("update project_group set userInGroup=:userInGroup, roleId=:roleId, groupId=:groupId where projectId=:projectId and customerId=:customerId")
    abstract fun update(projectId: String, customerId: String, groupId: String, roleId: String?, userInGroup: Int)

    /**
     * A user who belongs to several of the project's groups is counted once because of distinct;
     * only links with userInGroup = 1 count.
     */
    @Query("select count(distinct userId) from project_group inner join group_people on group_people.groupId=project_group.groupId where project_group.customerId=:customerId and projectId=:projectId and userInGroup=1")
    abstract fun countGroups(customerId: String, projectId: String):LiveData<Int>

    @Query("update project_groups set role_id=:roleId where customer_id=:customerId and project_id=:projectId and group_id=:groupId")
    abstract fun updateRole(customerId: String, projectId: String, groupId: String, roleId: String):Int
    /**
     * Returns the number of links changed; 0 when none match.
     */
    @Query("update project_group set enable=0 where projectId=:projectId and customerId=:customerId and groupId=:groupId")
    abstract fun removeByGroupId(projectId: String, customerId: String, groupId: String): Int
}
