/*
 * Reads and merges users rows. insertOrUpdate inserts first, and on conflict it either updates the
 * stored row in place or replaces it, depending on whether the stored row is the current user.
 */
package com.core.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.core.dto.tables.User

import io.reactivex.Single

@Dao
interface DaoUser : DaoBase<User> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String



    @Query("select * from users where server_id = :serverId")
    fun user(serverId: String): User?

    @Query("select * from users where server_id = :serverId")
    fun fetchByServerId(serverId : String): LiveData<User>

    @Query("select * from users where server_id = :serverId and customerId = :customerId limit 1")
    fun fetchUser(serverId: String, customerId: String): User?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithoutStrategy(user: User): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithoutStrategy(users: List<User>) : Single<List<Long>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReplace(user: User): Long

    /**
     * Matches the user_id column, which insertOrUpdate fills from user.serverId.
     */
    @Query("select * from users where user_id = :serverId and customerId=:customerId")
    fun select(serverId: String, customerId: String): User?

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(user: User)

    /**
     * After an ignored insert (-1), loads the stored row by user_id and customer. A stored row
     * that is not the current user is updated under its localId, and the result is 1 rather than a
     * row id. If no row is found, or it is the current user, insertReplace deletes the conflicting
     * row and inserts the new one, carrying over createdDate first when the incoming user has
     * none. The new row id is returned.
     */
    @Transaction
    fun insertOrUpdate(user: User): Long {
        var result = insertWithoutStrategy(user)
        if (result == -1L) {
            //get an existing user for merging purpose
            val localUser = select(user.serverId, user.customerId)
            if (localUser != null && !localUser.currentUser) {
                user.localId = localUser.localId
                update(user)
                result = 1
            } else {
                //replace unique rows
                if (user.createdDate == null && localUser?.createdDate != null) {
                    user.createdDate = localUser.createdDate
                }
                result = insertReplace(user)
            }
        }
        return result
    }

    /**
     * All users share one transaction, and the ids follow input order.
     */
    @Transaction
    fun insertOrUpdate(users: List<User>): List<Long> {
        val result = arrayListOf<Long>()
        users.forEach {
            val id = insertOrUpdate(it)
            result.add(id)
        }
        return result
    }

    @Query("SELECT EXISTS(SELECT 1 FROM users WHERE server_id = :serverId AND customerId = :customerId LIMIT 1)")
    fun exist(serverId: String, customerId: String): Boolean

    @Query("SELECT * FROM users WHERE current_user=1 LIMIT 1")
    fun fetchCurrentUserWithCreateDate(): User?

}
