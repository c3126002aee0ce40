/*
 * Writes locally kept remote messages: insert skips a conflicting row and returns -1, update
 * matches by primary key, and the batch insert uses Room's default abort strategy and returns an
 * RxJava Single that does the work on subscription.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

import com.core.dto.tables.LocalRemoteMessage

import io.reactivex.Single

@Dao
interface DaoRemoteMessage {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(message: LocalRemoteMessage?): Long

    @Update
    fun update(message: LocalRemoteMessage?)

    @Insert
    fun insertWithoutStrategy(messages: List<LocalRemoteMessage>): Single<List<Long>>
}
