package com.core.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.core.dto.tables.Comment

/**
 * Room DAO for comments; fetch gives a ticket's comments (by the ticket's uuid) and leaves out
 * rows marked deleted.
 */
@Dao
interface DaoComments  : DaoBase<Comment> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String



    @Query("SELECT * FROM comments WHERE ticket_uuid LIKE :uuid AND is_deleted = 0")
    fun fetch(uuid: String): List<Comment?>


    @Delete
    fun remove(comment: Comment)

    /**
     * REPLACE also overwrites an existing comment with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(comment: Comment): Long
}
