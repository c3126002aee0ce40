/*
 * Immutable marker state for a plan where every field has a default, so MarkerView() gives an
 * UNDEFINE marker with no coordinates, no assigned user and isPositionSet false.
 */
package com.lorsarix.ui.plan.dto

import com.core.dto.embedded.InvolveType
import com.core.dto.enums.TicketStatus

data class MarkerView(
    val markerType: MarkerType = MarkerType.UNDEFINE,
    val planX: Double? = null,
    val planY: Double? = null,
    val hasChanges: Boolean = false,
    val assignedUserId: String? = null,
    val assigneeType: InvolveType? = InvolveType.NONE,
    val statusId: TicketStatus = TicketStatus.UNDEFINE,
    val tag: Any? = null,
    val oldPin: Boolean = false,
    val isPositionSet: Boolean = false
)
