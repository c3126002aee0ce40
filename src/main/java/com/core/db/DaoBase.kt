package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.embedded.InvolveType
import com.core.dto.enums.UserType
import com.core.dto.relation.ProjectCustomer
import com.core.dto.tables.User

/**
 * Queries shared by every entity DAO; T is the entity type used by the generic insert and update
 * methods.
 */
@Dao
interface DaoBase<T : BaseEntity> {

    @RawQuery
    fun booleanCondition(query: SimpleSQLiteQuery): Boolean

    /**
     * The security_type value is converted to UserType by a Room type converter.
     */
    @Query("SELECT security_type FROM user WHERE serverId LIKE :customerId")
    fun userType(customerId: String): UserType

    /**
     * REPLACE deletes a conflicting row and inserts the new one, which gives it a new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun privateInsert(entities: List<T>): List<Long>

    /**
     * Returns -1 when the row already exists; callers use this to decide whether to update
     * instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsert(entity: T): Long

    /**
     * Returns the number of rows updated, which is 0 when the primary key is absent.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun privateUpdate(entity: T): Int

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun privateInsertOrUpdate(entity: T): Long


    @Query("SELECT username FROM account WHERE customerId LIKE :customerId LIMIT 1")
    fun userName(customerId: String): String

    /**
     * True only when the selected account's current user is the owner of the customer.
     */
    @Query("SELECT COUNT(*) > 0 FROM customer INNER JOIN account ON customer.serverId LIKE account.customerId WHERE customer.serverId LIKE :customerId AND customer.ownerId LIKE account.current_user_id")
    fun isOwner(customerId: String): Boolean

    @Query("SELECT user.* FROM user INNER JOIN account ON user.serverId LIKE account.current_user_id WHERE account.customerId LIKE :customerId")
    fun currentUser(customerId: String?): User

    /**
     * Fetch User role id
     */
    @Query("SELECT roleId FROM project_customer WHERE customerId LIKE :customerId AND projectId LIKE :projectId")
    fun roleId(customerId: String, projectId: String?): String?

    @Query("SELECT email FROM user INNER JOIN account ON user.serverId LIKE account.current_user_id WHERE account.customerId LIKE :customerId")
    fun email(customerId: String): String?

    @Query("SELECT host FROM account WHERE host LIKE :url LIMIT 1")
    fun compareUrl(url: String): String

    @Query("SELECT userId FROM account WHERE customerId LIKE :customerId LIMIT 1")
    fun userIdentity(customerId: String): String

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

    @Query("SELECT * FROM project_customer WHERE customerId LIKE :customerId AND projectId LIKE :projectId")
    fun projectCustomer(customerId: String, projectId: String): ProjectCustomer

    /**
     * This update has no WHERE clause, so every syncTable row gets the same version.
     */
    @Query("UPDATE syncTable SET serverUpdatedAt = :version")
    fun setSyncTime(version: Long)

}
