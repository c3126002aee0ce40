/*
 * Stores groups per customer and server id, writing new groups with an insert that ignores
 * conflicts and updating known ones in place by those two keys.
 */
package com.core.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.tables.Group

@Dao
interface DaoGroup : DaoBase<Group> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsert(entity: Group): Long



	@Query("SELECT * FROM `groups` WHERE server_id = :serverId AND customer_id = :customerId")
	fun fetch(customerId: String, serverId: String): Group?

	@Query("""UPDATE `groups`
			SET name = :name, leader_id = :leaderId, created_by = :createdBy, users_in_group = :userInGroup, assigned_to_project = :assignedToProject
			WHERE customer_id = :customerId AND server_id = :serverId""")
	fun update(customerId: String, serverId: String, name: String, leaderId: String?, createdBy: String, userInGroup: Int, assignedToProject: Boolean)

	@Transaction
	fun insertOrUpdate(groups: List<Group>): List<Long> {
		return groups.map {
			insertOrUpdate(it)
		}
	}

	@Transaction
	fun insertOrUpdate(group: Group): Long {
		customerIdChecker(group.customerId)
		// A real insert returns its new row id; on a conflict the named columns are updated by
		// customer and server id and -1 is returned, so the list form yields -1 for each group
		// already stored.
		return privateInsert(group).takeIf { id -> id != -1L } ?: run {
			update(group.customerId, group.serverId, group.name, group.leaderId, group.createdBy, group.userInGroup, group.assignedToProject)
			-1L
		}
	}
}
