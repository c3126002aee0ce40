/*
 * Holds a layer id, query text and an optional TempFilter, each defaulting to empty or null.
 */
package com.allaNor.tickets.dto

import androidx.annotation.Keep
import com.core.dto.tables.TempFilter

@Keep
data class FilterTickets(
        val layerId: String = "",
        val userQuery: String = "",
        val filter: TempFilter? = null
)
