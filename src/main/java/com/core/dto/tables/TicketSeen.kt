/*
 * Room table row that records a seen time and a last-update time for one ticketUUID, indexed by
 * customerId and projectId so lookups by either column do not scan the whole table; a localId of 0
 * lets Room assign the key on insert.
 */
package com.core.dto.tables

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Keep
@Entity
data class TicketSeen(
    @Keep
    @PrimaryKey(autoGenerate = true)
    var localId: Long = 0L,
    @Keep
    @ColumnInfo(name = "time")
    val time: Date,
    @Keep
    @ColumnInfo(name = "last_update")
    val lastUpdate: Date,
    @Keep
    @ColumnInfo(name = "ticketUUID")
    val ticketUUID: String,
    @Keep
    @ColumnInfo(name = "customerId", index = true)
    val customerId: String,
    @Keep
    @ColumnInfo(name = "projectId", index = true)
    val projectId: String
)
