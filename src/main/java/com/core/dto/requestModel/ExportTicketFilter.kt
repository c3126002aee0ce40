/*
 * Holds the uuid strings that ExportTickets uses as its filter.
 */
package com.core.dto.requestModel

import androidx.annotation.Keep

@Keep
data class ExportTicketFilter(
    @Keep
    val uuid: List<String>
)
