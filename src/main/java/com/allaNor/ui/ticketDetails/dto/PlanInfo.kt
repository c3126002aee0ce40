/*
 * Pairs a temporary ticket with its layer name and optional plan.
 */
package com.allaNor.ui.ticketDetails.dto

import androidx.annotation.Keep
import com.core.dto.tables.Plan
import com.core.dto.tables.TempTicket

@Keep
data class PlanInfo(
    val layerName : String,
    val hasPosition: Boolean,
    val ticket: TempTicket,
    val plan : Plan?
) {
    /**
     * Asks the ticket itself, not the stored hasPosition flag.
     */
    fun hasPlanPosition() = ticket.hasPlanPosition()
}
