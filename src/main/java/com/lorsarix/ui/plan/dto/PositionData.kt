/*
 * Plan coordinates built from a ticket marker, with missing values set to 0.0.
 */
package com.lorsarix.ui.plan.dto

import com.core.dto.dbViews.ViewTicketMarker

data class PositionData(
    val x: Double = 0.0,
    val y: Double = 0.0
) {
    constructor(ticket: ViewTicketMarker) : this(ticket.planX ?: 0.0, ticket.planY ?: 0.0)
}
