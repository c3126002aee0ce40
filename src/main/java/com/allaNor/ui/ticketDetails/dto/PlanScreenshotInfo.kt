/*
 * Bundles a ticket, its optional plan, a layer name and a position flag, and passes plan-position
 * checks to the ticket.
 */
package com.allaNor.ui.ticketDetails.dto

import androidx.annotation.Keep

import com.core.dto.tables.Plan
import com.core.dto.tables.TempTicket

@Keep
data class PlanScreenshotInfo(
    val layerName: String,
    val hasPosition: Boolean,
    val ticket: TempTicket,
    val plan: Plan?,
){
    inline fun hasPlanPosition(): Boolean {
        return ticket.hasPlanPosition()
    }
}
