/*
 * Keeps ticket_seen rows per project: inserts replace conflicting rows, reads and deletes filter
 * by projectId and return Rx types, and removeAll clears the table synchronously.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.core.dto.tables.TicketSeen

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface DaoTicketSeen {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(seen: List<TicketSeen>): Single<List<Long>>

    @Query("select * from ticket_seen where projectId = :projectId")
    fun fetchByProjectIdRx(projectId: String): Single<List<TicketSeen>>


    @Query("DELETE FROM ticket_seen where projectId = :projectId")
    fun removeByProjectId(projectId: String): Completable


    @Query("DELETE FROM ticket_seen")
    fun removeAll()
}
