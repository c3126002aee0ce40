package com.core.dto

import com.core.worker.syncDb.SyncLogType
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Server answer on whether a ticket and its form definitions are current; every flag defaults to
 * true, so missing keys mean nothing to sync.
 */
@Keep
data class TicketValidation(
    @SerializedName("ticket-uuid") val ticketUUID: String = "",
    /**
     * It validates if the latest record of ticket updated_at stored
     * is the same as the server
     */
    @SerializedName("latest-ticket") val latestTicket: Boolean = true,
    /**
     * This version check it's ticket-type latest version
     */
    @SerializedName("latest-ticket-type") val latestForm: Boolean = true,
    /**
     * This version check it's ticket-type project latest version
     */
    @SerializedName("latest-ticket-type-project") val latestFormProject: Boolean = true,
) : com.core.dto.baseClasses.BaseEntity() {

    /**
     * True only when the ticket, its type and its type-project are all current.
     */
    val latestVersion: Boolean
        get() = latestTicket && latestForm && latestFormProject

    /**
     * Returns one sync type per stale flag, in fixed order; an empty list means everything is up
     * to date.
     */
    fun syncing(): List<SyncLogType>{
        val synctypes = mutableListOf<SyncLogType>()
        if(!latestTicket){
            synctypes.add(SyncLogType.ProjectTickets)
        }
        if(!latestForm){
            synctypes.add(SyncLogType.TicketLayout)
        }
        if(!latestFormProject){
            synctypes.add(SyncLogType.TicketLayoutProject)
        }
        return synctypes
    }
}
