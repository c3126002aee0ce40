package com.core.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.core.dto.tables.Comment

/**
 * Room DAO for comments; fetch leaves out rows marked deleted.
 */
@Dao
interface DaoComments  : DaoBase<Comment> {

    @Query("SELECT * FROM comments WHERE uuid LIKE :uuid AND deletedFlag = 0")
    fun fetch(uuid: String): List<Comment?>


    @Delete
    fun remove(comment: Comment)

    /**
     * REPLACE also overwrites an existing comment with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(comment: Comment): Long
}
