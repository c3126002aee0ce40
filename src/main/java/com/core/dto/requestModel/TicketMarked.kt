/*
 * Request body that wraps the list of MarkUUIDS sent as tickets.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class TicketMarked (
    @Keep
    val tickets: List<MarkUUIDS>
)
