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
     * users.
     */
    fun assigneeName(customerId: String, involveType: InvolveType, assigneeById: String?): String {
        return when {
            assigneeById == null -> ""
            involveType == InvolveType.GROUP -> groupName(customerId, assigneeById)
            else -> userFullName(customerId, assigneeById)
        }
    }

    @Query("select first_name || ' ' || last_name from users where customer_id=:customerId and server_id=:userId")
    fun userFullName(customerId: String, userId: String): String

    @Query("select name from `groups` where customer_id=:customerId and server_id=:groupId")
    fun groupName(customerId: String, groupId: String): String
}
