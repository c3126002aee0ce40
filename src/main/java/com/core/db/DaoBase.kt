package com.core.db

import androidx.room.Dao
import androidx.room.Query
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.embedded.InvolveType

/**
 * Queries shared by every entity DAO; T is the DAO's entity type. The inserts, updates and
 * account look-ups that each DAO's implementation provides are declared in that DAO.
 */
@Dao
interface DaoBase<T : BaseEntity> {

    /**
     * A null assignee gives an empty name; GROUP looks in groups, and any other type looks in
     * user.
     */
    fun assigneeName(customerId: String, involveType: InvolveType, assigneeById: String?): String {
        return when {
            assigneeById == null -> ""
            involveType == InvolveType.GROUP -> groupName(customerId, assigneeById)
            else -> userFullName(customerId, assigneeById)
        }
    }

    @Query("SELECT fullName FROM user WHERE customerId LIKE :customerId AND serverId LIKE :userId LIMIT 1")
    fun userFullName(customerId: String, userId: String): String

    @Query("SELECT name FROM groups WHERE customerId LIKE :customerId AND serverId LIKE :groupId LIMIT 1")
    fun groupName(customerId: String, groupId: String): String
}
