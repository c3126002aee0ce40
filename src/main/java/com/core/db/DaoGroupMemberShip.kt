/*
 * Room DAO for group memberships. The single insert replaces on conflict, and the list overload
 * runs customerIdChecker and then that insert for each member, returning the row ids in input
 * order.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import com.core.dto.customerIdChecker
import com.core.dto.tables.GroupMemberShip
import io.reactivex.Single

@Dao
interface DaoGroupMemberShip {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(groupMemberShip: GroupMemberShip): Long

    fun insert(groups: List<GroupMemberShip>): List<Long>{
        val output = mutableListOf<Long>()
        for (member in groups) {
            customerIdChecker(customerId = member.customerId)
            output.add(insert(member))
        }
        return output
    }

    /**
     * With IGNORE, existing rows are kept and each skipped row yields -1; this path does not call
     * customerIdChecker.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithoutStrategy(groups: List<GroupMemberShip>): Single<List<Long>>

}
